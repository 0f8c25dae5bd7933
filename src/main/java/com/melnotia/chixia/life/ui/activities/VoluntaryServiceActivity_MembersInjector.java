/*
 * Sets the activity's presenter field from a Provider. Each injectMembers call takes a fresh
 * provider.get() result, so whether repeated injections share one presenter depends on that
 * provider. A null activity raises NullPointerException, while the constructor's null check on the
 * provider runs only when assertions are enabled.
 */
package com.melnotia.chixia.life.ui.activities;

import com.melnotia.chixia.life.mvp.presenters.VoluntaryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoluntaryServiceActivity_MembersInjector implements MembersInjector<VoluntaryServiceActivity> {
  private final Provider<VoluntaryPresenter> mVoluntaryPresenterProvider;

  public VoluntaryServiceActivity_MembersInjector(Provider<VoluntaryPresenter> mVoluntaryPresenterProvider) {  
    assert mVoluntaryPresenterProvider != null;
    this.mVoluntaryPresenterProvider = mVoluntaryPresenterProvider;
  }

  public static MembersInjector<VoluntaryServiceActivity> create(Provider<VoluntaryPresenter> mVoluntaryPresenterProvider) {  
      return new VoluntaryServiceActivity_MembersInjector(mVoluntaryPresenterProvider);
  }

  @Override
  public void injectMembers(VoluntaryServiceActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mVoluntaryPresenter = mVoluntaryPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this static form does no null check on the activity before assigning.
   */
  public static void injectMVoluntaryPresenter(VoluntaryServiceActivity instance, Provider<VoluntaryPresenter> mVoluntaryPresenterProvider) {  
    instance.mVoluntaryPresenter = mVoluntaryPresenterProvider.get();
  }
}
