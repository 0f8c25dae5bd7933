/*
 * Adds a single render callback taking a List of Object items.
 */
package com.melnotia.chixia.life.mvp.views;

import java.util.List;

public interface ExpressView extends LoadDataView {
    void render(List<Object> expresses);
}
