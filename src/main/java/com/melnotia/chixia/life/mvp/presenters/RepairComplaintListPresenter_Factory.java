/*
 * Dagger factory for RepairComplaintListPresenter. Each get call takes a use case from the
 * provider and passes it to the @Inject constructor. Whether that yields a new presenter each time
 * or a shared one depends on how the component scopes this binding.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.GetRepairComplaintListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepairComplaintListPresenter_Factory implements Factory<RepairComplaintListPresenter> {
  private final Provider<GetRepairComplaintListUseCase> useCaseProvider;

  public RepairComplaintListPresenter_Factory(
      Provider<GetRepairComplaintListUseCase> useCaseProvider) {  
    // Checked only when JVM assertions are enabled.
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public RepairComplaintListPresenter get() {  
    return new RepairComplaintListPresenter(useCaseProvider.get());
  }

  public static Factory<RepairComplaintListPresenter> create(
      Provider<GetRepairComplaintListUseCase> useCaseProvider) {  
    return new RepairComplaintListPresenter_Factory(useCaseProvider);
  }
}
