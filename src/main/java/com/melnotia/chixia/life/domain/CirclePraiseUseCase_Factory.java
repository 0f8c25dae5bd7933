/*
 * Creates CirclePraiseUseCase objects on demand for Dagger: the constructor keeps a members
 * injector and a Repository provider, and each get() builds a new use case around the provider's
 * repository before letting the injector complete it.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CirclePraiseUseCase_Factory implements Factory<CirclePraiseUseCase> {
  private final MembersInjector<CirclePraiseUseCase> circlePraiseUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public CirclePraiseUseCase_Factory(
      MembersInjector<CirclePraiseUseCase> circlePraiseUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    assert circlePraiseUseCaseMembersInjector != null;
    this.circlePraiseUseCaseMembersInjector = circlePraiseUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CirclePraiseUseCase get() {
    // Construction happens before member injection, so the use case constructor cannot rely on
    // injected members; the injector returns the instance it was given.
    return MembersInjectors.injectMembers(
        circlePraiseUseCaseMembersInjector, new CirclePraiseUseCase(repositoryProvider.get()));
  }

  public static Factory<CirclePraiseUseCase> create(
      MembersInjector<CirclePraiseUseCase> circlePraiseUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new CirclePraiseUseCase_Factory(circlePraiseUseCaseMembersInjector, repositoryProvider);
  }
}
