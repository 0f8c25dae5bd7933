/*
 * Fills CommunityListActivity's presenter field through Dagger's MembersInjector contract, taking
 * the value from a presenter provider passed in at construction.
 */
package com.melnotia.chixia.life.ui.activities;

import com.melnotia.chixia.life.mvp.presenters.CommunityListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityListActivity_MembersInjector
    implements MembersInjector<CommunityListActivity> {
  private final Provider<CommunityListPresenter> mPresenterProvider;

  public CommunityListActivity_MembersInjector(
      Provider<CommunityListPresenter> mPresenterProvider) {
    // The assertion applies only when assertions are on; otherwise the provider is stored
    // unchecked.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommunityListActivity> create(
      Provider<CommunityListPresenter> mPresenterProvider) {
    return new CommunityListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommunityListActivity instance) {
    // Injecting into a null activity fails here instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called for each injection, so the provider's scope decides whether instances are
    // shared.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * The static form writes the field without checking the activity for null.
   */
  public static void injectMPresenter(
      CommunityListActivity instance, Provider<CommunityListPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
