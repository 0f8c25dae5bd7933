/*
 * Dagger factory for GetHomePageBannerUseCase. On each get() it reads a Repository from the
 * provider, wraps it in a new use case and runs members injection on that object, returning the
 * injected instance. Because the factory holds only the injector and the provider, it keeps no
 * per-instance state and can be reused for any number of get() calls.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetHomePageBannerUseCase_Factory implements Factory<GetHomePageBannerUseCase> {
  private final MembersInjector<GetHomePageBannerUseCase> getHomePageBannerUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public GetHomePageBannerUseCase_Factory(
      MembersInjector<GetHomePageBannerUseCase> getHomePageBannerUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These are assertions only, and the JVM disables assertions by default.
    assert getHomePageBannerUseCaseMembersInjector != null;
    this.getHomePageBannerUseCaseMembersInjector = getHomePageBannerUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetHomePageBannerUseCase get() {
    return MembersInjectors.injectMembers(
        getHomePageBannerUseCaseMembersInjector,
        new GetHomePageBannerUseCase(repositoryProvider.get()));
  }

  public static Factory<GetHomePageBannerUseCase> create(
      MembersInjector<GetHomePageBannerUseCase> getHomePageBannerUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetHomePageBannerUseCase_Factory(
        getHomePageBannerUseCaseMembersInjector, repositoryProvider);
  }
}
