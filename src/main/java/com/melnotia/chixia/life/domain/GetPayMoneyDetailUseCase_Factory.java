/*
 * Produces GetPayMoneyDetailUseCase instances. Each get pulls a repository from the provider,
 * constructs the use case, and returns it after the members injector has processed it; the
 * order-params are left unset.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetPayMoneyDetailUseCase_Factory implements Factory<GetPayMoneyDetailUseCase> {
  private final MembersInjector<GetPayMoneyDetailUseCase> getPayMoneyDetailUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public GetPayMoneyDetailUseCase_Factory(MembersInjector<GetPayMoneyDetailUseCase> getPayMoneyDetailUseCaseMembersInjector, Provider<Repository> repositoryProvider) {  
    // Checked only with assertions enabled, so with default JVM settings null arguments pass
    // silently.
    assert getPayMoneyDetailUseCaseMembersInjector != null;
    this.getPayMoneyDetailUseCaseMembersInjector = getPayMoneyDetailUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPayMoneyDetailUseCase get() {  
    // Calls repositoryProvider.get() once per use case; whether the repository is shared is
    // decided by that provider, not here.
    return MembersInjectors.injectMembers(getPayMoneyDetailUseCaseMembersInjector, new GetPayMoneyDetailUseCase(repositoryProvider.get()));
  }

  /**
   * Static factory method, equivalent to calling the constructor directly.
   */
  public static Factory<GetPayMoneyDetailUseCase> create(MembersInjector<GetPayMoneyDetailUseCase> getPayMoneyDetailUseCaseMembersInjector, Provider<Repository> repositoryProvider) {  
    return new GetPayMoneyDetailUseCase_Factory(getPayMoneyDetailUseCaseMembersInjector, repositoryProvider);
  }
}
