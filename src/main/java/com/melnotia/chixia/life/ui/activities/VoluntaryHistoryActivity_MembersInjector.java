/*
 * Supplies the activity's presenter field from a provider: create or the constructor keeps the
 * provider, and injectMembers fetches one presenter from it per call and assigns it to mPresenter.
 */
package com.melnotia.chixia.life.ui.activities;

import com.melnotia.chixia.life.mvp.presenters.VoluntaryHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoluntaryHistoryActivity_MembersInjector implements MembersInjector<VoluntaryHistoryActivity> {
  private final Provider<VoluntaryHistoryPresenter> mPresenterProvider;

  public VoluntaryHistoryActivity_MembersInjector(Provider<VoluntaryHistoryPresenter> mPresenterProvider) {  
    // Checked only when Java assertions are enabled; otherwise a null provider surfaces later as a
    // failure on get.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VoluntaryHistoryActivity> create(Provider<VoluntaryHistoryPresenter> mPresenterProvider) {  
      return new VoluntaryHistoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VoluntaryHistoryActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Assigns the field the same way, but without the null check on instance.
   */
  public static void injectMPresenter(VoluntaryHistoryActivity instance, Provider<VoluntaryHistoryPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
