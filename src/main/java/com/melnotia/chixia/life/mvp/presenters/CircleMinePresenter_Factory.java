/*
 * Dagger factory for CircleMinePresenter that keeps five providers, one for each constructor
 * parameter, in the order the constructor takes them.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.CirclePraiseUseCase;
import com.melnotia.chixia.life.domain.GetMineCircleUseCase;
import com.melnotia.chixia.life.domain.GetMineCommentUseCase;
import com.melnotia.chixia.life.domain.MineCircleDeleteUseCase;
import com.melnotia.chixia.life.domain.MineCommentDeleteUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CircleMinePresenter_Factory implements Factory<CircleMinePresenter> {
  /**
   * Each provider supplies one use case and is read only in get, never when the factory is
   * created.
   */
  private final Provider<GetMineCircleUseCase> getMineCircleUseCaseProvider;
  private final Provider<GetMineCommentUseCase> getMineCommentUseCaseProvider;
  private final Provider<MineCircleDeleteUseCase> mineCircleDeleteUseCaseProvider;
  private final Provider<MineCommentDeleteUseCase> mineCommentDeleteUseCaseProvider;
  private final Provider<CirclePraiseUseCase> praiseUseCaseProvider;

  /**
   * The asserts reject null providers only when the JVM runs with assertions enabled; without them
   * a null provider is stored and fails in get with a NullPointerException.
   */
  public CircleMinePresenter_Factory(Provider<GetMineCircleUseCase> getMineCircleUseCaseProvider, Provider<GetMineCommentUseCase> getMineCommentUseCaseProvider, Provider<MineCircleDeleteUseCase> mineCircleDeleteUseCaseProvider, Provider<MineCommentDeleteUseCase> mineCommentDeleteUseCaseProvider, Provider<CirclePraiseUseCase> praiseUseCaseProvider) {  
    assert getMineCircleUseCaseProvider != null;
    this.getMineCircleUseCaseProvider = getMineCircleUseCaseProvider;
    assert getMineCommentUseCaseProvider != null;
    this.getMineCommentUseCaseProvider = getMineCommentUseCaseProvider;
    assert mineCircleDeleteUseCaseProvider != null;
    this.mineCircleDeleteUseCaseProvider = mineCircleDeleteUseCaseProvider;
    assert mineCommentDeleteUseCaseProvider != null;
    this.mineCommentDeleteUseCaseProvider = mineCommentDeleteUseCaseProvider;
    assert praiseUseCaseProvider != null;
    this.praiseUseCaseProvider = praiseUseCaseProvider;
  }

  /**
   * Asks every provider for an instance and calls the injected constructor. Nothing is cached
   * here, so each call builds a new presenter, and that constructor reads the current user's uid
   * at that moment.
   */
  @Override
  public CircleMinePresenter get() {  
    return new CircleMinePresenter(getMineCircleUseCaseProvider.get(), getMineCommentUseCaseProvider.get(), mineCircleDeleteUseCaseProvider.get(), mineCommentDeleteUseCaseProvider.get(), praiseUseCaseProvider.get());
  }

  /**
   * Static creation method that only forwards its five providers, unchanged and in the same order,
   * to the constructor.
   */
  public static Factory<CircleMinePresenter> create(Provider<GetMineCircleUseCase> getMineCircleUseCaseProvider, Provider<GetMineCommentUseCase> getMineCommentUseCaseProvider, Provider<MineCircleDeleteUseCase> mineCircleDeleteUseCaseProvider, Provider<MineCommentDeleteUseCase> mineCommentDeleteUseCaseProvider, Provider<CirclePraiseUseCase> praiseUseCaseProvider) {  
    return new CircleMinePresenter_Factory(getMineCircleUseCaseProvider, getMineCommentUseCaseProvider, mineCircleDeleteUseCaseProvider, mineCommentDeleteUseCaseProvider, praiseUseCaseProvider);
  }
}
