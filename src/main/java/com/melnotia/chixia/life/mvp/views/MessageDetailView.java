/*
 * Adds one render callback taking an untyped list of Object params.
 */
package com.melnotia.chixia.life.mvp.views;

import java.util.List;

public interface MessageDetailView extends LoadDataView {
    void render(List<Object> params);
}
