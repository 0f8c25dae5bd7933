/*
 * Dagger factory for SettingsPresenter: each get call builds a new presenter around a
 * CheckVersionUseCase fetched from the provider, and create wraps the constructor.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.CheckVersionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  private final Provider<CheckVersionUseCase> useCaseProvider;

  public SettingsPresenter_Factory(Provider<CheckVersionUseCase> useCaseProvider) {
    // Only checked when Java assertions are enabled; otherwise a null provider fails later, in
    // get.
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SettingsPresenter get() {
    return new SettingsPresenter(useCaseProvider.get());
  }

  public static Factory<SettingsPresenter> create(
      Provider<CheckVersionUseCase> useCaseProvider) {
    return new SettingsPresenter_Factory(useCaseProvider);
  }
}
