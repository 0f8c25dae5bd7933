/*
 * Creates GetMoneyPayParamUseCase for Dagger by fetching a Repository from its provider,
 * constructing the use case with it and then applying the members injector; the create method only
 * wraps the public constructor.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetMoneyPayParamUseCase_Factory implements Factory<GetMoneyPayParamUseCase> {
  private final MembersInjector<GetMoneyPayParamUseCase> getMoneyPayParamUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public GetMoneyPayParamUseCase_Factory(
      MembersInjector<GetMoneyPayParamUseCase> getMoneyPayParamUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These null checks run only with JVM assertions enabled, so a null argument may instead
    // surface as an exception in get().
    assert getMoneyPayParamUseCaseMembersInjector != null;
    this.getMoneyPayParamUseCaseMembersInjector = getMoneyPayParamUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMoneyPayParamUseCase get() {
    // Builds a new instance on each call; nothing is cached.
    return MembersInjectors.injectMembers(
        getMoneyPayParamUseCaseMembersInjector,
        new GetMoneyPayParamUseCase(repositoryProvider.get()));
  }

  public static Factory<GetMoneyPayParamUseCase> create(
      MembersInjector<GetMoneyPayParamUseCase> getMoneyPayParamUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetMoneyPayParamUseCase_Factory(
        getMoneyPayParamUseCaseMembersInjector, repositoryProvider);
  }
}
