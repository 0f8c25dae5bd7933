/*
 * Produces GetCircleTypeUseCase objects: the constructor stores a members injector and a
 * Repository provider, and get() combines them into a fully injected use case.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetCircleTypeUseCase_Factory implements Factory<GetCircleTypeUseCase> {
  private final MembersInjector<GetCircleTypeUseCase> getCircleTypeUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public GetCircleTypeUseCase_Factory(MembersInjector<GetCircleTypeUseCase> getCircleTypeUseCaseMembersInjector, Provider<Repository> repositoryProvider) {  
    assert getCircleTypeUseCaseMembersInjector != null;
    this.getCircleTypeUseCaseMembersInjector = getCircleTypeUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCircleTypeUseCase get() {  
    // The repository is fetched first and passed to the constructor; only then does the members
    // injector run on the new object, which is returned.
    return MembersInjectors.injectMembers(getCircleTypeUseCaseMembersInjector, new GetCircleTypeUseCase(repositoryProvider.get()));
  }

  /**
   * Static shortcut taking the same arguments, under the same non-null rule, as the constructor.
   */
  public static Factory<GetCircleTypeUseCase> create(MembersInjector<GetCircleTypeUseCase> getCircleTypeUseCaseMembersInjector, Provider<Repository> repositoryProvider) {  
    return new GetCircleTypeUseCase_Factory(getCircleTypeUseCaseMembersInjector, repositoryProvider);
  }
}
