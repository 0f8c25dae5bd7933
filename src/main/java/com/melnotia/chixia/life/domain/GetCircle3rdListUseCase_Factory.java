/*
 * Creates GetCircle3rdListUseCase objects for Dagger. get() constructs the use case around a
 * repository from the provider and then lets the members injector fill its members. The injector
 * and provider are held in final fields, set by the constructor or by the static create method.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetCircle3rdListUseCase_Factory implements Factory<GetCircle3rdListUseCase> {
  private final MembersInjector<GetCircle3rdListUseCase> getCircle3rdListUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public GetCircle3rdListUseCase_Factory(
      MembersInjector<GetCircle3rdListUseCase> getCircle3rdListUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These guards check for null only when the JVM has assertions enabled, so a null argument may
    // instead fail at get().
    assert getCircle3rdListUseCaseMembersInjector != null;
    this.getCircle3rdListUseCaseMembersInjector = getCircle3rdListUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCircle3rdListUseCase get() {
    // Each new instance has its own page counter starting at 1, so paging state is never shared
    // between instances.
    return MembersInjectors.injectMembers(
        getCircle3rdListUseCaseMembersInjector,
        new GetCircle3rdListUseCase(repositoryProvider.get()));
  }

  public static Factory<GetCircle3rdListUseCase> create(
      MembersInjector<GetCircle3rdListUseCase> getCircle3rdListUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetCircle3rdListUseCase_Factory(
        getCircle3rdListUseCaseMembersInjector, repositoryProvider);
  }
}
