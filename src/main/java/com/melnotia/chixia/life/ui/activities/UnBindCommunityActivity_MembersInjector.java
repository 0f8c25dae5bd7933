/*
 * Dagger members injector that sets the activity's mPresenter from a Provider. injectMembers
 * rejects a null activity and draws a value from the provider on every call. Whether that value is
 * a new presenter or a shared one depends on the provider passed to create.
 */
package com.melnotia.chixia.life.ui.activities;

import com.melnotia.chixia.life.mvp.presenters.UnBindCommunityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnBindCommunityActivity_MembersInjector implements MembersInjector<UnBindCommunityActivity> {
  private final Provider<UnBindCommunityPresenter> mPresenterProvider;

  public UnBindCommunityActivity_MembersInjector(Provider<UnBindCommunityPresenter> mPresenterProvider) {

    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UnBindCommunityActivity> create(Provider<UnBindCommunityPresenter> mPresenterProvider) {
      return new UnBindCommunityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UnBindCommunityActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static variant for setting this one field. Unlike injectMembers, it does not check instance
   * for null.
   */
  public static void injectMPresenter(UnBindCommunityActivity instance, Provider<UnBindCommunityPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
