/*
 * Dagger Factory for CirclePublishPresenter: it holds two providers, and each get() pulls one
 * publish use case and one type use case from them to build a new presenter. create() only wraps
 * the constructor.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.CirclePublishUseCase;
import com.melnotia.chixia.life.domain.GetCircleTypeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CirclePublishPresenter_Factory implements Factory<CirclePublishPresenter> {
  private final Provider<CirclePublishUseCase> publishUseCaseProvider;
  private final Provider<GetCircleTypeUseCase> getCircleTypeUseCaseProvider;

  public CirclePublishPresenter_Factory(
      Provider<CirclePublishUseCase> publishUseCaseProvider,
      Provider<GetCircleTypeUseCase> getCircleTypeUseCaseProvider) {  
    // Runs only with JVM assertions enabled; without them a null provider is kept and surfaces as
    // a NullPointerException in get().
    assert publishUseCaseProvider != null;
    this.publishUseCaseProvider = publishUseCaseProvider;
    assert getCircleTypeUseCaseProvider != null;
    this.getCircleTypeUseCaseProvider = getCircleTypeUseCaseProvider;
  }

  @Override
  public CirclePublishPresenter get() {  
    // Nothing is cached: each call constructs a new presenter.
    return new CirclePublishPresenter(publishUseCaseProvider.get(), getCircleTypeUseCaseProvider.get());
  }

  public static Factory<CirclePublishPresenter> create(
      Provider<CirclePublishUseCase> publishUseCaseProvider,
      Provider<GetCircleTypeUseCase> getCircleTypeUseCaseProvider) {  
    return new CirclePublishPresenter_Factory(publishUseCaseProvider, getCircleTypeUseCaseProvider);
  }
}
