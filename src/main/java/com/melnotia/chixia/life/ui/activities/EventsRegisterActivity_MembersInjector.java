/*
 * Sets the presenter field of an EventsRegisterActivity from a Provider. The constructor keeps the
 * provider, which is checked for null only when Java assertions are enabled. injectMembers rejects
 * a null activity and asks the provider for a presenter on every call.
 */
package com.melnotia.chixia.life.ui.activities;

import com.melnotia.chixia.life.mvp.presenters.EventsRegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventsRegisterActivity_MembersInjector implements MembersInjector<EventsRegisterActivity> {
  private final Provider<EventsRegisterPresenter> mEventsRegisterPresenterProvider;

  public EventsRegisterActivity_MembersInjector(Provider<EventsRegisterPresenter> mEventsRegisterPresenterProvider) {  
    assert mEventsRegisterPresenterProvider != null;
    this.mEventsRegisterPresenterProvider = mEventsRegisterPresenterProvider;
  }

  public static MembersInjector<EventsRegisterActivity> create(Provider<EventsRegisterPresenter> mEventsRegisterPresenterProvider) {  
    return new EventsRegisterActivity_MembersInjector(mEventsRegisterPresenterProvider);
  }

  @Override
  public void injectMembers(EventsRegisterActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mEventsRegisterPresenter = mEventsRegisterPresenterProvider.get();
  }

  /**
   * Static form of the same assignment with no null check on the instance, so a null instance
   * fails on the field write.
   */
  public static void injectMEventsRegisterPresenter(EventsRegisterActivity instance, Provider<EventsRegisterPresenter> mEventsRegisterPresenterProvider) {  
    instance.mEventsRegisterPresenter = mEventsRegisterPresenterProvider.get();
  }
}
