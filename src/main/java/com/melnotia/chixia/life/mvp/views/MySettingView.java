/*
 * View callbacks with no arguments for a sent SMS and for image display.
 */
package com.melnotia.chixia.life.mvp.views;

public interface MySettingView extends LoadDataView {
    public void onSendSmsSuccess();
    public void displayImage();
}
