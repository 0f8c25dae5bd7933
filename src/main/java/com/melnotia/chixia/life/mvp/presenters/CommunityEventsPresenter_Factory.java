/*
 * Builds CommunityEventsPresenter objects for Dagger. Each get() call takes a use case from the
 * stored provider and passes it to a new presenter, so the factory never reuses a presenter;
 * create is the static way to wrap a provider.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.GetCommunityEventsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityEventsPresenter_Factory implements Factory<CommunityEventsPresenter> {
  private final Provider<GetCommunityEventsUseCase> getCommunityEventsUseCaseProvider;

  public CommunityEventsPresenter_Factory(
      Provider<GetCommunityEventsUseCase> getCommunityEventsUseCaseProvider) {
    // This check runs only when the JVM has assertions enabled.
    assert getCommunityEventsUseCaseProvider != null;
    this.getCommunityEventsUseCaseProvider = getCommunityEventsUseCaseProvider;
  }

  @Override
  public CommunityEventsPresenter get() {
    return new CommunityEventsPresenter(getCommunityEventsUseCaseProvider.get());
  }

  public static Factory<CommunityEventsPresenter> create(
      Provider<GetCommunityEventsUseCase> getCommunityEventsUseCaseProvider) {
    return new CommunityEventsPresenter_Factory(getCommunityEventsUseCaseProvider);
  }
}
