/*
 * Sets the activity's presenter field from a Provider when the injection component calls
 * injectMembers. The constructor and create store the provider. injectMembers rejects a null
 * activity and assigns the provider's get() result to mCommunityEventsPresenter. The static
 * injectMCommunityEventsPresenter does the same assignment without the null check.
 */
package com.melnotia.chixia.life.ui.activities;

import com.melnotia.chixia.life.mvp.presenters.CommunityEventsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityEventsActivity_MembersInjector implements MembersInjector<CommunityEventsActivity> {
  private final Provider<CommunityEventsPresenter> mCommunityEventsPresenterProvider;

  public CommunityEventsActivity_MembersInjector(Provider<CommunityEventsPresenter> mCommunityEventsPresenterProvider) {  
    // The assert is checked only when Java assertions are enabled; otherwise a null provider is
    // accepted here and fails at get().
    assert mCommunityEventsPresenterProvider != null;
    this.mCommunityEventsPresenterProvider = mCommunityEventsPresenterProvider;
  }

  public static MembersInjector<CommunityEventsActivity> create(Provider<CommunityEventsPresenter> mCommunityEventsPresenterProvider) {  
    return new CommunityEventsActivity_MembersInjector(mCommunityEventsPresenterProvider);
  }

  @Override
  public void injectMembers(CommunityEventsActivity instance) {  
    // A null activity fails here with a descriptive message, before any provider call is made.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mCommunityEventsPresenter = mCommunityEventsPresenterProvider.get();
  }

  public static void injectMCommunityEventsPresenter(CommunityEventsActivity instance, Provider<CommunityEventsPresenter> mCommunityEventsPresenterProvider) {  
    instance.mCommunityEventsPresenter = mCommunityEventsPresenterProvider.get();
  }
}
