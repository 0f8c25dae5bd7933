/*
 * Dagger factory that creates a new OptionPresenter on every get, taking a FeedbackUseCase from
 * the stored provider each time. create wraps a provider in a new factory, and the constructor
 * asserts the provider is non-null when assertions are enabled.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.FeedbackUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OptionPresenter_Factory implements Factory<OptionPresenter> {
  private final Provider<FeedbackUseCase> getFeedbackUseCaseProvider;

  public OptionPresenter_Factory(Provider<FeedbackUseCase> getFeedbackUseCaseProvider) {
    assert getFeedbackUseCaseProvider != null;
    this.getFeedbackUseCaseProvider = getFeedbackUseCaseProvider;
  }

  @Override
  public OptionPresenter get() {
    return new OptionPresenter(getFeedbackUseCaseProvider.get());
  }

  public static Factory<OptionPresenter> create(
      Provider<FeedbackUseCase> getFeedbackUseCaseProvider) {
    return new OptionPresenter_Factory(getFeedbackUseCaseProvider);
  }
}
