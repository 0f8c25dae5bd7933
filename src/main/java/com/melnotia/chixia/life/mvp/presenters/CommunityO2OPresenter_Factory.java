/*
 * Builds CommunityO2OPresenter objects for Dagger. get() takes the type use case and then the
 * banner use case from their providers and passes them, in that order, to a new presenter. create
 * wraps the two providers in a new factory.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.GetCommunityO2OBannerUseCase;
import com.melnotia.chixia.life.domain.GetCommunityO2OTypeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityO2OPresenter_Factory implements Factory<CommunityO2OPresenter> {
  private final Provider<GetCommunityO2OTypeUseCase> getCommunityO2OTypeUseCaseProvider;
  private final Provider<GetCommunityO2OBannerUseCase> getCommunityO2OBannerUseCaseProvider;

  public CommunityO2OPresenter_Factory(
      Provider<GetCommunityO2OTypeUseCase> getCommunityO2OTypeUseCaseProvider,
      Provider<GetCommunityO2OBannerUseCase> getCommunityO2OBannerUseCaseProvider) {
    assert getCommunityO2OTypeUseCaseProvider != null;
    this.getCommunityO2OTypeUseCaseProvider = getCommunityO2OTypeUseCaseProvider;
    assert getCommunityO2OBannerUseCaseProvider != null;
    this.getCommunityO2OBannerUseCaseProvider = getCommunityO2OBannerUseCaseProvider;
  }

  @Override
  public CommunityO2OPresenter get() {
    // The argument order must match the constructor: type use case first, banner use case second.
    return new CommunityO2OPresenter(getCommunityO2OTypeUseCaseProvider.get(), getCommunityO2OBannerUseCaseProvider.get());
  }

  public static Factory<CommunityO2OPresenter> create(
      Provider<GetCommunityO2OTypeUseCase> getCommunityO2OTypeUseCaseProvider,
      Provider<GetCommunityO2OBannerUseCase> getCommunityO2OBannerUseCaseProvider) {
    return new CommunityO2OPresenter_Factory(getCommunityO2OTypeUseCaseProvider, getCommunityO2OBannerUseCaseProvider);
  }
}
