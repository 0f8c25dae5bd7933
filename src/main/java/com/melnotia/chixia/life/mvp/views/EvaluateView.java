/*
 * Adds one render callback taking an untyped List of Object items.
 */
package com.melnotia.chixia.life.mvp.views;

import java.util.List;

public interface EvaluateView extends LoadDataView {
    void render(List<Object> housingRepairs);
}
