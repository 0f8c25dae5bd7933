/*
 * Creates GetOpenUseCase objects for Dagger. It takes a repository from the provider, constructs
 * the use case, and then runs the members injector on it.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetOpenUseCase_Factory implements Factory<GetOpenUseCase> {
  private final MembersInjector<GetOpenUseCase> getOpenUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public GetOpenUseCase_Factory(MembersInjector<GetOpenUseCase> getOpenUseCaseMembersInjector, Provider<Repository> repositoryProvider) {  
    // The null checks depend on JVM assertions being enabled; without them they do nothing.
    assert getOpenUseCaseMembersInjector != null;
    this.getOpenUseCaseMembersInjector = getOpenUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOpenUseCase get() {  
    // The rid is not set here, so the caller must call setRid on the returned instance before
    // running it.
    return MembersInjectors.injectMembers(getOpenUseCaseMembersInjector, new GetOpenUseCase(repositoryProvider.get()));
  }

  public static Factory<GetOpenUseCase> create(MembersInjector<GetOpenUseCase> getOpenUseCaseMembersInjector, Provider<Repository> repositoryProvider) {  
    return new GetOpenUseCase_Factory(getOpenUseCaseMembersInjector, repositoryProvider);
  }
}
