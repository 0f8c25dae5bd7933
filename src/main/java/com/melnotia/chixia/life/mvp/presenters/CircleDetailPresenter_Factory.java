/*
 * Builds a CircleDetailPresenter for Dagger, taking one instance from each of five use case
 * providers every time get is called. The providers are stored at construction, and get passes
 * their results to the presenter constructor in its order: detail, comment list, praise, comment,
 * reply. create is a static route to the same constructor.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.CircleCommentUseCase;
import com.melnotia.chixia.life.domain.CirclePraiseUseCase;
import com.melnotia.chixia.life.domain.CircleSendReplyUseCase;
import com.melnotia.chixia.life.domain.GetCircleCommentListUseCase;
import com.melnotia.chixia.life.domain.GetCircleDetailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CircleDetailPresenter_Factory implements Factory<CircleDetailPresenter> {
  private final Provider<GetCircleDetailUseCase> getCircleDetailProvider;
  private final Provider<GetCircleCommentListUseCase> getCircleCommentProvider;
  private final Provider<CirclePraiseUseCase> praiseUseCaseProvider;
  private final Provider<CircleCommentUseCase> commentUseCaseProvider;
  private final Provider<CircleSendReplyUseCase> replyUseCaseProvider;

  /**
   * Each assert checks one provider for null, but only when assertions are enabled; otherwise a
   * null provider fails later, when get calls it.
   */
  public CircleDetailPresenter_Factory(
      Provider<GetCircleDetailUseCase> getCircleDetailProvider,
      Provider<GetCircleCommentListUseCase> getCircleCommentProvider,
      Provider<CirclePraiseUseCase> praiseUseCaseProvider,
      Provider<CircleCommentUseCase> commentUseCaseProvider,
      Provider<CircleSendReplyUseCase> replyUseCaseProvider) {
    assert getCircleDetailProvider != null;
    this.getCircleDetailProvider = getCircleDetailProvider;
    assert getCircleCommentProvider != null;
    this.getCircleCommentProvider = getCircleCommentProvider;
    assert praiseUseCaseProvider != null;
    this.praiseUseCaseProvider = praiseUseCaseProvider;
    assert commentUseCaseProvider != null;
    this.commentUseCaseProvider = commentUseCaseProvider;
    assert replyUseCaseProvider != null;
    this.replyUseCaseProvider = replyUseCaseProvider;
  }

  /**
   * A new presenter, and a new set of use case instances if the providers make new ones, is
   * returned on every call. The presenter constructor also reads the current user from
   * LifeApplication, so that user must exist when get runs.
   */
  @Override
  public CircleDetailPresenter get() {
    return new CircleDetailPresenter(
        getCircleDetailProvider.get(),
        getCircleCommentProvider.get(),
        praiseUseCaseProvider.get(),
        commentUseCaseProvider.get(),
        replyUseCaseProvider.get());
  }

  /**
   * Takes the same five providers in the same order as the constructor and wraps them in a new
   * factory.
   */
  public static Factory<CircleDetailPresenter> create(
      Provider<GetCircleDetailUseCase> getCircleDetailProvider,
      Provider<GetCircleCommentListUseCase> getCircleCommentProvider,
      Provider<CirclePraiseUseCase> praiseUseCaseProvider,
      Provider<CircleCommentUseCase> commentUseCaseProvider,
      Provider<CircleSendReplyUseCase> replyUseCaseProvider) {
    return new CircleDetailPresenter_Factory(
        getCircleDetailProvider,
        getCircleCommentProvider,
        praiseUseCaseProvider,
        commentUseCaseProvider,
        replyUseCaseProvider);
  }
}
