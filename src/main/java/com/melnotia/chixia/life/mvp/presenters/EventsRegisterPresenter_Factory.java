/*
 * Creates EventsRegisterPresenter for dependency injection from two providers, one per use case.
 * The constructor asserts that each provider is non-null, which only has effect when Java
 * assertions are enabled. get() asks both providers for an instance on every call and passes them
 * in the order the presenter constructor expects: the registration use case first, then the
 * message use case. create is a static shortcut to the constructor.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.GetEventsRegisterUseCase;
import com.melnotia.chixia.life.domain.GetRegisterMsgUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventsRegisterPresenter_Factory implements Factory<EventsRegisterPresenter> {
  private final Provider<GetEventsRegisterUseCase> getEventsRegisterUseCaseProvider;
  private final Provider<GetRegisterMsgUseCase> getRegisterMsgUseCaseProvider;

  public EventsRegisterPresenter_Factory(
      Provider<GetEventsRegisterUseCase> getEventsRegisterUseCaseProvider,
      Provider<GetRegisterMsgUseCase> getRegisterMsgUseCaseProvider) {  
    assert getEventsRegisterUseCaseProvider != null;
    this.getEventsRegisterUseCaseProvider = getEventsRegisterUseCaseProvider;
    assert getRegisterMsgUseCaseProvider != null;
    this.getRegisterMsgUseCaseProvider = getRegisterMsgUseCaseProvider;
  }

  @Override
  public EventsRegisterPresenter get() {  
    return new EventsRegisterPresenter(
        getEventsRegisterUseCaseProvider.get(), getRegisterMsgUseCaseProvider.get());
  }

  public static Factory<EventsRegisterPresenter> create(
      Provider<GetEventsRegisterUseCase> getEventsRegisterUseCaseProvider,
      Provider<GetRegisterMsgUseCase> getRegisterMsgUseCaseProvider) {  
    return new EventsRegisterPresenter_Factory(
        getEventsRegisterUseCaseProvider, getRegisterMsgUseCaseProvider);
  }
}
