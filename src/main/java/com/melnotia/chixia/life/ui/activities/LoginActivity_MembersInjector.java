package com.melnotia.chixia.life.ui.activities;

import com.melnotia.chixia.life.mvp.presenters.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills mPresenter from its provider, calling get once per injection. A null activity throws
 * NullPointerException rather than being skipped.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> mPresenterProvider) {  
      return new LoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form of the same assignment, without the null check.
   */
  public static void injectMPresenter(LoginActivity instance, Provider<LoginPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
