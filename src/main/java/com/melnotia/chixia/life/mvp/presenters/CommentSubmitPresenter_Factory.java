/*
 * Dagger factory that creates a new CommentSubmitPresenter on each get call, passing it a use case
 * drawn from the stored provider.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.CommentSubmitUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentSubmitPresenter_Factory implements Factory<CommentSubmitPresenter> {
  private final Provider<CommentSubmitUseCase> commentSubmitUseCaseProvider;

  public CommentSubmitPresenter_Factory(
      Provider<CommentSubmitUseCase> commentSubmitUseCaseProvider) {
    // This is checked only when assertions are enabled, so otherwise a null provider fails at the
    // first get.
    assert commentSubmitUseCaseProvider != null;
    this.commentSubmitUseCaseProvider = commentSubmitUseCaseProvider;
  }

  @Override
  public CommentSubmitPresenter get() {
    return new CommentSubmitPresenter(commentSubmitUseCaseProvider.get());
  }

  public static Factory<CommentSubmitPresenter> create(
      Provider<CommentSubmitUseCase> commentSubmitUseCaseProvider) {
    return new CommentSubmitPresenter_Factory(commentSubmitUseCaseProvider);
  }
}
