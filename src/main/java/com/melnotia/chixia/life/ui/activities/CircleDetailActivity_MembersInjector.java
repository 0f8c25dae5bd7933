/*
 * Supplies a CircleDetailActivity with its presenter from a provider. injectMembers rejects a null
 * activity with NullPointerException and then assigns presenterProvider.get(). injectPresenter
 * does the same assignment without the null check. The constructor's assert on the provider only
 * takes effect when assertions are enabled.
 */
package com.melnotia.chixia.life.ui.activities;

import com.melnotia.chixia.life.mvp.presenters.CircleDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleDetailActivity_MembersInjector implements MembersInjector<CircleDetailActivity> {
  private final Provider<CircleDetailPresenter> presenterProvider;

  public CircleDetailActivity_MembersInjector(Provider<CircleDetailPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CircleDetailActivity> create(Provider<CircleDetailPresenter> presenterProvider) {  
    return new CircleDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CircleDetailActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(CircleDetailActivity instance, Provider<CircleDetailPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
