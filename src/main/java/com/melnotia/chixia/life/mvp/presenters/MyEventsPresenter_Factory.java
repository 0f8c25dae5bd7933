/*
 * Builds MyEventsPresenter instances for Dagger, asking the provider for a GetEventsUseCase on
 * each get() call.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.GetEventsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyEventsPresenter_Factory implements Factory<MyEventsPresenter> {
  private final Provider<GetEventsUseCase> getEventsUseCaseProvider;

  public MyEventsPresenter_Factory(
      Provider<GetEventsUseCase> getEventsUseCaseProvider) {  
    // This null check runs only when the JVM has assertions enabled.
    assert getEventsUseCaseProvider != null;
    this.getEventsUseCaseProvider = getEventsUseCaseProvider;
  }

  @Override
  public MyEventsPresenter get() {  
    return new MyEventsPresenter(getEventsUseCaseProvider.get());
  }

  /**
   * Static entry point that wraps the given provider in a new factory.
   */
  public static Factory<MyEventsPresenter> create(
      Provider<GetEventsUseCase> getEventsUseCaseProvider) {  
    return new MyEventsPresenter_Factory(getEventsUseCaseProvider);
  }
}
