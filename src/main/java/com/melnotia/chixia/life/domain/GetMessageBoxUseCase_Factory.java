/*
 * Dagger Factory for GetMessageBoxUseCase. get() fetches a Repository from the provider,
 * constructs a new use case with it and passes it through the members injector. Each call returns
 * a new instance and none is cached.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetMessageBoxUseCase_Factory
    implements Factory<GetMessageBoxUseCase> {
  private final MembersInjector<GetMessageBoxUseCase> getMessageBoxUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public GetMessageBoxUseCase_Factory(
      MembersInjector<GetMessageBoxUseCase> getMessageBoxUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These null checks apply only with assertions enabled.
    assert getMessageBoxUseCaseMembersInjector != null;
    this.getMessageBoxUseCaseMembersInjector = getMessageBoxUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMessageBoxUseCase get() {
    // injectMembers returns the same object it injected.
    return MembersInjectors.injectMembers(
        getMessageBoxUseCaseMembersInjector,
        new GetMessageBoxUseCase(repositoryProvider.get()));
  }

  /**
   * Static creation method that only calls the constructor.
   */
  public static Factory<GetMessageBoxUseCase> create(
      MembersInjector<GetMessageBoxUseCase> getMessageBoxUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetMessageBoxUseCase_Factory(
        getMessageBoxUseCaseMembersInjector, repositoryProvider);
  }
}
