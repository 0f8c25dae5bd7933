/*
 * Dagger factory for MinePresenter: create wraps a provider of the mine use case, and each get
 * takes a use case from it and builds a new presenter.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.GetMineUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
  private final Provider<GetMineUseCase> getMineUseCaseProvider;

  public MinePresenter_Factory(Provider<GetMineUseCase> getMineUseCaseProvider) {  
    // Checked only when assertions are enabled.
    assert getMineUseCaseProvider != null;
    this.getMineUseCaseProvider = getMineUseCaseProvider;  
  }

  @Override
  public MinePresenter get() {  
    return new MinePresenter(getMineUseCaseProvider.get());  
  }

  public static Factory<MinePresenter> create(Provider<GetMineUseCase> getMineUseCaseProvider) {  
    return new MinePresenter_Factory(getMineUseCaseProvider);
  }
}
