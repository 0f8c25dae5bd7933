/*
 * Builds RepairComplaintDetailPresenter for Dagger from two providers, one for the detail use case
 * and one for the comment use case. Each get call asks both providers again and passes their
 * results to the @Inject constructor. Whether those instances are new or shared is decided by the
 * providers' own scoping.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.GetRepairComplaintDetailUseCase;
import com.melnotia.chixia.life.domain.RepairSendCommentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepairComplaintDetailPresenter_Factory implements Factory<RepairComplaintDetailPresenter> {
  private final Provider<GetRepairComplaintDetailUseCase> getDetailUseCaseProvider;

  private final Provider<RepairSendCommentUseCase> sendCommentUseCaseProvider;

  public RepairComplaintDetailPresenter_Factory(
      Provider<GetRepairComplaintDetailUseCase> getDetailUseCaseProvider,
      Provider<RepairSendCommentUseCase> sendCommentUseCaseProvider) {  
    // These checks run only when JVM assertions are enabled; otherwise a null provider fails
    // later, at get.
    assert getDetailUseCaseProvider != null;
    this.getDetailUseCaseProvider = getDetailUseCaseProvider;
    assert sendCommentUseCaseProvider != null;
    this.sendCommentUseCaseProvider = sendCommentUseCaseProvider;
  }

  @Override
  public RepairComplaintDetailPresenter get() {  
    // The constructor also reads the current user from LifeApplication, so get needs a logged-in
    // user.
    return new RepairComplaintDetailPresenter(getDetailUseCaseProvider.get(), sendCommentUseCaseProvider.get());
  }

  /**
   * Static entry point that wraps the given providers in a new factory.
   */
  public static Factory<RepairComplaintDetailPresenter> create(
      Provider<GetRepairComplaintDetailUseCase> getDetailUseCaseProvider,
      Provider<RepairSendCommentUseCase> sendCommentUseCaseProvider) {  
    return new RepairComplaintDetailPresenter_Factory(getDetailUseCaseProvider, sendCommentUseCaseProvider);
  }
}
