/*
 * Builds GetCommunityEventsUseCase objects on demand: the Repository provider is queried inside
 * get(), the use case is constructed with that repository, and the members injector then finishes
 * it.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetCommunityEventsUseCase_Factory implements Factory<GetCommunityEventsUseCase> {
  /**
   * Runs after construction on each new object, not once for the factory.
   */
  private final MembersInjector<GetCommunityEventsUseCase> getCommunityEventsUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public GetCommunityEventsUseCase_Factory(MembersInjector<GetCommunityEventsUseCase> getCommunityEventsUseCaseMembersInjector, Provider<Repository> repositoryProvider) {  
    assert getCommunityEventsUseCaseMembersInjector != null;
    this.getCommunityEventsUseCaseMembersInjector = getCommunityEventsUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCommunityEventsUseCase get() {  
    // Each result starts at offset 1, so a caller that wants another page must call
    // setCurrentOffset on the returned object.
    return MembersInjectors.injectMembers(getCommunityEventsUseCaseMembersInjector, new GetCommunityEventsUseCase(repositoryProvider.get()));
  }

  public static Factory<GetCommunityEventsUseCase> create(MembersInjector<GetCommunityEventsUseCase> getCommunityEventsUseCaseMembersInjector, Provider<Repository> repositoryProvider) {  
    return new GetCommunityEventsUseCase_Factory(getCommunityEventsUseCaseMembersInjector, repositoryProvider);
  }
}
