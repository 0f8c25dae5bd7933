/*
 * Supplies VoluntaryDetailActivity's presenter field from a Provider. injectMembers rejects a null
 * activity and then assigns whatever the provider returns. The static injectMPresenter does the
 * same assignment without the null check.
 */
package com.melnotia.chixia.life.ui.activities;

import com.melnotia.chixia.life.mvp.presenters.VoluntaryDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoluntaryDetailActivity_MembersInjector implements MembersInjector<VoluntaryDetailActivity> {
  private final Provider<VoluntaryDetailPresenter> mPresenterProvider;

  public VoluntaryDetailActivity_MembersInjector(Provider<VoluntaryDetailPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VoluntaryDetailActivity> create(Provider<VoluntaryDetailPresenter> mPresenterProvider) {  
      return new VoluntaryDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VoluntaryDetailActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls the provider on each injection, so the provider's scope decides whether the instance
    // is shared.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(VoluntaryDetailActivity instance, Provider<VoluntaryDetailPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
