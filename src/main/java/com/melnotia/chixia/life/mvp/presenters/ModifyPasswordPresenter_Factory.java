/*
 * Dagger factory for ModifyPasswordPresenter: create wraps a use-case provider, and each get takes
 * a use case from it and constructs a new presenter.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.ModifyPasswordUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyPasswordPresenter_Factory implements Factory<ModifyPasswordPresenter> {
  private final Provider<ModifyPasswordUseCase> useCaseProvider;

  public ModifyPasswordPresenter_Factory(Provider<ModifyPasswordUseCase> useCaseProvider) {  
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;  
  }

  @Override
  public ModifyPasswordPresenter get() {  
    // Builds a new presenter on each call.
    return new ModifyPasswordPresenter(useCaseProvider.get());  
  }

  public static Factory<ModifyPasswordPresenter> create(Provider<ModifyPasswordUseCase> useCaseProvider) {  
    return new ModifyPasswordPresenter_Factory(useCaseProvider);
  }
}
