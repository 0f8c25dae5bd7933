/*
 * Builds GetCircle3rdHomeUseCase objects for Dagger. Each get() call takes a repository from the
 * provider, passes it to the constructor, and runs the members injector on the result before
 * returning it. Both dependencies are supplied once, directly or via the static create method, and
 * never change afterwards.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetCircle3rdHomeUseCase_Factory implements Factory<GetCircle3rdHomeUseCase> {
  private final MembersInjector<GetCircle3rdHomeUseCase> getCircle3rdHomeUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public GetCircle3rdHomeUseCase_Factory(
      MembersInjector<GetCircle3rdHomeUseCase> getCircle3rdHomeUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // Null checks on the arguments happen only when Java assertions are on.
    assert getCircle3rdHomeUseCaseMembersInjector != null;
    this.getCircle3rdHomeUseCaseMembersInjector = getCircle3rdHomeUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCircle3rdHomeUseCase get() {
    // Every call yields its own instance, so a uid set on one home-page use case does not carry
    // over to the next.
    return MembersInjectors.injectMembers(
        getCircle3rdHomeUseCaseMembersInjector, new GetCircle3rdHomeUseCase(repositoryProvider.get()));
  }

  public static Factory<GetCircle3rdHomeUseCase> create(
      MembersInjector<GetCircle3rdHomeUseCase> getCircle3rdHomeUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetCircle3rdHomeUseCase_Factory(
        getCircle3rdHomeUseCaseMembersInjector, repositoryProvider);
  }
}
