/*
 * Builds CompleteInfoPresenter objects for Dagger in two steps. get() first builds the presenter
 * from the two use-case providers, then hands it to the members injector, which fills in any
 * injectable fields or methods in the presenter's class hierarchy. create wraps the injector and
 * both providers in a new factory.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.CompleteInfoUseCase;
import com.melnotia.chixia.life.domain.GetCommunityUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CompleteInfoPresenter_Factory implements Factory<CompleteInfoPresenter> {
  private final MembersInjector<CompleteInfoPresenter> completeInfoPresenterMembersInjector;
  private final Provider<CompleteInfoUseCase> useCaseProvider;
  private final Provider<GetCommunityUseCase> getCommunityUseCaseProvider;

  public CompleteInfoPresenter_Factory(
      MembersInjector<CompleteInfoPresenter> completeInfoPresenterMembersInjector,
      Provider<CompleteInfoUseCase> useCaseProvider,
      Provider<GetCommunityUseCase> getCommunityUseCaseProvider) {
    assert completeInfoPresenterMembersInjector != null;
    this.completeInfoPresenterMembersInjector = completeInfoPresenterMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert getCommunityUseCaseProvider != null;
    this.getCommunityUseCaseProvider = getCommunityUseCaseProvider;
  }

  @Override
  public CompleteInfoPresenter get() {
    // The presenter is built first so that the members injector works on a complete instance;
    // injectMembers returns that same instance.
    return MembersInjectors.injectMembers(
        completeInfoPresenterMembersInjector,
        new CompleteInfoPresenter(useCaseProvider.get(), getCommunityUseCaseProvider.get()));
  }

  public static Factory<CompleteInfoPresenter> create(
      MembersInjector<CompleteInfoPresenter> completeInfoPresenterMembersInjector,
      Provider<CompleteInfoUseCase> useCaseProvider,
      Provider<GetCommunityUseCase> getCommunityUseCaseProvider) {
    return new CompleteInfoPresenter_Factory(completeInfoPresenterMembersInjector, useCaseProvider, getCommunityUseCaseProvider);
  }
}
