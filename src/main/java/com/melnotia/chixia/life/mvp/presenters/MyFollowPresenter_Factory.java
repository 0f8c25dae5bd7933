/*
 * Builds MyFollowPresenter instances for Dagger. On every get() call it pulls one
 * GetMyFollowUseCase and one GetCircle3rdUseCase from their providers and passes them in the
 * constructor's order.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.GetCircle3rdUseCase;
import com.melnotia.chixia.life.domain.GetMyFollowUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyFollowPresenter_Factory implements Factory<MyFollowPresenter> {
  private final Provider<GetMyFollowUseCase> getMyFollowUseCaseProvider;
  private final Provider<GetCircle3rdUseCase> getCircle3rdUseCaseProvider;

  public MyFollowPresenter_Factory(
      Provider<GetMyFollowUseCase> getMyFollowUseCaseProvider,
      Provider<GetCircle3rdUseCase> getCircle3rdUseCaseProvider) {  
    // Each null check runs only when the JVM has assertions enabled, so a null provider can
    // otherwise reach get() unchecked.
    assert getMyFollowUseCaseProvider != null;
    this.getMyFollowUseCaseProvider = getMyFollowUseCaseProvider;
    assert getCircle3rdUseCaseProvider != null;
    this.getCircle3rdUseCaseProvider = getCircle3rdUseCaseProvider;
  }

  @Override
  public MyFollowPresenter get() {  
    return new MyFollowPresenter(getMyFollowUseCaseProvider.get(), getCircle3rdUseCaseProvider.get());
  }

  /**
   * Static entry point; the provider arguments keep the same order as the constructor's
   * parameters.
   */
  public static Factory<MyFollowPresenter> create(
      Provider<GetMyFollowUseCase> getMyFollowUseCaseProvider,
      Provider<GetCircle3rdUseCase> getCircle3rdUseCaseProvider) {  
    return new MyFollowPresenter_Factory(getMyFollowUseCaseProvider, getCircle3rdUseCaseProvider);
  }
}
