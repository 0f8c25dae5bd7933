/*
 * Fills VisitorActivity's mVisitorPresenter field from a Dagger provider, and the component's
 * inject call uses this injector. Each injection calls the provider's get, so whether activities
 * share one presenter depends on that provider. injectMembers rejects a null activity with an
 * exception, while the static helper assigns the field without that check.
 */
package com.melnotia.chixia.life.ui.activities;

import com.melnotia.chixia.life.mvp.presenters.VisitorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisitorActivity_MembersInjector implements MembersInjector<VisitorActivity> {
  private final Provider<VisitorPresenter> mVisitorPresenterProvider;

  public VisitorActivity_MembersInjector(Provider<VisitorPresenter> mVisitorPresenterProvider) {
    assert mVisitorPresenterProvider != null;
    this.mVisitorPresenterProvider = mVisitorPresenterProvider;
  }

  public static MembersInjector<VisitorActivity> create(
      Provider<VisitorPresenter> mVisitorPresenterProvider) {
    return new VisitorActivity_MembersInjector(mVisitorPresenterProvider);
  }

  @Override
  public void injectMembers(VisitorActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mVisitorPresenter = mVisitorPresenterProvider.get();
  }

  public static void injectMVisitorPresenter(VisitorActivity instance,
      Provider<VisitorPresenter> mVisitorPresenterProvider) {
    instance.mVisitorPresenter = mVisitorPresenterProvider.get();
  }
}
