/*
 * Fills the mRegistrationDetailPresent field of a RegistrationDetailActivity from a Provider under
 * Dagger's MembersInjector contract. The constructor or create stores the provider, and each
 * injection calls its get() once and assigns the result straight to the activity's field.
 */
package com.melnotia.chixia.life.ui.activities;

import com.melnotia.chixia.life.mvp.presenters.RegistrationDetailPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationDetailActivity_MembersInjector implements MembersInjector<RegistrationDetailActivity> {
  private final Provider<RegistrationDetailPresent> mRegistrationDetailPresentProvider;

  public RegistrationDetailActivity_MembersInjector(Provider<RegistrationDetailPresent> mRegistrationDetailPresentProvider) {  
    // The assert runs only when assertions are enabled, so elsewhere a null provider is stored and
    // the failure comes at the first get().
    assert mRegistrationDetailPresentProvider != null;
    this.mRegistrationDetailPresentProvider = mRegistrationDetailPresentProvider;
  }

  public static MembersInjector<RegistrationDetailActivity> create(Provider<RegistrationDetailPresent> mRegistrationDetailPresentProvider) {  
      return new RegistrationDetailActivity_MembersInjector(mRegistrationDetailPresentProvider);
  }

  @Override
  public void injectMembers(RegistrationDetailActivity instance) {  
    // A null target is rejected before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mRegistrationDetailPresent =
        mRegistrationDetailPresentProvider.get();
  }

  public static void injectMRegistrationDetailPresent(RegistrationDetailActivity instance, Provider<RegistrationDetailPresent> mRegistrationDetailPresentProvider) {  
    // The static form takes the provider per call and does no null check of its own.
    instance.mRegistrationDetailPresent = mRegistrationDetailPresentProvider.get();
  }
}
