/*
 * Dagger factory for MySettingPresenter. It keeps one provider for each constructor argument, and
 * on every get() it asks each provider for an instance. It passes the three instances in the
 * constructor's order: setting, phone, then SMS use case. The factory itself caches nothing, so
 * each call yields a new presenter.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.GetMyPhoneUseCase;
import com.melnotia.chixia.life.domain.GetMySettingUseCase;
import com.melnotia.chixia.life.domain.GetSMSUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MySettingPresenter_Factory implements Factory<MySettingPresenter> {
  private final Provider<GetMySettingUseCase> getMySettingUseCaseProvider;

  private final Provider<GetMyPhoneUseCase> getMyPhoneUseCaseProvider;

  private final Provider<GetSMSUseCase> getSMSUseCaseProvider;

  public MySettingPresenter_Factory(
      Provider<GetMySettingUseCase> getMySettingUseCaseProvider,
      Provider<GetMyPhoneUseCase> getMyPhoneUseCaseProvider,
      Provider<GetSMSUseCase> getSMSUseCaseProvider) {  
    // Each assert checks one provider for null, and only when assertions are enabled; otherwise a
    // null provider fails later, in get().
    assert getMySettingUseCaseProvider != null;
    this.getMySettingUseCaseProvider = getMySettingUseCaseProvider;
    assert getMyPhoneUseCaseProvider != null;
    this.getMyPhoneUseCaseProvider = getMyPhoneUseCaseProvider;
    assert getSMSUseCaseProvider != null;
    this.getSMSUseCaseProvider = getSMSUseCaseProvider;
  }

  @Override
  public MySettingPresenter get() {  
    return new MySettingPresenter(
        getMySettingUseCaseProvider.get(),
        getMyPhoneUseCaseProvider.get(),
        getSMSUseCaseProvider.get());
  }

  /**
   * Static entry point that does the same as calling the constructor with these three providers.
   */
  public static Factory<MySettingPresenter> create(
      Provider<GetMySettingUseCase> getMySettingUseCaseProvider,
      Provider<GetMyPhoneUseCase> getMyPhoneUseCaseProvider,
      Provider<GetSMSUseCase> getSMSUseCaseProvider) {  
    return new MySettingPresenter_Factory(getMySettingUseCaseProvider, getMyPhoneUseCaseProvider, getSMSUseCaseProvider);
  }
}
