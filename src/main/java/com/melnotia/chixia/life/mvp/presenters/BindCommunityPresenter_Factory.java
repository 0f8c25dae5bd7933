/*
 * Creates BindCommunityPresenter instances for Dagger. It holds one Provider per use case, and on
 * each get it asks every provider for a value and passes the three to the presenter's constructor
 * in order. create is a static shortcut for the constructor.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.BindCommunityByCodeUseCase;
import com.melnotia.chixia.life.domain.BindCommunityByCretUseCase;
import com.melnotia.chixia.life.domain.GetCommunityUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindCommunityPresenter_Factory implements Factory<BindCommunityPresenter> {
  private final Provider<BindCommunityByCretUseCase> bindCommunityByCretUseCaseProvider;

  private final Provider<BindCommunityByCodeUseCase> bindCommunityByCodeUseCaseProvider;

  private final Provider<GetCommunityUseCase> getCommunityUseCaseProvider;

  public BindCommunityPresenter_Factory(
      Provider<BindCommunityByCretUseCase> bindCommunityByCretUseCaseProvider,
      Provider<BindCommunityByCodeUseCase> bindCommunityByCodeUseCaseProvider,
      Provider<GetCommunityUseCase> getCommunityUseCaseProvider) {
    // These assert checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and fails later in get.
    assert bindCommunityByCretUseCaseProvider != null;
    this.bindCommunityByCretUseCaseProvider = bindCommunityByCretUseCaseProvider;
    assert bindCommunityByCodeUseCaseProvider != null;
    this.bindCommunityByCodeUseCaseProvider = bindCommunityByCodeUseCaseProvider;
    assert getCommunityUseCaseProvider != null;
    this.getCommunityUseCaseProvider = getCommunityUseCaseProvider;
  }

  @Override
  public BindCommunityPresenter get() {
    // Builds a new presenter on each call; the argument order must match the constructor: cret,
    // code, then community.
    return new BindCommunityPresenter(
        bindCommunityByCretUseCaseProvider.get(),
        bindCommunityByCodeUseCaseProvider.get(),
        getCommunityUseCaseProvider.get());
  }

  /**
   * Returns the same factory the constructor builds, typed as Factory so callers depend only on
   * the interface.
   */
  public static Factory<BindCommunityPresenter> create(
      Provider<BindCommunityByCretUseCase> bindCommunityByCretUseCaseProvider,
      Provider<BindCommunityByCodeUseCase> bindCommunityByCodeUseCaseProvider,
      Provider<GetCommunityUseCase> getCommunityUseCaseProvider) {
    return new BindCommunityPresenter_Factory(
        bindCommunityByCretUseCaseProvider,
        bindCommunityByCodeUseCaseProvider,
        getCommunityUseCaseProvider);
  }
}
