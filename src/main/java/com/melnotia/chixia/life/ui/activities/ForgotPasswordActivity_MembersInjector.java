/*
 * Dagger member injector for the forgot-password activity. It holds a presenter provider and, on
 * injection, writes one presenter from that provider into the activity's mPresenter field.
 */
package com.melnotia.chixia.life.ui.activities;

import com.melnotia.chixia.life.mvp.presenters.ForgotPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {
  private final Provider<ForgotPasswordPresenter> mPresenterProvider;

  public ForgotPasswordActivity_MembersInjector(Provider<ForgotPasswordPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ForgotPasswordActivity> create(Provider<ForgotPasswordPresenter> mPresenterProvider) {  
      return new ForgotPasswordActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Throws NullPointerException for a null activity, then calls the provider's get once per
   * injection.
   */
  @Override
  public void injectMembers(ForgotPasswordActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static helper that sets the field from the given provider, with no null check on the activity.
   */
  public static void injectMPresenter(ForgotPasswordActivity instance, Provider<ForgotPasswordPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
