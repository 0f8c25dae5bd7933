/*
 * Dagger factory for GetVisitorUseCase. get() takes a Repository from the provider, constructs the
 * use case with it, and applies the members injector before returning it. create is a static
 * shortcut that calls the constructor.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetVisitorUseCase_Factory
    implements Factory<GetVisitorUseCase> {
  private final MembersInjector<GetVisitorUseCase> getVisitorUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public GetVisitorUseCase_Factory(
      MembersInjector<GetVisitorUseCase> getVisitorUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // Null arguments are caught here only when assertions are enabled at runtime.
    assert getVisitorUseCaseMembersInjector != null;
    this.getVisitorUseCaseMembersInjector = getVisitorUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetVisitorUseCase get() {
    // Each call makes a new instance, so VisitorParams set on one use case do not carry over to
    // another.
    return MembersInjectors.injectMembers(
        getVisitorUseCaseMembersInjector,
        new GetVisitorUseCase(repositoryProvider.get()));
  }

  public static Factory<GetVisitorUseCase> create(
      MembersInjector<GetVisitorUseCase> getVisitorUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetVisitorUseCase_Factory(
        getVisitorUseCaseMembersInjector, repositoryProvider);
  }
}
