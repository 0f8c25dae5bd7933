/*
 * Dagger factory that builds a new CircleListPresenter from the list and praise use case providers
 * each time get is called.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.CirclePraiseUseCase;
import com.melnotia.chixia.life.domain.GetCircleListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CircleListPresenter_Factory implements Factory<CircleListPresenter> {
  private final Provider<GetCircleListUseCase> listUseCaseProvider;
  private final Provider<CirclePraiseUseCase> praiseUseCaseProvider;

  /**
   * The asserts reject null providers only when the JVM runs with assertions enabled; otherwise a
   * null is stored and fails later in get.
   */
  public CircleListPresenter_Factory(Provider<GetCircleListUseCase> listUseCaseProvider, Provider<CirclePraiseUseCase> praiseUseCaseProvider) {  
    assert listUseCaseProvider != null;
    this.listUseCaseProvider = listUseCaseProvider;
    assert praiseUseCaseProvider != null;
    this.praiseUseCaseProvider = praiseUseCaseProvider;
  }

  @Override
  public CircleListPresenter get() {  
    // Takes one instance from each provider and passes them in the constructor's order: list use
    // case first, then praise.
    return new CircleListPresenter(listUseCaseProvider.get(), praiseUseCaseProvider.get());
  }

  public static Factory<CircleListPresenter> create(Provider<GetCircleListUseCase> listUseCaseProvider, Provider<CirclePraiseUseCase> praiseUseCaseProvider) {  
    return new CircleListPresenter_Factory(listUseCaseProvider, praiseUseCaseProvider);
  }
}
