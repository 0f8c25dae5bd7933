/*
 * Dagger factory for SellerDetailPresenter. It holds one provider for each use case. On every get
 * call it takes an instance from each provider and passes them to the constructor in the order
 * detail, post comments, get comments. The static create method only wraps the three providers in
 * a new factory, and the constructor stores them unchanged.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.GetSellerCommentsUseCase;
import com.melnotia.chixia.life.domain.GetSellerDetailUseCase;
import com.melnotia.chixia.life.domain.PostSellerCommentsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SellerDetailPresenter_Factory implements Factory<SellerDetailPresenter> {
  private final Provider<GetSellerDetailUseCase> getSellerDetailUseCaseProvider;
  private final Provider<PostSellerCommentsUseCase> postSellerCommentsUseCaseProvider;
  private final Provider<GetSellerCommentsUseCase> getSellerCommentsUseCaseProvider;

  public SellerDetailPresenter_Factory(
      Provider<GetSellerDetailUseCase> getSellerDetailUseCaseProvider,
      Provider<PostSellerCommentsUseCase> postSellerCommentsUseCaseProvider,
      Provider<GetSellerCommentsUseCase> getSellerCommentsUseCaseProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, when get calls it.
    assert getSellerDetailUseCaseProvider != null;
    this.getSellerDetailUseCaseProvider = getSellerDetailUseCaseProvider;
    assert postSellerCommentsUseCaseProvider != null;
    this.postSellerCommentsUseCaseProvider = postSellerCommentsUseCaseProvider;
    assert getSellerCommentsUseCaseProvider != null;
    this.getSellerCommentsUseCaseProvider = getSellerCommentsUseCaseProvider;
  }

  @Override
  public SellerDetailPresenter get() {
    // Builds a new presenter on each call, with a fresh request to every provider; nothing is
    // cached here.
    return new SellerDetailPresenter(
        getSellerDetailUseCaseProvider.get(),
        postSellerCommentsUseCaseProvider.get(),
        getSellerCommentsUseCaseProvider.get());
  }

  public static Factory<SellerDetailPresenter> create(
      Provider<GetSellerDetailUseCase> getSellerDetailUseCaseProvider,
      Provider<PostSellerCommentsUseCase> postSellerCommentsUseCaseProvider,
      Provider<GetSellerCommentsUseCase> getSellerCommentsUseCaseProvider) {
    return new SellerDetailPresenter_Factory(
        getSellerDetailUseCaseProvider,
        postSellerCommentsUseCaseProvider,
        getSellerCommentsUseCaseProvider);
  }
}
