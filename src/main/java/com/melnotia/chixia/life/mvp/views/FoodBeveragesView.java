/*
 * Adds to LoadDataView one render taking an untyped Object list.
 */
package com.melnotia.chixia.life.mvp.views;

import java.util.List;

public interface FoodBeveragesView extends LoadDataView {
    void render(List<Object> foodBeverages);
}
