/*
 * Dagger factory that creates a new RegistrationDetailPresent on each get() call, passing it the
 * GetRegistrationDetailUseCase its provider returns.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.GetRegistrationDetailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationDetailPresent_Factory implements Factory<RegistrationDetailPresent> {
  private final Provider<GetRegistrationDetailUseCase> getRegistrationDetailProvider;

  public RegistrationDetailPresent_Factory(
      Provider<GetRegistrationDetailUseCase> getRegistrationDetailProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails later, at get().
    assert getRegistrationDetailProvider != null;
    this.getRegistrationDetailProvider = getRegistrationDetailProvider;
  }

  @Override
  public RegistrationDetailPresent get() {
    // No instance is cached here.
    return new RegistrationDetailPresent(getRegistrationDetailProvider.get());
  }

  public static Factory<RegistrationDetailPresent> create(
      Provider<GetRegistrationDetailUseCase> getRegistrationDetailProvider) {
    return new RegistrationDetailPresent_Factory(getRegistrationDetailProvider);
  }
}
