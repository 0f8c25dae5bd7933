/*
 * Constructs GetProdUseCase instances on demand. get takes a repository from the provider, builds
 * the use case, and returns it after the members injector runs.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetProdUseCase_Factory implements Factory<GetProdUseCase> {
  private final MembersInjector<GetProdUseCase> getProdUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public GetProdUseCase_Factory(MembersInjector<GetProdUseCase> getProdUseCaseMembersInjector, Provider<Repository> repositoryProvider) {  
    // These checks run only when assertions are enabled in the JVM.
    assert getProdUseCaseMembersInjector != null;
    this.getProdUseCaseMembersInjector = getProdUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetProdUseCase get() {  
    // Each call yields a distinct use case, so one product id set on it does not affect another.
    return MembersInjectors.injectMembers(getProdUseCaseMembersInjector, new GetProdUseCase(repositoryProvider.get()));
  }

  public static Factory<GetProdUseCase> create(MembersInjector<GetProdUseCase> getProdUseCaseMembersInjector, Provider<Repository> repositoryProvider) {  
    return new GetProdUseCase_Factory(getProdUseCaseMembersInjector, repositoryProvider);
  }
}
