/*
 * Supplies GetCircle3rdUseCase objects to Dagger. Each get() call builds a use case with the
 * repository the provider returns, then applies the members injector before returning it. Both
 * dependencies are given once, through the constructor or the static create method.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetCircle3rdUseCase_Factory implements Factory<GetCircle3rdUseCase> {
  private final MembersInjector<GetCircle3rdUseCase> getCircle3rdUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public GetCircle3rdUseCase_Factory(
      MembersInjector<GetCircle3rdUseCase> getCircle3rdUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // Checked only under enabled assertions; otherwise a null here fails first inside get().
    assert getCircle3rdUseCaseMembersInjector != null;
    this.getCircle3rdUseCaseMembersInjector = getCircle3rdUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCircle3rdUseCase get() {
    // The provider is asked for a repository on each call, so sharing depends on its scope.
    return MembersInjectors.injectMembers(
        getCircle3rdUseCaseMembersInjector, new GetCircle3rdUseCase(repositoryProvider.get()));
  }

  public static Factory<GetCircle3rdUseCase> create(
      MembersInjector<GetCircle3rdUseCase> getCircle3rdUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetCircle3rdUseCase_Factory(getCircle3rdUseCaseMembersInjector, repositoryProvider);
  }
}
