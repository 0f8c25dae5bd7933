/*
 * Fills the mPresenter field of a PassChangeActivity from a stored provider. injectMembers rejects
 * a null activity with a NullPointerException. The static injectMPresenter sets the same field
 * without that check.
 */
package com.melnotia.chixia.life.ui.activities;

import com.melnotia.chixia.life.mvp.presenters.PassChangePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PassChangeActivity_MembersInjector implements MembersInjector<PassChangeActivity> {
  private final Provider<PassChangePresenter> mPresenterProvider;

  public PassChangeActivity_MembersInjector(Provider<PassChangePresenter> mPresenterProvider) {  
    // This null check is an assert, so it only fires when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PassChangeActivity> create(Provider<PassChangePresenter> mPresenterProvider) {  
      return new PassChangeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PassChangeActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get on every injection, so whether activities share one presenter depends on the
    // provider.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(PassChangeActivity instance, Provider<PassChangePresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
