/*
 * Defines a single public string key constant for zxing result values.
 */
package com.melnotia.chixia.life.ui.widgets.zxing;

public class ZxingConstatns {
    public static final String RESULT_VALUE = "zxing_result_value";
}
