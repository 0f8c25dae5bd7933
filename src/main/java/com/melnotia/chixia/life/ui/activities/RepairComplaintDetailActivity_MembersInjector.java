/*
 * Supplies RepairComplaintDetailActivity's presenter field from a Provider. create wraps the
 * provider. injectMembers refuses a null activity and then assigns provider.get(). Each injection
 * calls get() again, so whether instances are shared depends on the provider's binding.
 */
package com.melnotia.chixia.life.ui.activities;

import com.melnotia.chixia.life.mvp.presenters.RepairComplaintDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepairComplaintDetailActivity_MembersInjector implements MembersInjector<RepairComplaintDetailActivity> {
  private final Provider<RepairComplaintDetailPresenter> presenterProvider;

  public RepairComplaintDetailActivity_MembersInjector(Provider<RepairComplaintDetailPresenter> presenterProvider) {  
      // The check only runs when assertions are enabled.
      assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RepairComplaintDetailActivity> create(Provider<RepairComplaintDetailPresenter> presenterProvider) {
    return new RepairComplaintDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RepairComplaintDetailActivity instance) {    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * A static variant that assigns the field without the null-instance check that injectMembers
   * performs.
   */
  public static void injectPresenter(RepairComplaintDetailActivity instance, Provider<RepairComplaintDetailPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
