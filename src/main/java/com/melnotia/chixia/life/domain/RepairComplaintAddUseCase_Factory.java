/*
 * Supplies RepairComplaintAddUseCase objects to Dagger. It stores a members injector plus separate
 * providers for the repository and for OSSFileHelper, and create only calls the constructor. Each
 * get call pulls one value from each provider, builds a new use case with both, and returns it
 * after member injection.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;
import com.melnotia.commons.OSSFileHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RepairComplaintAddUseCase_Factory implements Factory<RepairComplaintAddUseCase> {
  private final MembersInjector<RepairComplaintAddUseCase> repairComplaintAddUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  private final Provider<OSSFileHelper> ossFileHelperProvider;

  public RepairComplaintAddUseCase_Factory(
      MembersInjector<RepairComplaintAddUseCase> repairComplaintAddUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<OSSFileHelper> ossFileHelperProvider) {
    // These three asserts check for null only when assertions are enabled. Otherwise null is
    // stored and fails later, in get.
    assert repairComplaintAddUseCaseMembersInjector != null;
    this.repairComplaintAddUseCaseMembersInjector = repairComplaintAddUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert ossFileHelperProvider != null;
    this.ossFileHelperProvider = ossFileHelperProvider;
  }

  @Override
  public RepairComplaintAddUseCase get() {
    // The repository provider is asked before the OSSFileHelper provider, matching the
    // constructor's parameter order. The new instance is returned after injection.
    return MembersInjectors.injectMembers(
        repairComplaintAddUseCaseMembersInjector,
        new RepairComplaintAddUseCase(repositoryProvider.get(), ossFileHelperProvider.get()));
  }

  public static Factory<RepairComplaintAddUseCase> create(
      MembersInjector<RepairComplaintAddUseCase> repairComplaintAddUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<OSSFileHelper> ossFileHelperProvider) {
    return new RepairComplaintAddUseCase_Factory(
        repairComplaintAddUseCaseMembersInjector, repositoryProvider, ossFileHelperProvider);
  }
}
