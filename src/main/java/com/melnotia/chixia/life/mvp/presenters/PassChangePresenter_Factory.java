/*
 * Dagger factory that builds a new PassChangePresenter on each get, taking a PassChangeUseCase
 * from the stored provider every time. The static create method wraps a provider in a new factory,
 * and the constructor asserts the provider is non-null when assertions are enabled.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.PassChangeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PassChangePresenter_Factory implements Factory<PassChangePresenter> {
  private final Provider<PassChangeUseCase> passChangeUseCaseProvider;

  public PassChangePresenter_Factory(Provider<PassChangeUseCase> passChangeUseCaseProvider) {
    assert passChangeUseCaseProvider != null;
    this.passChangeUseCaseProvider = passChangeUseCaseProvider;
  }

  @Override
  public PassChangePresenter get() {
    return new PassChangePresenter(passChangeUseCaseProvider.get());
  }

  public static Factory<PassChangePresenter> create(
      Provider<PassChangeUseCase> passChangeUseCaseProvider) {  
    return new PassChangePresenter_Factory(passChangeUseCaseProvider);
  }
}
