/*
 * Lets Dagger create GetSellDetailUseCase objects. get constructs a use case from the provided
 * repository, then applies the members injector and returns the injected instance.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetSellDetailUseCase_Factory implements Factory<GetSellDetailUseCase> {
  private final MembersInjector<GetSellDetailUseCase> getSellDetailUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public GetSellDetailUseCase_Factory(MembersInjector<GetSellDetailUseCase> getSellDetailUseCaseMembersInjector, Provider<Repository> repositoryProvider) {  
    // These asserts only run when assertions are enabled; otherwise nulls are kept.
    assert getSellDetailUseCaseMembersInjector != null;
    this.getSellDetailUseCaseMembersInjector = getSellDetailUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSellDetailUseCase get() {  
    // Each call yields a separate use case, so an rid set on one instance does not carry over to
    // another.
    return MembersInjectors.injectMembers(getSellDetailUseCaseMembersInjector, new GetSellDetailUseCase(repositoryProvider.get()));
  }

  /**
   * create simply constructs the factory.
   */
  public static Factory<GetSellDetailUseCase> create(MembersInjector<GetSellDetailUseCase> getSellDetailUseCaseMembersInjector, Provider<Repository> repositoryProvider) {    
    return new GetSellDetailUseCase_Factory(getSellDetailUseCaseMembersInjector, repositoryProvider);
  }
}
