/*
 * Supplies RepairComplaintActivity's mPresenter from a RepairComplaintPresenter provider. An
 * injector from create checks for a null activity before the single get, while the static
 * injectMPresenter assigns directly with the provider given.
 */
package com.melnotia.chixia.life.ui.activities;

import com.melnotia.chixia.life.mvp.presenters.RepairComplaintPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepairComplaintActivity_MembersInjector implements MembersInjector<RepairComplaintActivity> {
  private final Provider<RepairComplaintPresenter> mPresenterProvider;

  public RepairComplaintActivity_MembersInjector(Provider<RepairComplaintPresenter> mPresenterProvider) {  
    // Only enforced when Java assertions are on; otherwise a null provider is stored and fails at
    // get.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RepairComplaintActivity> create(Provider<RepairComplaintPresenter> mPresenterProvider) {  
      return new RepairComplaintActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RepairComplaintActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * No null check here: a null activity throws NullPointerException at the assignment.
   */
  public static void injectMPresenter(RepairComplaintActivity instance, Provider<RepairComplaintPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
