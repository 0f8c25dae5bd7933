/*
 * Supplies ButlerPresenter to Dagger, building a new one from the provider's use case on each get;
 * create is a static wrapper for the constructor.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.GetButlerUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ButlerPresenter_Factory implements Factory<ButlerPresenter> {
  private final Provider<GetButlerUseCase> getButlerProvider;

  public ButlerPresenter_Factory(Provider<GetButlerUseCase> getButlerProvider) {
    // Checked only when Java assertions are enabled.
    assert getButlerProvider != null;
    this.getButlerProvider = getButlerProvider;
  }

  @Override
  public ButlerPresenter get() {
    return new ButlerPresenter(getButlerProvider.get());
  }

  public static Factory<ButlerPresenter> create(Provider<GetButlerUseCase> getButlerProvider) {
    return new ButlerPresenter_Factory(getButlerProvider);
  }
}
