/*
 * Fills the activity's presenter field from a provider. The constructor keeps the provider;
 * injectMembers rejects a null activity with NullPointerException and then asks the provider for a
 * presenter, while injectMPresenter does the same assignment for a given provider without that
 * check.
 */
package com.melnotia.chixia.life.ui.activities;

import com.melnotia.chixia.life.mvp.presenters.BindCommunityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindCommunityActivity_MembersInjector implements MembersInjector<BindCommunityActivity> {
  private final Provider<BindCommunityPresenter> mPresenterProvider;

  public BindCommunityActivity_MembersInjector(
      Provider<BindCommunityPresenter> mPresenterProvider) {  
    // Checked only when Java assertions are enabled; otherwise a null provider is stored and fails
    // later in get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BindCommunityActivity> create(
      Provider<BindCommunityPresenter> mPresenterProvider) {  
    return new BindCommunityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BindCommunityActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      BindCommunityActivity instance, Provider<BindCommunityPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
