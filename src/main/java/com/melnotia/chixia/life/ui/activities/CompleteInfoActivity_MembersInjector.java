/*
 * Injects the single presenter field of a CompleteInfoActivity from a Dagger provider kept since
 * construction. injectMembers rejects a null activity and reads the provider on every call, while
 * the static injectMPresenter sets the same field from a provider the caller supplies.
 */
package com.melnotia.chixia.life.ui.activities;

import com.melnotia.chixia.life.mvp.presenters.CompleteInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompleteInfoActivity_MembersInjector implements MembersInjector<CompleteInfoActivity> {
  private final Provider<CompleteInfoPresenter> mPresenterProvider;

  /**
   * The assert guards against a null provider only when the JVM runs with assertions enabled.
   */
  public CompleteInfoActivity_MembersInjector(Provider<CompleteInfoPresenter> mPresenterProvider) {    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CompleteInfoActivity> create(
      Provider<CompleteInfoPresenter> mPresenterProvider) {
    return new CompleteInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CompleteInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      CompleteInfoActivity instance, Provider<CompleteInfoPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
