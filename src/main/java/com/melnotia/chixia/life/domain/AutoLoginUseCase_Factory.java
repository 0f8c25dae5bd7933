/*
 * Dagger factory for AutoLoginUseCase. Each get() pulls a Repository from the provider, constructs
 * a fresh use case and passes it through the members injector before handing it back. create()
 * wraps the two dependencies in a new factory.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AutoLoginUseCase_Factory implements Factory<AutoLoginUseCase> {
  private final MembersInjector<AutoLoginUseCase> autoLoginUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public AutoLoginUseCase_Factory(
      MembersInjector<AutoLoginUseCase> autoLoginUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    assert autoLoginUseCaseMembersInjector != null;
    this.autoLoginUseCaseMembersInjector = autoLoginUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AutoLoginUseCase get() {
    // A new instance is made on every call, so phone, token and cidentifier set by one caller are
    // not shared with another.
    return MembersInjectors.injectMembers(
        autoLoginUseCaseMembersInjector, new AutoLoginUseCase(repositoryProvider.get()));
  }

  public static Factory<AutoLoginUseCase> create(
      MembersInjector<AutoLoginUseCase> autoLoginUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new AutoLoginUseCase_Factory(autoLoginUseCaseMembersInjector, repositoryProvider);
  }
}
