/*
 * Produces GetSMSUseCase objects for Dagger. get builds one around the provided repository and
 * then runs the members injector on it.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetSMSUseCase_Factory implements Factory<GetSMSUseCase> {
  private final MembersInjector<GetSMSUseCase> getSMSUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public GetSMSUseCase_Factory(MembersInjector<GetSMSUseCase> getSMSUseCaseMembersInjector, Provider<Repository> repositoryProvider) {  
    // These asserts apply only when the JVM runs with assertions enabled.
    assert getSMSUseCaseMembersInjector != null;
    this.getSMSUseCaseMembersInjector = getSMSUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSMSUseCase get() {  
    // A new use case and a fresh provider lookup are made on each call.
    return MembersInjectors.injectMembers(getSMSUseCaseMembersInjector, new GetSMSUseCase(repositoryProvider.get()));
  }

  /**
   * create builds the factory from the same two arguments.
   */
  public static Factory<GetSMSUseCase> create(MembersInjector<GetSMSUseCase> getSMSUseCaseMembersInjector, Provider<Repository> repositoryProvider) {    
    return new GetSMSUseCase_Factory(getSMSUseCaseMembersInjector, repositoryProvider);
  }
}
