/*
 * Dagger factory for MyCommentPresenter: create wraps a comment use-case provider, and each get
 * takes a use case from it and builds a new presenter.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.GetCommentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCommentPresenter_Factory implements Factory<MyCommentPresenter> {
  private final Provider<GetCommentUseCase> getCommentUseCaseProvider;

  public MyCommentPresenter_Factory(Provider<GetCommentUseCase> getCommentUseCaseProvider) {  
    // Checked only when the JVM runs with assertions enabled.
    assert getCommentUseCaseProvider != null;
    this.getCommentUseCaseProvider = getCommentUseCaseProvider;  
  }

  @Override
  public MyCommentPresenter get() {  
    // Every call returns a fresh presenter with its own load state.
    return new MyCommentPresenter(getCommentUseCaseProvider.get());  
  }

  public static Factory<MyCommentPresenter> create(Provider<GetCommentUseCase> getCommentUseCaseProvider) {  
    return new MyCommentPresenter_Factory(getCommentUseCaseProvider);
  }
}
