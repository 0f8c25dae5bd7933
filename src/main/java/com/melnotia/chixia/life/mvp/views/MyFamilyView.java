/*
 * View contract that displays a single HouseResponse passed in whole.
 */
package com.melnotia.chixia.life.mvp.views;

import com.melnotia.chixia.life.data.entities.HouseResponse;

public interface MyFamilyView extends LoadDataView {
    void render(HouseResponse response);
}
