/*
 * Supplies the integral screen's presenter field: injectMembers throws a NullPointerException for
 * a null activity and otherwise sets myIntegralPresenter from the provider, while the static
 * injectMyIntegralPresenter sets it the same way without the null check.
 */
package com.melnotia.chixia.life.ui.activities;

import com.melnotia.chixia.life.mvp.presenters.MyIntegralPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyIntegralActivity_MembersInjector implements MembersInjector<MyIntegralActivity> {
  private final Provider<MyIntegralPresenter> myIntegralPresenterProvider;

  public MyIntegralActivity_MembersInjector(Provider<MyIntegralPresenter> myIntegralPresenterProvider) {
    assert myIntegralPresenterProvider != null;
    this.myIntegralPresenterProvider = myIntegralPresenterProvider;
  }

  public static MembersInjector<MyIntegralActivity> create(
      Provider<MyIntegralPresenter> myIntegralPresenterProvider) {
    return new MyIntegralActivity_MembersInjector(myIntegralPresenterProvider);
  }

  @Override
  public void injectMembers(MyIntegralActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get on the provider again, so whether two injections share one
    // presenter depends on that provider's scope.
    instance.myIntegralPresenter = myIntegralPresenterProvider.get();
  }

  public static void injectMyIntegralPresenter(MyIntegralActivity instance,
      Provider<MyIntegralPresenter> myIntegralPresenterProvider) {
    instance.myIntegralPresenter = myIntegralPresenterProvider.get();
  }
}
