/*
 * Fills WeatherActivity's presenter field from a Provider. create wraps the provider in a new
 * injector, and injectMembers rejects a null activity, then assigns whatever the provider returns
 * on that call.
 */
package com.melnotia.chixia.life.ui.activities;

import com.melnotia.chixia.life.mvp.presenters.WeatherPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeatherActivity_MembersInjector implements MembersInjector<WeatherActivity> {
  private final Provider<WeatherPresenter> getWeatherPresenterProvider;

  public WeatherActivity_MembersInjector(Provider<WeatherPresenter> getWeatherPresenterProvider) {  
    // This check only runs when Java assertions are enabled.
    assert getWeatherPresenterProvider != null;
    this.getWeatherPresenterProvider = getWeatherPresenterProvider;
  }

  public static MembersInjector<WeatherActivity> create(Provider<WeatherPresenter> getWeatherPresenterProvider) {  
      return new WeatherActivity_MembersInjector(getWeatherPresenterProvider);
  }

  @Override
  public void injectMembers(WeatherActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.getWeatherPresenter = getWeatherPresenterProvider.get();
  }

  /**
   * Same assignment as injectMembers, but with no null check on instance, so a null activity fails
   * on the field write itself.
   */
  public static void injectGetWeatherPresenter(WeatherActivity instance, Provider<WeatherPresenter> getWeatherPresenterProvider) {
    instance.getWeatherPresenter = getWeatherPresenterProvider.get();
  }
}
