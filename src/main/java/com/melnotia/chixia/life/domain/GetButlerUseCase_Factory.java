/*
 * Gives Dagger GetButlerUseCase objects. get() constructs a use case with the repository from the
 * provider and then applies the members injector to it before handing it back. The dependencies
 * come in once through the constructor or the static create method and stay fixed in final fields.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetButlerUseCase_Factory implements Factory<GetButlerUseCase> {
  private final MembersInjector<GetButlerUseCase> getButlerUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public GetButlerUseCase_Factory(
      MembersInjector<GetButlerUseCase> getButlerUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // The asserts check for null only when assertions are enabled; otherwise get() is where a null
    // argument fails.
    assert getButlerUseCaseMembersInjector != null;
    this.getButlerUseCaseMembersInjector = getButlerUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetButlerUseCase get() {
    // The provider is consulted on every call rather than once, so its scoping decides whether the
    // repository is shared.
    return MembersInjectors.injectMembers(
        getButlerUseCaseMembersInjector, new GetButlerUseCase(repositoryProvider.get()));
  }

  public static Factory<GetButlerUseCase> create(
      MembersInjector<GetButlerUseCase> getButlerUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetButlerUseCase_Factory(getButlerUseCaseMembersInjector, repositoryProvider);
  }
}
