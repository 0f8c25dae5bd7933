/*
 * Supplies a PayMoneyHistoryActivity with its presenter: the injector keeps one Provider, and each
 * injectMembers call takes a presenter from it and writes it into the activity's mPresenter field.
 */
package com.melnotia.chixia.life.ui.activities;

import com.melnotia.chixia.life.mvp.presenters.PayMoneyHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayMoneyHistoryActivity_MembersInjector implements MembersInjector<PayMoneyHistoryActivity> {
  private final Provider<PayMoneyHistoryPresenter> mPresenterProvider;

  public PayMoneyHistoryActivity_MembersInjector(
      Provider<PayMoneyHistoryPresenter> mPresenterProvider) {
    // The assert is checked only when the JVM runs with assertions enabled; otherwise a null
    // provider is stored and fails later at get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PayMoneyHistoryActivity> create(
      Provider<PayMoneyHistoryPresenter> mPresenterProvider) {
    return new PayMoneyHistoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PayMoneyHistoryActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
