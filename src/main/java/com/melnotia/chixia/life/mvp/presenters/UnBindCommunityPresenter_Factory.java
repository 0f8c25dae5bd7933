/*
 * Dagger factory whose get() builds a new UnBindCommunityPresenter from the provider's use case.
 * The null check on the provider runs only when assertions are enabled.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.UnBindCommunityUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnBindCommunityPresenter_Factory
    implements Factory<UnBindCommunityPresenter> {
  private final Provider<UnBindCommunityUseCase> useCaseProvider;

  public UnBindCommunityPresenter_Factory(Provider<UnBindCommunityUseCase> useCaseProvider) {
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public UnBindCommunityPresenter get() {
    return new UnBindCommunityPresenter(useCaseProvider.get());
  }

  public static Factory<UnBindCommunityPresenter> create(
      Provider<UnBindCommunityUseCase> useCaseProvider) {
    return new UnBindCommunityPresenter_Factory(useCaseProvider);
  }
}
