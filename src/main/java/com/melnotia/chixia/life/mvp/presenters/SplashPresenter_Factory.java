/*
 * Dagger factory whose get() constructs a SplashPresenter with the use case from the provider and
 * then hands it to the members injector. Construction and member injection both happen on each
 * get(), in that order. The asserts check for null arguments only when assertions are enabled.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.AutoLoginUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final MembersInjector<SplashPresenter> splashPresenterMembersInjector;
  private final Provider<AutoLoginUseCase> autoLoginUseCaseProvider;

  public SplashPresenter_Factory(
      MembersInjector<SplashPresenter> splashPresenterMembersInjector,
      Provider<AutoLoginUseCase> autoLoginUseCaseProvider) {
    assert splashPresenterMembersInjector != null;
    this.splashPresenterMembersInjector = splashPresenterMembersInjector;
    assert autoLoginUseCaseProvider != null;
    this.autoLoginUseCaseProvider = autoLoginUseCaseProvider;
  }

  @Override
  public SplashPresenter get() {
    // injectMembers applies the injector to the new instance and returns that same instance.
    return MembersInjectors.injectMembers(
        splashPresenterMembersInjector, new SplashPresenter(autoLoginUseCaseProvider.get()));
  }

  public static Factory<SplashPresenter> create(
      MembersInjector<SplashPresenter> splashPresenterMembersInjector,
      Provider<AutoLoginUseCase> autoLoginUseCaseProvider) {
    return new SplashPresenter_Factory(splashPresenterMembersInjector, autoLoginUseCaseProvider);
  }
}
