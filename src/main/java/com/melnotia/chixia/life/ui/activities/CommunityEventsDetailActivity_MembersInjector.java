/*
 * Fills the presenter field of CommunityEventsDetailActivity through Dagger's MembersInjector
 * contract, taking the value from a presenter provider held at construction.
 */
package com.melnotia.chixia.life.ui.activities;

import com.melnotia.chixia.life.mvp.presenters.CommunityEventsDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityEventsDetailActivity_MembersInjector
    implements MembersInjector<CommunityEventsDetailActivity> {
  private final Provider<CommunityEventsDetailPresenter> mPresenterProvider;

  public CommunityEventsDetailActivity_MembersInjector(
      Provider<CommunityEventsDetailPresenter> mPresenterProvider) {
    // This check runs only when JVM assertions are enabled, so a null provider can otherwise get
    // through.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommunityEventsDetailActivity> create(
      Provider<CommunityEventsDetailPresenter> mPresenterProvider) {
    return new CommunityEventsDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommunityEventsDetailActivity instance) {
    // A null target fails here with a message rather than on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked anew on every injection, so its own scoping decides whether activities
    // share a presenter.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * This static form has no null check on the activity.
   */
  public static void injectMPresenter(
      CommunityEventsDetailActivity instance,
      Provider<CommunityEventsDetailPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
