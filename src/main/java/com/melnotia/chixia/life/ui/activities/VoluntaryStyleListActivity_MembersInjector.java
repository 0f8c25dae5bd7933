/*
 * Sets the activity's injected presenter field from a provider. injectMembers rejects a null
 * activity and then sets mPresenter from the provider, while the static injectMPresenter does the
 * same for a given provider without the null check.
 */
package com.melnotia.chixia.life.ui.activities;

import com.melnotia.chixia.life.mvp.presenters.VoluntaryStyleListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoluntaryStyleListActivity_MembersInjector implements MembersInjector<VoluntaryStyleListActivity> {
  private final Provider<VoluntaryStyleListPresenter> mPresenterProvider;

  public VoluntaryStyleListActivity_MembersInjector(Provider<VoluntaryStyleListPresenter> mPresenterProvider) {
    // The assert only runs when Java assertions are enabled; otherwise a null provider fails at
    // the first injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VoluntaryStyleListActivity> create(Provider<VoluntaryStyleListPresenter> mPresenterProvider) {
    return new VoluntaryStyleListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VoluntaryStyleListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(VoluntaryStyleListActivity instance, Provider<VoluntaryStyleListPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
