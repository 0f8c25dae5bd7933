/*
 * Assigns SplashActivity's mPresenter from a SplashPresenter provider. This happens either through
 * an injector made by create and its injectMembers, or through the static injectMPresenter with a
 * provider supplied per call.
 */
package com.melnotia.chixia.life.ui.activities;

import com.melnotia.chixia.life.mvp.presenters.SplashPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills mPresenter from its provider, calling get once per injection. A null activity throws
 * NullPointerException rather than being skipped.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashPresenter> mPresenterProvider;

  public SplashActivity_MembersInjector(Provider<SplashPresenter> mPresenterProvider) {  
    // Checked only when Java assertions are enabled; otherwise a null provider is stored and the
    // error appears at get.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<SplashPresenter> mPresenterProvider) {  
      return new SplashActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Lacks the null guard of injectMembers; a null activity throws NullPointerException on
   * assignment.
   */
  public static void injectMPresenter(SplashActivity instance, Provider<SplashPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
