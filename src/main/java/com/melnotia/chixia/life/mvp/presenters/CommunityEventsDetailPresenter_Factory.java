/*
 * Dagger factory for CommunityEventsDetailPresenter that holds one provider per use case. Each get
 * call asks all four providers for an instance and passes them to the constructor in the order
 * detail, sign, run start, run upload, which must match the constructor's parameter order. create
 * is a static shortcut for the constructor.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.GetEventsDetailUseCase;
import com.melnotia.chixia.life.domain.GetEventsRunStartUseCase;
import com.melnotia.chixia.life.domain.GetEventsRunUploadUseCase;
import com.melnotia.chixia.life.domain.GetEventsSignUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityEventsDetailPresenter_Factory implements Factory<CommunityEventsDetailPresenter> {
  private final Provider<GetEventsDetailUseCase> getEventsDetailProvider;

  private final Provider<GetEventsSignUseCase> getEventsSignUseCaseProvider;

  private final Provider<GetEventsRunStartUseCase> getEventsRunStartUseCaseProvider;

  private final Provider<GetEventsRunUploadUseCase> getEventsRunUploadUseCaseProvider;

  public CommunityEventsDetailPresenter_Factory(
      Provider<GetEventsDetailUseCase> getEventsDetailProvider,
      Provider<GetEventsSignUseCase> getEventsSignUseCaseProvider,
      Provider<GetEventsRunStartUseCase> getEventsRunStartUseCaseProvider,
      Provider<GetEventsRunUploadUseCase> getEventsRunUploadUseCaseProvider) {
    // Each assert is checked only when assertions are enabled. Without them a null provider passes
    // here and then fails with a NullPointerException on the first get.
    assert getEventsDetailProvider != null;
    this.getEventsDetailProvider = getEventsDetailProvider;
    assert getEventsSignUseCaseProvider != null;
    this.getEventsSignUseCaseProvider = getEventsSignUseCaseProvider;
    assert getEventsRunStartUseCaseProvider != null;
    this.getEventsRunStartUseCaseProvider = getEventsRunStartUseCaseProvider;
    assert getEventsRunUploadUseCaseProvider != null;
    this.getEventsRunUploadUseCaseProvider = getEventsRunUploadUseCaseProvider;
  }

  @Override
  public CommunityEventsDetailPresenter get() {
    // Whether these use cases are new or shared depends on the providers' own scope, since this
    // factory keeps no instance of its own.
    return new CommunityEventsDetailPresenter(
        getEventsDetailProvider.get(),
        getEventsSignUseCaseProvider.get(),
        getEventsRunStartUseCaseProvider.get(),
        getEventsRunUploadUseCaseProvider.get());
  }

  public static Factory<CommunityEventsDetailPresenter> create(
      Provider<GetEventsDetailUseCase> getEventsDetailProvider,
      Provider<GetEventsSignUseCase> getEventsSignUseCaseProvider,
      Provider<GetEventsRunStartUseCase> getEventsRunStartUseCaseProvider,
      Provider<GetEventsRunUploadUseCase> getEventsRunUploadUseCaseProvider) {
    return new CommunityEventsDetailPresenter_Factory(
        getEventsDetailProvider,
        getEventsSignUseCaseProvider,
        getEventsRunStartUseCaseProvider,
        getEventsRunUploadUseCaseProvider);
  }
}
