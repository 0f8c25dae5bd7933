/*
 * Supplies GetCommunityO2OBannerUseCase objects for dependency injection; the two dependencies are
 * stored at construction and combined each time get() is called.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetCommunityO2OBannerUseCase_Factory implements Factory<GetCommunityO2OBannerUseCase> {
  private final MembersInjector<GetCommunityO2OBannerUseCase> getCommunityO2OBannerUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public GetCommunityO2OBannerUseCase_Factory(MembersInjector<GetCommunityO2OBannerUseCase> getCommunityO2OBannerUseCaseMembersInjector, Provider<Repository> repositoryProvider) {  
    // Java assert statements, so this null check is skipped unless the JVM runs with assertions
    // enabled.
    assert getCommunityO2OBannerUseCaseMembersInjector != null;
    this.getCommunityO2OBannerUseCaseMembersInjector = getCommunityO2OBannerUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCommunityO2OBannerUseCase get() {  
    // The Repository is obtained and passed to the constructor before member injection, because
    // the use case needs it as a constructor argument.
    return MembersInjectors.injectMembers(getCommunityO2OBannerUseCaseMembersInjector, new GetCommunityO2OBannerUseCase(repositoryProvider.get()));
  }

  /**
   * Same arguments and rules as the constructor.
   */
  public static Factory<GetCommunityO2OBannerUseCase> create(MembersInjector<GetCommunityO2OBannerUseCase> getCommunityO2OBannerUseCaseMembersInjector, Provider<Repository> repositoryProvider) {  
    return new GetCommunityO2OBannerUseCase_Factory(getCommunityO2OBannerUseCaseMembersInjector, repositoryProvider);
  }
}
