/*
 * View contract that displays one WeatherData object passed in whole.
 */
package com.melnotia.chixia.life.mvp.views;

import com.melnotia.chixia.life.data.entities.WeatherData;

public interface WeatherView extends LoadDataView {
    void render(WeatherData weather);
}
