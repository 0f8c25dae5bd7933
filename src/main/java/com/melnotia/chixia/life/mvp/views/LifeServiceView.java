/*
 * Adds a single render callback taking an untyped Object list.
 */
package com.melnotia.chixia.life.mvp.views;

import java.util.List;

public interface LifeServiceView extends LoadDataView {
    void render(List<Object> itemList);
}
