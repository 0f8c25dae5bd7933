/*
 * Puts a SettingsPresenter into SettingsActivity's mPresenter. create wraps one provider in an
 * injector reused for each injectMembers call, and the static injectMPresenter performs the same
 * assignment with a provider passed in each time.
 */
package com.melnotia.chixia.life.ui.activities;

import com.melnotia.chixia.life.mvp.presenters.SettingsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills mPresenter from its provider, calling get once per injection. A null activity throws
 * NullPointerException rather than being skipped.
 */
public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<SettingsPresenter> mPresenterProvider;

  public SettingsActivity_MembersInjector(Provider<SettingsPresenter> mPresenterProvider) {  
    // This guard works only with Java assertions enabled; otherwise a null provider is kept and
    // fails at get.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettingsActivity> create(Provider<SettingsPresenter> mPresenterProvider) {  
      return new SettingsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Skips the null check, so a null activity fails at the field assignment itself.
   */
  public static void injectMPresenter(SettingsActivity instance, Provider<SettingsPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
