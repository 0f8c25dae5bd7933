/*
 * Gives Dagger a way to build GetPayParamUseCase. Each get constructs a new use case over a
 * repository from the provider, then applies the members injector before returning it.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetPayParamUseCase_Factory implements Factory<GetPayParamUseCase> {
  private final MembersInjector<GetPayParamUseCase> getPayParamUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public GetPayParamUseCase_Factory(MembersInjector<GetPayParamUseCase> getPayParamUseCaseMembersInjector, Provider<Repository> repositoryProvider) {  
    // Only enforced when JVM assertions are on; by default null arguments pass through.
    assert getPayParamUseCaseMembersInjector != null;
    this.getPayParamUseCaseMembersInjector = getPayParamUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPayParamUseCase get() {  
    // No PayParam is supplied here, so callers must call setParam on the returned object.
    return MembersInjectors.injectMembers(getPayParamUseCaseMembersInjector, new GetPayParamUseCase(repositoryProvider.get()));
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static Factory<GetPayParamUseCase> create(MembersInjector<GetPayParamUseCase> getPayParamUseCaseMembersInjector, Provider<Repository> repositoryProvider) {  
    return new GetPayParamUseCase_Factory(getPayParamUseCaseMembersInjector, repositoryProvider);
  }
}
