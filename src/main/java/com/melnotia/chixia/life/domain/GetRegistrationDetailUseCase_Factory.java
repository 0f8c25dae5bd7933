/*
 * Lets Dagger obtain GetRegistrationDetailUseCase instances. get builds a new use case around a
 * repository taken from the provider, then passes it through the members injector before returning
 * it.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetRegistrationDetailUseCase_Factory implements Factory<GetRegistrationDetailUseCase> {
  private final MembersInjector<GetRegistrationDetailUseCase> getRegistrationDetailUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public GetRegistrationDetailUseCase_Factory(MembersInjector<GetRegistrationDetailUseCase> getRegistrationDetailUseCaseMembersInjector, Provider<Repository> repositoryProvider) {  
    // These checks run only when the JVM has assertions enabled; without them a null argument is
    // stored unchanged and fails later in get.
    assert getRegistrationDetailUseCaseMembersInjector != null;
    this.getRegistrationDetailUseCaseMembersInjector = getRegistrationDetailUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRegistrationDetailUseCase get() {  
    // Each call constructs a new instance and asks the provider again, so nothing is cached here,
    // and field injection happens after construction.
    return MembersInjectors.injectMembers(getRegistrationDetailUseCaseMembersInjector, new GetRegistrationDetailUseCase(repositoryProvider.get()));
  }

  public static Factory<GetRegistrationDetailUseCase> create(MembersInjector<GetRegistrationDetailUseCase> getRegistrationDetailUseCaseMembersInjector, Provider<Repository> repositoryProvider) {    
    return new GetRegistrationDetailUseCase_Factory(getRegistrationDetailUseCaseMembersInjector, repositoryProvider);
  }
}
