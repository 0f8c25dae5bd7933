/*
 * Builds CommunityListPresenter objects for Dagger by wrapping the use case from the stored
 * provider in a new presenter on each get().
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.GetCommunityUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityListPresenter_Factory implements Factory<CommunityListPresenter> {
  private final Provider<GetCommunityUseCase> useCaseProvider;

  public CommunityListPresenter_Factory(Provider<GetCommunityUseCase> useCaseProvider) {
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CommunityListPresenter get() {
    // The provider is asked on every call, so whether presenters share a use case depends on that
    // provider.
    return new CommunityListPresenter(useCaseProvider.get());
  }

  public static Factory<CommunityListPresenter> create(Provider<GetCommunityUseCase> useCaseProvider) {
    return new CommunityListPresenter_Factory(useCaseProvider);
  }
}
