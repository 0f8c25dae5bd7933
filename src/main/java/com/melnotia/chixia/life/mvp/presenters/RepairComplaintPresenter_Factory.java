/*
 * Dagger factory for RepairComplaintPresenter. Each get call pulls a RepairComplaintAddUseCase
 * from the provider and calls the @Inject constructor with it. Whether the result is shared
 * depends on the component's scoping.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.RepairComplaintAddUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepairComplaintPresenter_Factory implements Factory<RepairComplaintPresenter> {
  private final Provider<RepairComplaintAddUseCase> useCaseProvider;

  public RepairComplaintPresenter_Factory(
      Provider<RepairComplaintAddUseCase> useCaseProvider) {  
    // Checked only when JVM assertions are enabled.
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public RepairComplaintPresenter get() {  
    return new RepairComplaintPresenter(useCaseProvider.get());
  }

  public static Factory<RepairComplaintPresenter> create(
      Provider<RepairComplaintAddUseCase> useCaseProvider) {  
    return new RepairComplaintPresenter_Factory(useCaseProvider);
  }
}
