/*
 * Dagger factory for WeatherPresenter; each get call takes a GetWeatherUseCase from the provider
 * and constructs a new presenter.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.GetWeatherUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherPresenter_Factory implements Factory<WeatherPresenter> {
  private final Provider<GetWeatherUseCase> getWeatherProvider;

  public WeatherPresenter_Factory(
      Provider<GetWeatherUseCase> getWeatherProvider) {  
    // Checked only with assertions enabled; otherwise a null provider surfaces at the first get
    // call.
    assert getWeatherProvider != null;
    this.getWeatherProvider = getWeatherProvider;
  }

  @Override
  public WeatherPresenter get() {  
    return new WeatherPresenter(
        getWeatherProvider.get());
  }

  public static Factory<WeatherPresenter> create(
      Provider<GetWeatherUseCase> getWeatherProvider) {  
    return new WeatherPresenter_Factory(getWeatherProvider);
  }
}
