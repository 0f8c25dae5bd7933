/*
 * Fills the activity's mPresenter field from a Provider; each injection calls get() once and
 * stores the result. injectMPresenter does the same for one field without the null check.
 */
package com.melnotia.chixia.life.ui.activities;

import com.melnotia.chixia.life.mvp.presenters.VoluntaryUpLoadPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoluntaryUpLoadActivity_MembersInjector implements MembersInjector<VoluntaryUpLoadActivity> {
  private final Provider<VoluntaryUpLoadPresenter> mPresenterProvider;

  /**
   * The assert only runs when assertions are enabled, so a null provider may instead surface later
   * in get().
   */
  public VoluntaryUpLoadActivity_MembersInjector(Provider<VoluntaryUpLoadPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VoluntaryUpLoadActivity> create(Provider<VoluntaryUpLoadPresenter> mPresenterProvider) {  
      return new VoluntaryUpLoadActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VoluntaryUpLoadActivity instance) {  
    // A null activity fails here with a clear message rather than at the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this has no null check, so a null instance throws at the assignment.
   */
  public static void injectMPresenter(
      VoluntaryUpLoadActivity instance, Provider<VoluntaryUpLoadPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
