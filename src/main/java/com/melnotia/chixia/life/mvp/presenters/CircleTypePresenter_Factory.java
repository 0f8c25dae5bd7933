/*
 * Dagger Factory for CircleTypePresenter: the constructor keeps a list use case provider and a
 * praise use case provider, get() builds a new presenter from one instance of each, and create()
 * wraps the constructor.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.CirclePraiseUseCase;
import com.melnotia.chixia.life.domain.GetCircleListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CircleTypePresenter_Factory implements Factory<CircleTypePresenter> {
  private final Provider<GetCircleListUseCase> listUseCaseProvider;
  private final Provider<CirclePraiseUseCase> praiseUseCaseProvider;

  public CircleTypePresenter_Factory(
      Provider<GetCircleListUseCase> listUseCaseProvider,
      Provider<CirclePraiseUseCase> praiseUseCaseProvider) {  
    // Checked only when JVM assertions are on; otherwise a null provider is stored and fails later
    // in get().
    assert listUseCaseProvider != null;
    this.listUseCaseProvider = listUseCaseProvider;
    assert praiseUseCaseProvider != null;
    this.praiseUseCaseProvider = praiseUseCaseProvider;
  }

  @Override
  public CircleTypePresenter get() {  
    // Nothing is cached: each call builds a new presenter and asks both providers again.
    return new CircleTypePresenter(listUseCaseProvider.get(), praiseUseCaseProvider.get());
  }

  public static Factory<CircleTypePresenter> create(
      Provider<GetCircleListUseCase> listUseCaseProvider,
      Provider<CirclePraiseUseCase> praiseUseCaseProvider) {  
    return new CircleTypePresenter_Factory(listUseCaseProvider, praiseUseCaseProvider);
  }
}
