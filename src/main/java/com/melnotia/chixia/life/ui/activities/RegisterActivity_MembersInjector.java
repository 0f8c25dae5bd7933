/*
 * Gives RegisterActivity its RegisterPresenter in two ways. The injector made by create keeps one
 * provider for every injectMembers call, while the static injectMPresenter takes its provider on
 * each call.
 */
package com.melnotia.chixia.life.ui.activities;

import com.melnotia.chixia.life.mvp.presenters.RegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills mPresenter from its provider, calling get once per injection. A null activity throws
 * NullPointerException rather than being skipped.
 */
public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<RegisterPresenter> mPresenterProvider;

  public RegisterActivity_MembersInjector(Provider<RegisterPresenter> mPresenterProvider) {  
    // Enforced only with Java assertions enabled; without them a null provider is stored and the
    // failure comes at get.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegisterActivity> create(Provider<RegisterPresenter> mPresenterProvider) {  
      return new RegisterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Has no null check of its own, so a null activity fails at the field assignment with
   * NullPointerException.
   */
  public static void injectMPresenter(RegisterActivity instance, Provider<RegisterPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
