/*
 * Dagger factory whose get() builds a new VisitorPresenter from the provider's use case. The null
 * check on the provider runs only when assertions are enabled.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.GetVisitorUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitorPresenter_Factory implements Factory<VisitorPresenter> {
  private final Provider<GetVisitorUseCase> getVisitorUseCaseProvider;

  public VisitorPresenter_Factory(Provider<GetVisitorUseCase> getVisitorUseCaseProvider) {
    assert getVisitorUseCaseProvider != null;
    this.getVisitorUseCaseProvider = getVisitorUseCaseProvider;
  }

  @Override
  public VisitorPresenter get() {
    return new VisitorPresenter(getVisitorUseCaseProvider.get());
  }

  public static Factory<VisitorPresenter> create(
      Provider<GetVisitorUseCase> getVisitorUseCaseProvider) {
    return new VisitorPresenter_Factory(getVisitorUseCaseProvider);
  }
}
