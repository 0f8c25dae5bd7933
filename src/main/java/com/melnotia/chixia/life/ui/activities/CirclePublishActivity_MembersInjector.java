/*
 * Gives CirclePublishActivity its presenter: the constructor or create keeps a presenter provider,
 * and each injectMembers call takes one get from it and writes the result into the activity's
 * presenter field. A null activity throws NullPointerException instead of being skipped.
 */
package com.melnotia.chixia.life.ui.activities;

import com.melnotia.chixia.life.mvp.presenters.CirclePublishPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the activity's presenter from the provider.
 */
public final class CirclePublishActivity_MembersInjector implements MembersInjector<CirclePublishActivity> {
  private final Provider<CirclePublishPresenter> presenterProvider;

  public CirclePublishActivity_MembersInjector(Provider<CirclePublishPresenter> presenterProvider) {  
    // The assert runs only with assertions enabled; otherwise a null provider fails later, at get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CirclePublishActivity> create(Provider<CirclePublishPresenter> presenterProvider) {  
    return new CirclePublishActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CirclePublishActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * The same assignment, with no null check on the activity.
   */
  public static void injectPresenter(CirclePublishActivity instance, Provider<CirclePublishPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
