/*
 * Produces GetSellUseCase objects for Dagger. get builds one around the provided repository and
 * runs the members injector on it.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetSellUseCase_Factory implements Factory<GetSellUseCase> {
  private final MembersInjector<GetSellUseCase> getSellUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public GetSellUseCase_Factory(MembersInjector<GetSellUseCase> getSellUseCaseMembersInjector, Provider<Repository> repositoryProvider) {  
    // These are enforced only with assertions enabled.
    assert getSellUseCaseMembersInjector != null;
    this.getSellUseCaseMembersInjector = getSellUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSellUseCase get() {  
    // Each call makes a new use case, so every instance begins on page 1.
    return MembersInjectors.injectMembers(getSellUseCaseMembersInjector, new GetSellUseCase(repositoryProvider.get()));
  }

  /**
   * create returns a new factory built from its two arguments.
   */
  public static Factory<GetSellUseCase> create(MembersInjector<GetSellUseCase> getSellUseCaseMembersInjector, Provider<Repository> repositoryProvider) {    
    return new GetSellUseCase_Factory(getSellUseCaseMembersInjector, repositoryProvider);
  }
}
