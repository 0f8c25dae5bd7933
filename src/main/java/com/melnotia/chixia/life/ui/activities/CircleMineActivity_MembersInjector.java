/*
 * Assigns a CircleMineActivity's presenter from the stored provider. injectMembers throws
 * NullPointerException for a null activity before calling presenterProvider.get(), while the
 * static injectPresenter assigns directly without checking. create simply wraps the constructor,
 * whose null assert on the provider only runs with Java assertions enabled.
 */
package com.melnotia.chixia.life.ui.activities;

import com.melnotia.chixia.life.mvp.presenters.CircleMinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleMineActivity_MembersInjector implements MembersInjector<CircleMineActivity> {
  private final Provider<CircleMinePresenter> presenterProvider;

  public CircleMineActivity_MembersInjector(Provider<CircleMinePresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CircleMineActivity> create(Provider<CircleMinePresenter> presenterProvider) {  
    return new CircleMineActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CircleMineActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(CircleMineActivity instance, Provider<CircleMinePresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
