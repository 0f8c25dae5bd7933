/*
 * Fills the presenter field of a SellerListFragment from a Provider. create wraps the provider in
 * an injector whose injectMembers pulls a value from it on every call, while injectPresenter does
 * the same assignment for a caller-supplied provider without building an injector.
 */
package com.melnotia.chixia.life.ui.fragments;

import com.melnotia.chixia.life.mvp.presenters.SellerListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellerListFragment_MembersInjector implements MembersInjector<SellerListFragment> {
  private final Provider<SellerListPresenter> presenterProvider;
  
  public SellerListFragment_MembersInjector(Provider<SellerListPresenter> presenterProvider) {
    // The assert only runs when assertions are enabled, so a null provider is otherwise kept and
    // first fails at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SellerListFragment instance) {
    // A null target fails with a message before the field write is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<SellerListFragment> create(
      Provider<SellerListPresenter> presenterProvider) {
    return new SellerListFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(SellerListFragment instance,
      Provider<SellerListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
