/*
 * Supplies GetSellerDetailUseCase instances to Dagger. get constructs a use case with the
 * provider's repository and passes it through the members injector before returning it.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetSellerDetailUseCase_Factory implements Factory<GetSellerDetailUseCase> {
  private final MembersInjector<GetSellerDetailUseCase> getSellerDetailUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public GetSellerDetailUseCase_Factory(MembersInjector<GetSellerDetailUseCase> getSellerDetailUseCaseMembersInjector, Provider<Repository> repositoryProvider) {  
    // These asserts are active only when assertions are enabled.
    assert getSellerDetailUseCaseMembersInjector != null;
    this.getSellerDetailUseCaseMembersInjector = getSellerDetailUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSellerDetailUseCase get() {  
    // A new use case is built on every call, and the provider is asked again each time.
    return MembersInjectors.injectMembers(getSellerDetailUseCaseMembersInjector, new GetSellerDetailUseCase(repositoryProvider.get()));
  }

  /**
   * create constructs the factory from the injector and the provider.
   */
  public static Factory<GetSellerDetailUseCase> create(MembersInjector<GetSellerDetailUseCase> getSellerDetailUseCaseMembersInjector, Provider<Repository> repositoryProvider) {    
    return new GetSellerDetailUseCase_Factory(getSellerDetailUseCaseMembersInjector, repositoryProvider);
  }
}
