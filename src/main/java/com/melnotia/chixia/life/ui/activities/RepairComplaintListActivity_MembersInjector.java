/*
 * Dagger injector that fills RepairComplaintListActivity.presenter from a provider. injectMembers
 * rejects a null activity with a NullPointerException and then takes a value from the provider.
 * injectPresenter does the same assignment without the null check. The assert in the constructor
 * only runs when assertions are enabled.
 */
package com.melnotia.chixia.life.ui.activities;

import com.melnotia.chixia.life.mvp.presenters.RepairComplaintListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepairComplaintListActivity_MembersInjector implements MembersInjector<RepairComplaintListActivity> {
  private final Provider<RepairComplaintListPresenter> presenterProvider;

  public RepairComplaintListActivity_MembersInjector(Provider<RepairComplaintListPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RepairComplaintListActivity> create(Provider<RepairComplaintListPresenter> presenterProvider) {  
      return new RepairComplaintListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RepairComplaintListActivity instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // Each call asks the provider again, so the provider's scope decides whether the presenter
    // instance is shared.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(RepairComplaintListActivity instance, Provider<RepairComplaintListPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
