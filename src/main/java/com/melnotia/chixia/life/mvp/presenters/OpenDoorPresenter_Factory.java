/*
 * Dagger factory for OpenDoorPresenter. It keeps one provider for each of the two use cases, and
 * on every get it takes a fresh instance from each and passes them to the constructor: the list
 * loader first, the opener second. create only wraps the two providers in a new factory. The
 * constructor asserts each provider is non-null when assertions are enabled.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.GetOpenDoorUseCase;
import com.melnotia.chixia.life.domain.GetOpenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenDoorPresenter_Factory implements Factory<OpenDoorPresenter> {
  private final Provider<GetOpenDoorUseCase> getOpenDoorUseCaseProvider;

  private final Provider<GetOpenUseCase> getOpenUseCaseProvider;

  public OpenDoorPresenter_Factory(
      Provider<GetOpenDoorUseCase> getOpenDoorUseCaseProvider,
      Provider<GetOpenUseCase> getOpenUseCaseProvider) {
    assert getOpenDoorUseCaseProvider != null;
    this.getOpenDoorUseCaseProvider = getOpenDoorUseCaseProvider;
    assert getOpenUseCaseProvider != null;
    this.getOpenUseCaseProvider = getOpenUseCaseProvider;
  }

  @Override
  public OpenDoorPresenter get() {
    return new OpenDoorPresenter(
        getOpenDoorUseCaseProvider.get(), getOpenUseCaseProvider.get());
  }

  public static Factory<OpenDoorPresenter> create(
      Provider<GetOpenDoorUseCase> getOpenDoorUseCaseProvider,
      Provider<GetOpenUseCase> getOpenUseCaseProvider) {  
    return new OpenDoorPresenter_Factory(getOpenDoorUseCaseProvider, getOpenUseCaseProvider);
  }
}
