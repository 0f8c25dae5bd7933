/*
 * Implements Dagger's MembersInjector for CircleListFragment. The constructor, or create(), keeps
 * a Provider<CircleListPresenter>. injectMembers throws NullPointerException for a null fragment
 * and otherwise assigns the provider's result to the fragment's presenter field. The static
 * injectPresenter does the same assignment with a provider passed in by the caller, without the
 * null check.
 */
package com.melnotia.chixia.life.ui.fragments;

import com.melnotia.chixia.life.mvp.presenters.CircleListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleListFragment_MembersInjector implements MembersInjector<CircleListFragment> {
  private final Provider<CircleListPresenter> presenterProvider;

  public CircleListFragment_MembersInjector(Provider<CircleListPresenter> presenterProvider) {  
    // The assert checks only when JVM assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CircleListFragment> create(Provider<CircleListPresenter> presenterProvider) {  
    return new CircleListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CircleListFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(CircleListFragment instance, Provider<CircleListPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
