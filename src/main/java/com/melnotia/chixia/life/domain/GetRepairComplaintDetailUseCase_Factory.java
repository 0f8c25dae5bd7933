/*
 * Gives Dagger a way to produce GetRepairComplaintDetailUseCase objects. The constructor keeps a
 * members injector and a repository provider, and get combines them into a newly injected use
 * case.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetRepairComplaintDetailUseCase_Factory implements Factory<GetRepairComplaintDetailUseCase> {
  private final MembersInjector<GetRepairComplaintDetailUseCase> getRepairComplaintDetailUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public GetRepairComplaintDetailUseCase_Factory(MembersInjector<GetRepairComplaintDetailUseCase> getRepairComplaintDetailUseCaseMembersInjector, Provider<Repository> repositoryProvider) {  
    // The asserts take effect only with assertions enabled, so a null argument may pass silently.
    assert getRepairComplaintDetailUseCaseMembersInjector != null;
    this.getRepairComplaintDetailUseCaseMembersInjector = getRepairComplaintDetailUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRepairComplaintDetailUseCase get() {  
    // The use case is constructed first, with a repository from the provider, and then handed to
    // the injector. The result is a fresh object on every call.
    return MembersInjectors.injectMembers(getRepairComplaintDetailUseCaseMembersInjector, new GetRepairComplaintDetailUseCase(repositoryProvider.get()));
  }

  /**
   * create wraps the two arguments in a new factory and returns it through the Factory interface.
   */
  public static Factory<GetRepairComplaintDetailUseCase> create(MembersInjector<GetRepairComplaintDetailUseCase> getRepairComplaintDetailUseCaseMembersInjector, Provider<Repository> repositoryProvider) {    
    return new GetRepairComplaintDetailUseCase_Factory(getRepairComplaintDetailUseCaseMembersInjector, repositoryProvider);
  }
}
