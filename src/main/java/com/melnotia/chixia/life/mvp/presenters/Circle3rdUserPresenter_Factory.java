/*
 * Builds a Circle3rdUserPresenter for Dagger, taking one instance from each of four use case
 * providers every time get is called. Providers are kept from construction or from create, and get
 * passes their results to the presenter constructor in its parameter order: follow, list, header,
 * praise.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.CirclePraiseUseCase;
import com.melnotia.chixia.life.domain.GetCircle3rdHomeUseCase;
import com.melnotia.chixia.life.domain.GetCircle3rdListUseCase;
import com.melnotia.chixia.life.domain.GetCircle3rdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Circle3rdUserPresenter_Factory implements Factory<Circle3rdUserPresenter> {
  private final Provider<GetCircle3rdUseCase> getCircle3rdUseCaseProvider;
  private final Provider<GetCircle3rdListUseCase> getCircle3rdListUseCaseProvider;
  private final Provider<GetCircle3rdHomeUseCase> getCircle3rdHomeUseCaseProvider;
  private final Provider<CirclePraiseUseCase> praiseUseCaseProvider;

  /**
   * The asserts reject null providers only when the JVM runs with assertions enabled; otherwise a
   * null provider fails later, in get.
   */
  public Circle3rdUserPresenter_Factory(
      Provider<GetCircle3rdUseCase> getCircle3rdUseCaseProvider,
      Provider<GetCircle3rdListUseCase> getCircle3rdListUseCaseProvider,
      Provider<GetCircle3rdHomeUseCase> getCircle3rdHomeUseCaseProvider,
      Provider<CirclePraiseUseCase> praiseUseCaseProvider) {
    assert getCircle3rdUseCaseProvider != null;
    this.getCircle3rdUseCaseProvider = getCircle3rdUseCaseProvider;
    assert getCircle3rdListUseCaseProvider != null;
    this.getCircle3rdListUseCaseProvider = getCircle3rdListUseCaseProvider;
    assert getCircle3rdHomeUseCaseProvider != null;
    this.getCircle3rdHomeUseCaseProvider = getCircle3rdHomeUseCaseProvider;
    assert praiseUseCaseProvider != null;
    this.praiseUseCaseProvider = praiseUseCaseProvider;
  }

  /**
   * A new presenter is built on each call; scoping it to one activity is left to the component
   * that holds this factory.
   */
  @Override
  public Circle3rdUserPresenter get() {
    return new Circle3rdUserPresenter(
        getCircle3rdUseCaseProvider.get(),
        getCircle3rdListUseCaseProvider.get(),
        getCircle3rdHomeUseCaseProvider.get(),
        praiseUseCaseProvider.get());
  }

  /**
   * Static entry point equal to the constructor, taking the same four providers in the same order.
   */
  public static Factory<Circle3rdUserPresenter> create(
      Provider<GetCircle3rdUseCase> getCircle3rdUseCaseProvider,
      Provider<GetCircle3rdListUseCase> getCircle3rdListUseCaseProvider,
      Provider<GetCircle3rdHomeUseCase> getCircle3rdHomeUseCaseProvider,
      Provider<CirclePraiseUseCase> praiseUseCaseProvider) {
    return new Circle3rdUserPresenter_Factory(
        getCircle3rdUseCaseProvider,
        getCircle3rdListUseCaseProvider,
        getCircle3rdHomeUseCaseProvider,
        praiseUseCaseProvider);
  }
}
