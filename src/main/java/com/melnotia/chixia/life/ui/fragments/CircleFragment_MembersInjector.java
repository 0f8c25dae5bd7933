/*
 * Implements Dagger's MembersInjector for CircleFragment. The constructor, or create(), keeps a
 * Provider<CirclePresenter>. injectMembers throws NullPointerException for a null fragment and
 * otherwise assigns the provider's result to mCirclePresenter. The static injectMCirclePresenter
 * does the same assignment with a provider passed in by the caller, without the null check.
 */
package com.melnotia.chixia.life.ui.fragments;

import com.melnotia.chixia.life.mvp.presenters.CirclePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleFragment_MembersInjector implements MembersInjector<CircleFragment> {
  private final Provider<CirclePresenter> mCirclePresenterProvider;

  public CircleFragment_MembersInjector(Provider<CirclePresenter> mCirclePresenterProvider) {  
    // The assert checks only when JVM assertions are enabled.
    assert mCirclePresenterProvider != null;
    this.mCirclePresenterProvider = mCirclePresenterProvider;
  }

  public static MembersInjector<CircleFragment> create(Provider<CirclePresenter> mCirclePresenterProvider) {  
    return new CircleFragment_MembersInjector(mCirclePresenterProvider);
  }

  @Override
  public void injectMembers(CircleFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mCirclePresenter = mCirclePresenterProvider.get();
  }

  public static void injectMCirclePresenter(CircleFragment instance, Provider<CirclePresenter> mCirclePresenterProvider) {  
    instance.mCirclePresenter = mCirclePresenterProvider.get();
  }
}
