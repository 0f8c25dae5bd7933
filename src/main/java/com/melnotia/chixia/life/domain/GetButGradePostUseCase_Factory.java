/*
 * Creates GetButGradePostUseCase objects for Dagger. get() builds a fresh use case around whatever
 * the Repository provider returns, then passes it through the members injector. The injector and
 * the provider are set once in the constructor, or through the static create method, which wraps
 * that constructor.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetButGradePostUseCase_Factory implements Factory<GetButGradePostUseCase> {
  private final MembersInjector<GetButGradePostUseCase> getButGradePostUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public GetButGradePostUseCase_Factory(
      MembersInjector<GetButGradePostUseCase> getButGradePostUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // Assertions only check these arguments when the JVM runs with assertions enabled. A null
    // injector or provider otherwise goes unnoticed until get() runs.
    assert getButGradePostUseCaseMembersInjector != null;
    this.getButGradePostUseCaseMembersInjector = getButGradePostUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetButGradePostUseCase get() {
    // Each call returns a separate instance, so setter values such as rid or mark stored on one
    // instance are never seen by another.
    return MembersInjectors.injectMembers(
        getButGradePostUseCaseMembersInjector, new GetButGradePostUseCase(repositoryProvider.get()));
  }

  public static Factory<GetButGradePostUseCase> create(
      MembersInjector<GetButGradePostUseCase> getButGradePostUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetButGradePostUseCase_Factory(
        getButGradePostUseCaseMembersInjector, repositoryProvider);
  }
}
