/*
 * Assigns the rating screen's presenter field from a provider. injectMembers throws
 * NullPointerException for a null activity before calling the provider, while the static
 * injectMButlerGradePresenter does the same assignment without that check. Each call takes
 * whatever get() returns, so whether activities share a presenter depends on the provider.
 */
package com.melnotia.chixia.life.ui.activities;

import com.melnotia.chixia.life.mvp.presenters.ButlerGradePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ButlerGradeActivity_MembersInjector implements MembersInjector<ButlerGradeActivity> {
  private final Provider<ButlerGradePresenter> mButlerGradePresenterProvider;

  public ButlerGradeActivity_MembersInjector(
      Provider<ButlerGradePresenter> mButlerGradePresenterProvider) {  
    // Checked only when Java assertions are enabled.
    assert mButlerGradePresenterProvider != null;
    this.mButlerGradePresenterProvider = mButlerGradePresenterProvider;
  }

  public static MembersInjector<ButlerGradeActivity> create(
      Provider<ButlerGradePresenter> mButlerGradePresenterProvider) {  
    return new ButlerGradeActivity_MembersInjector(mButlerGradePresenterProvider);
  }

  @Override
  public void injectMembers(ButlerGradeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mButlerGradePresenter = mButlerGradePresenterProvider.get();
  }

  public static void injectMButlerGradePresenter(
      ButlerGradeActivity instance, Provider<ButlerGradePresenter> mButlerGradePresenterProvider) {
    instance.mButlerGradePresenter = mButlerGradePresenterProvider.get();
  }
}
