/*
 * Implements Dagger's MembersInjector for ButlerFragment. The constructor, or create(), keeps a
 * Provider<ButlerPresenter>. injectMembers throws NullPointerException for a null fragment and
 * otherwise assigns the provider's result to mButlerPresenter. The static injectMButlerPresenter
 * does the same assignment with a provider passed in by the caller, without the null check.
 */
package com.melnotia.chixia.life.ui.fragments;

import com.melnotia.chixia.life.mvp.presenters.ButlerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ButlerFragment_MembersInjector implements MembersInjector<ButlerFragment> {
  private final Provider<ButlerPresenter> mButlerPresenterProvider;

  public ButlerFragment_MembersInjector(Provider<ButlerPresenter> mButlerPresenterProvider) {  
    // The assert checks only when JVM assertions are enabled.
    assert mButlerPresenterProvider != null;
    this.mButlerPresenterProvider = mButlerPresenterProvider;
  }

  public static MembersInjector<ButlerFragment> create(Provider<ButlerPresenter> mButlerPresenterProvider) {  
    return new ButlerFragment_MembersInjector(mButlerPresenterProvider);
  }

  @Override
  public void injectMembers(ButlerFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mButlerPresenter = mButlerPresenterProvider.get();
  }

  public static void injectMButlerPresenter(ButlerFragment instance, Provider<ButlerPresenter> mButlerPresenterProvider) {  
    instance.mButlerPresenter = mButlerPresenterProvider.get();
  }
}
