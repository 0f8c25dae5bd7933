/*
 * Supplies a ProposeHistoryActivity with its presenter. injectMembers takes the presenter from the
 * stored Provider, while the static injectMProposeHistoryPresenter takes it from a provider the
 * caller passes in.
 */
package com.melnotia.chixia.life.ui.activities;

import com.melnotia.chixia.life.mvp.presenters.ProposeHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProposeHistoryActivity_MembersInjector implements MembersInjector<ProposeHistoryActivity> {
  private final Provider<ProposeHistoryPresenter> mProposeHistoryPresenterProvider;

  public ProposeHistoryActivity_MembersInjector(
      Provider<ProposeHistoryPresenter> mProposeHistoryPresenterProvider) {
    // The assert is checked only when assertions are enabled at runtime.
    assert mProposeHistoryPresenterProvider != null;
    this.mProposeHistoryPresenterProvider = mProposeHistoryPresenterProvider;
  }

  public static MembersInjector<ProposeHistoryActivity> create(
      Provider<ProposeHistoryPresenter> mProposeHistoryPresenterProvider) {
    return new ProposeHistoryActivity_MembersInjector(mProposeHistoryPresenterProvider);
  }

  @Override
  public void injectMembers(ProposeHistoryActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mProposeHistoryPresenter = mProposeHistoryPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this does not check the instance first, so a null activity fails with a
   * plain NullPointerException at the field write.
   */
  public static void injectMProposeHistoryPresenter(ProposeHistoryActivity instance,
      Provider<ProposeHistoryPresenter> mProposeHistoryPresenterProvider) {
    instance.mProposeHistoryPresenter = mProposeHistoryPresenterProvider.get();
  }
}
