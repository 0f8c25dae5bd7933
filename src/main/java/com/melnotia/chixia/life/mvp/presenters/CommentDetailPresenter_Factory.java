/*
 * Dagger factory that builds a new CommentDetailPresenter on each get call, passing it a use case
 * taken from the provider it holds.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.GetCommentDetailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentDetailPresenter_Factory implements Factory<CommentDetailPresenter> {
  private final Provider<GetCommentDetailUseCase> getCommentDetailUseCaseProvider;

  public CommentDetailPresenter_Factory(
      Provider<GetCommentDetailUseCase> getCommentDetailUseCaseProvider) {
    // The assert is checked only when the JVM runs with assertions enabled; otherwise a null
    // provider fails later with a NullPointerException in get.
    assert getCommentDetailUseCaseProvider != null;
    this.getCommentDetailUseCaseProvider = getCommentDetailUseCaseProvider;
  }

  @Override
  public CommentDetailPresenter get() {
    return new CommentDetailPresenter(getCommentDetailUseCaseProvider.get());
  }

  public static Factory<CommentDetailPresenter> create(
      Provider<GetCommentDetailUseCase> getCommentDetailUseCaseProvider) {
    return new CommentDetailPresenter_Factory(getCommentDetailUseCaseProvider);
  }
}
