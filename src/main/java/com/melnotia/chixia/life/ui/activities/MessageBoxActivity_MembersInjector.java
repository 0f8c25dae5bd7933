/*
 * Fills MessageBoxActivity.mPresenter from a Dagger provider.
 */
package com.melnotia.chixia.life.ui.activities;

import com.melnotia.chixia.life.mvp.presenters.MessageBoxPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageBoxActivity_MembersInjector implements MembersInjector<MessageBoxActivity> {
  private final Provider<MessageBoxPresenter> mPresenterProvider;

  public MessageBoxActivity_MembersInjector(Provider<MessageBoxPresenter> mPresenterProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider is stored as
    // given.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageBoxActivity> create(
      Provider<MessageBoxPresenter> mPresenterProvider) {
    return new MessageBoxActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageBoxActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each injection, so whether the same presenter comes back
    // depends on how the provider is scoped.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form of the same assignment, with no null check on the instance.
   */
  public static void injectMPresenter(
      MessageBoxActivity instance, Provider<MessageBoxPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
