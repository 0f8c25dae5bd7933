/*
 * Gives Dagger a way to build GetHomeMsgNumUseCase. The stored provider supplies the Repository
 * lazily inside get(), after which the members injector completes the new instance; create() is an
 * equivalent static path to the constructor.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetHomeMsgNumUseCase_Factory implements Factory<GetHomeMsgNumUseCase> {
  private final MembersInjector<GetHomeMsgNumUseCase> getHomeMsgNumUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public GetHomeMsgNumUseCase_Factory(
      MembersInjector<GetHomeMsgNumUseCase> getHomeMsgNumUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These are checked only with assertions enabled; with assertions off, nothing stops null
    // arguments from being stored.
    assert getHomeMsgNumUseCaseMembersInjector != null;
    this.getHomeMsgNumUseCaseMembersInjector = getHomeMsgNumUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetHomeMsgNumUseCase get() {
    return MembersInjectors.injectMembers(
        getHomeMsgNumUseCaseMembersInjector, new GetHomeMsgNumUseCase(repositoryProvider.get()));
  }

  public static Factory<GetHomeMsgNumUseCase> create(
      MembersInjector<GetHomeMsgNumUseCase> getHomeMsgNumUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetHomeMsgNumUseCase_Factory(getHomeMsgNumUseCaseMembersInjector, repositoryProvider);
  }
}
