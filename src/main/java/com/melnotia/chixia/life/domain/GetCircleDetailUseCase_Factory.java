/*
 * Builds GetCircleDetailUseCase objects for dependency injection: get() asks the repository
 * provider for a Repository, constructs the use case with it, then hands it to the members
 * injector before returning it.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetCircleDetailUseCase_Factory implements Factory<GetCircleDetailUseCase> {
  private final MembersInjector<GetCircleDetailUseCase> getCircleDetailUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public GetCircleDetailUseCase_Factory(MembersInjector<GetCircleDetailUseCase> getCircleDetailUseCaseMembersInjector, Provider<Repository> repositoryProvider) {  
    // These asserts run only with JVM assertions enabled; without them a null argument is stored
    // and surfaces only when get() is called.
    assert getCircleDetailUseCaseMembersInjector != null;
    this.getCircleDetailUseCaseMembersInjector = getCircleDetailUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCircleDetailUseCase get() {  
    // Construction comes before member injection, so injected members are not yet set while the
    // constructor runs.
    return MembersInjectors.injectMembers(getCircleDetailUseCaseMembersInjector, new GetCircleDetailUseCase(repositoryProvider.get()));
  }

  public static Factory<GetCircleDetailUseCase> create(MembersInjector<GetCircleDetailUseCase> getCircleDetailUseCaseMembersInjector, Provider<Repository> repositoryProvider) {  
    return new GetCircleDetailUseCase_Factory(getCircleDetailUseCaseMembersInjector, repositoryProvider);
  }
}
