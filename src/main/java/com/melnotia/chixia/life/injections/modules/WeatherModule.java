/*
 * Binds GetWeatherUseCase, built over the injected Repository, kept once per ActivityScope
 * component.
 */
package com.melnotia.chixia.life.injections.modules;

import com.melnotia.chixia.life.data.repository.Repository;
import com.melnotia.chixia.life.domain.GetWeatherUseCase;
import com.melnotia.library.injections.ActivityScope;

import dagger.Provides;

@dagger.Module
public class WeatherModule {

    @ActivityScope
    @Provides
    GetWeatherUseCase provideGetWeatherUseCase(Repository repository) {
        return new GetWeatherUseCase(repository);
    }
}
