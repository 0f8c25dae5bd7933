/*
 * Activity-scoped graph for the weather screen. It exposes the weather use case and injects the
 * activity from ActivityModule, WeatherModule and GlobalComponent's exports.
 */
package com.melnotia.chixia.life.injections.components;

import com.melnotia.chixia.life.domain.GetWeatherUseCase;
import com.melnotia.chixia.life.injections.modules.ActivityModule;
import com.melnotia.chixia.life.injections.modules.WeatherModule;
import com.melnotia.chixia.life.ui.activities.WeatherActivity;
import com.melnotia.library.injections.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = GlobalComponent.class,
        modules = {ActivityModule.class, WeatherModule.class}
)
public interface WeatherComponent extends ActivityComponent {
    // Provision method that Dagger resolves by return type, for code that holds the component
    // directly.
    GetWeatherUseCase getWeather();

    void inject(WeatherActivity weatherActivity);
}
