/*
 * Builds ButlerGradePresenter for Dagger by taking one value from each of its two providers on
 * every get and passing them to the constructor; create wraps the constructor.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.GetButGradePostUseCase;
import com.melnotia.chixia.life.domain.GetButGradeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ButlerGradePresenter_Factory implements Factory<ButlerGradePresenter> {
  private final Provider<GetButGradeUseCase> getButlerGradeProvider;

  private final Provider<GetButGradePostUseCase> getButGradePostUseCaseProvider;

  public ButlerGradePresenter_Factory(
      Provider<GetButGradeUseCase> getButlerGradeProvider,
      Provider<GetButGradePostUseCase> getButGradePostUseCaseProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider fails on the first
    // get.
    assert getButlerGradeProvider != null;
    this.getButlerGradeProvider = getButlerGradeProvider;
    assert getButGradePostUseCaseProvider != null;
    this.getButGradePostUseCaseProvider = getButGradePostUseCaseProvider;
  }

  @Override
  public ButlerGradePresenter get() {
    // List use case first, post use case second, matching the constructor.
    return new ButlerGradePresenter(
        getButlerGradeProvider.get(), getButGradePostUseCaseProvider.get());
  }

  public static Factory<ButlerGradePresenter> create(
      Provider<GetButGradeUseCase> getButlerGradeProvider,
      Provider<GetButGradePostUseCase> getButGradePostUseCaseProvider) {
    return new ButlerGradePresenter_Factory(getButlerGradeProvider, getButGradePostUseCaseProvider);
  }
}
