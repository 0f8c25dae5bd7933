/*
 * Dagger members injector for ModifyPasswordActivity. It keeps a provider of
 * ModifyPasswordPresenter and calls its get once per injection to set the activity's mPresenter.
 * injectMembers throws NullPointerException for a null activity; the static injectMPresenter makes
 * the same assignment without that check.
 */
package com.melnotia.chixia.life.ui.activities;

import com.melnotia.chixia.life.mvp.presenters.ModifyPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPasswordActivity_MembersInjector implements MembersInjector<ModifyPasswordActivity> {
  private final Provider<ModifyPasswordPresenter> mPresenterProvider;

  public ModifyPasswordActivity_MembersInjector(Provider<ModifyPasswordPresenter> mPresenterProvider) {  
    // Checked only when assertions are enabled. Without them, a null provider is stored and fails
    // at the first injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ModifyPasswordActivity> create(Provider<ModifyPasswordPresenter> mPresenterProvider) {  
      return new ModifyPasswordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ModifyPasswordActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(ModifyPasswordActivity instance, Provider<ModifyPasswordPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
