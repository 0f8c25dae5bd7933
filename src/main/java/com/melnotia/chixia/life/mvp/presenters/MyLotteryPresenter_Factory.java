/*
 * Dagger factory that builds a new MyLotteryPresenter on each get() call, handing it a use case
 * taken from the stored provider.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.GetMyEventsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyLotteryPresenter_Factory implements Factory<MyLotteryPresenter> {
  private final Provider<GetMyEventsUseCase> getMyEventsUseCaseProvider;

  public MyLotteryPresenter_Factory(Provider<GetMyEventsUseCase> getMyEventsUseCaseProvider) {  
    // This null check runs only when assertions are enabled; otherwise a null provider fails
    // later, in get().
    assert getMyEventsUseCaseProvider != null;
    this.getMyEventsUseCaseProvider = getMyEventsUseCaseProvider;
  }

  @Override
  public MyLotteryPresenter get() {  
    return new MyLotteryPresenter(getMyEventsUseCaseProvider.get());
  }

  public static Factory<MyLotteryPresenter> create(Provider<GetMyEventsUseCase> getMyEventsUseCaseProvider) {  
    return new MyLotteryPresenter_Factory(getMyEventsUseCaseProvider);
  }
}
