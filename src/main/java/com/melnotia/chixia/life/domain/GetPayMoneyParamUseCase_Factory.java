/*
 * Creates GetPayMoneyParamUseCase instances. get constructs the use case from a repository taken
 * from the provider, then passes it through the members injector, which returns the same object;
 * the estateid is left unset.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetPayMoneyParamUseCase_Factory implements Factory<GetPayMoneyParamUseCase> {
  private final MembersInjector<GetPayMoneyParamUseCase> getPayMoneyParamUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public GetPayMoneyParamUseCase_Factory(MembersInjector<GetPayMoneyParamUseCase> getPayMoneyParamUseCaseMembersInjector, Provider<Repository> repositoryProvider) {  
    // Null checks here are Java asserts, active only when assertions are enabled at run time.
    assert getPayMoneyParamUseCaseMembersInjector != null;
    this.getPayMoneyParamUseCaseMembersInjector = getPayMoneyParamUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPayMoneyParamUseCase get() {  
    // The provider is asked for a repository on every call, so each use case gets whatever that
    // provider yields at that moment.
    return MembersInjectors.injectMembers(getPayMoneyParamUseCaseMembersInjector, new GetPayMoneyParamUseCase(repositoryProvider.get()));
  }

  public static Factory<GetPayMoneyParamUseCase> create(MembersInjector<GetPayMoneyParamUseCase> getPayMoneyParamUseCaseMembersInjector, Provider<Repository> repositoryProvider) {  
    return new GetPayMoneyParamUseCase_Factory(getPayMoneyParamUseCaseMembersInjector, repositoryProvider);
  }
}
