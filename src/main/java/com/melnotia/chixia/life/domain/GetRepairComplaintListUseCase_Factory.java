/*
 * Supplies GetRepairComplaintListUseCase instances for Dagger injection. get constructs a use case
 * from a repository obtained through the provider, then applies the stored members injector to it
 * before returning it.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetRepairComplaintListUseCase_Factory implements Factory<GetRepairComplaintListUseCase> {
  private final MembersInjector<GetRepairComplaintListUseCase> getRepairComplaintListUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public GetRepairComplaintListUseCase_Factory(MembersInjector<GetRepairComplaintListUseCase> getRepairComplaintListUseCaseMembersInjector, Provider<Repository> repositoryProvider) {  
    // These asserts are checked only when assertions are enabled, so otherwise nulls are not
    // rejected here.
    assert getRepairComplaintListUseCaseMembersInjector != null;
    this.getRepairComplaintListUseCaseMembersInjector = getRepairComplaintListUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRepairComplaintListUseCase get() {  
    // No instance is shared between calls, so each caller gets its own paging state starting at
    // offset 1.
    return MembersInjectors.injectMembers(getRepairComplaintListUseCaseMembersInjector, new GetRepairComplaintListUseCase(repositoryProvider.get()));
  }

  /**
   * create only wraps its arguments in a new factory.
   */
  public static Factory<GetRepairComplaintListUseCase> create(MembersInjector<GetRepairComplaintListUseCase> getRepairComplaintListUseCaseMembersInjector, Provider<Repository> repositoryProvider) {    
    return new GetRepairComplaintListUseCase_Factory(getRepairComplaintListUseCaseMembersInjector, repositoryProvider);
  }
}
