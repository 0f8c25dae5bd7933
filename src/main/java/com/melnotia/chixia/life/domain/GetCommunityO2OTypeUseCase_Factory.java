/*
 * Provides GetCommunityO2OTypeUseCase objects for injection by combining a Repository provider
 * with a members injector, both fixed when the factory is built.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetCommunityO2OTypeUseCase_Factory implements Factory<GetCommunityO2OTypeUseCase> {
  private final MembersInjector<GetCommunityO2OTypeUseCase> getCommunityO2OTypeUseCaseMembersInjector;
  /**
   * Not read until get(), so the Repository is resolved lazily, once per created use case.
   */
  private final Provider<Repository> repositoryProvider;

  public GetCommunityO2OTypeUseCase_Factory(MembersInjector<GetCommunityO2OTypeUseCase> getCommunityO2OTypeUseCaseMembersInjector, Provider<Repository> repositoryProvider) {  
    assert getCommunityO2OTypeUseCaseMembersInjector != null;
    this.getCommunityO2OTypeUseCaseMembersInjector = getCommunityO2OTypeUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCommunityO2OTypeUseCase get() {  
    // Returns a new, injected object on each call; the use case holds no request parameters, so
    // instances differ only in the Repository they were given.
    return MembersInjectors.injectMembers(getCommunityO2OTypeUseCaseMembersInjector, new GetCommunityO2OTypeUseCase(repositoryProvider.get()));
  }

  public static Factory<GetCommunityO2OTypeUseCase> create(MembersInjector<GetCommunityO2OTypeUseCase> getCommunityO2OTypeUseCaseMembersInjector, Provider<Repository> repositoryProvider) {  
    return new GetCommunityO2OTypeUseCase_Factory(getCommunityO2OTypeUseCaseMembersInjector, repositoryProvider);
  }
}
