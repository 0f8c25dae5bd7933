/*
 * Dagger factory that builds a new ProposeHistoryPresenter on each get() call. It passes in the
 * GetProposeHistoryUseCase its provider returns and keeps no instance between calls.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.GetProposeHistoryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProposeHistoryPresenter_Factory implements Factory<ProposeHistoryPresenter> {
  private final Provider<GetProposeHistoryUseCase> getProposeHistoryUseCaseProvider;

  public ProposeHistoryPresenter_Factory(
      Provider<GetProposeHistoryUseCase> getProposeHistoryUseCaseProvider) {
    // Checked only when assertions are enabled.
    assert getProposeHistoryUseCaseProvider != null;
    this.getProposeHistoryUseCaseProvider = getProposeHistoryUseCaseProvider;
  }

  @Override
  public ProposeHistoryPresenter get() {
    return new ProposeHistoryPresenter(getProposeHistoryUseCaseProvider.get());
  }

  public static Factory<ProposeHistoryPresenter> create(
      Provider<GetProposeHistoryUseCase> getProposeHistoryUseCaseProvider) {
    return new ProposeHistoryPresenter_Factory(getProposeHistoryUseCaseProvider);
  }
}
