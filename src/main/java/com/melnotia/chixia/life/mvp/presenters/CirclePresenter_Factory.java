/*
 * Dagger Factory that builds a CirclePresenter from three providers, one per use case. The
 * constructor keeps the providers, get() asks each provider for an instance and passes them to a
 * new presenter, and create() is a static shortcut to the constructor.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.CirclePraiseUseCase;
import com.melnotia.chixia.life.domain.GetCircleListUseCase;
import com.melnotia.chixia.life.domain.GetCircleTypeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CirclePresenter_Factory implements Factory<CirclePresenter> {
  private final Provider<GetCircleListUseCase> listUseCaseProvider;
  private final Provider<CirclePraiseUseCase> praiseUseCaseProvider;
  private final Provider<GetCircleTypeUseCase> getCircleTypeUseCaseProvider;

  public CirclePresenter_Factory(
      Provider<GetCircleListUseCase> listUseCaseProvider,
      Provider<CirclePraiseUseCase> praiseUseCaseProvider,
      Provider<GetCircleTypeUseCase> getCircleTypeUseCaseProvider) {  
    // These checks run only when JVM assertions are enabled; otherwise a null provider is stored
    // and fails later in get().
    assert listUseCaseProvider != null;
    this.listUseCaseProvider = listUseCaseProvider;
    assert praiseUseCaseProvider != null;
    this.praiseUseCaseProvider = praiseUseCaseProvider;
    assert getCircleTypeUseCaseProvider != null;
    this.getCircleTypeUseCaseProvider = getCircleTypeUseCaseProvider;
  }

  @Override
  public CirclePresenter get() {  
    // Nothing is cached: each call constructs a new presenter and calls get() on every provider
    // again.
    return new CirclePresenter(listUseCaseProvider.get(), praiseUseCaseProvider.get(), getCircleTypeUseCaseProvider.get());
  }

  public static Factory<CirclePresenter> create(
      Provider<GetCircleListUseCase> listUseCaseProvider,
      Provider<CirclePraiseUseCase> praiseUseCaseProvider,
      Provider<GetCircleTypeUseCase> getCircleTypeUseCaseProvider) {  
    return new CirclePresenter_Factory(listUseCaseProvider, praiseUseCaseProvider, getCircleTypeUseCaseProvider);
  }
}
