package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger Factory for GetIntegralMallPayUseCase. get() obtains a Repository from the provider,
 * constructs a new use case and runs the members injector on it. Every call returns a separate
 * instance, so exchange fields set on one are not shared.
 */
public final class GetIntegralMallPayUseCase_Factory
    implements Factory<GetIntegralMallPayUseCase> {
  private final MembersInjector<GetIntegralMallPayUseCase>
      getIntegralMallPayUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public GetIntegralMallPayUseCase_Factory(
      MembersInjector<GetIntegralMallPayUseCase> getIntegralMallPayUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // Null checks that run only with assertions enabled.
    assert getIntegralMallPayUseCaseMembersInjector != null;
    this.getIntegralMallPayUseCaseMembersInjector = getIntegralMallPayUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetIntegralMallPayUseCase get() {
    // injectMembers returns the instance it injected, so the caller gets the new use case back.
    return MembersInjectors.injectMembers(
        getIntegralMallPayUseCaseMembersInjector,
        new GetIntegralMallPayUseCase(repositoryProvider.get()));
  }

  /**
   * Static creation method that only calls the constructor.
   */
  public static Factory<GetIntegralMallPayUseCase> create(
      MembersInjector<GetIntegralMallPayUseCase> getIntegralMallPayUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetIntegralMallPayUseCase_Factory(
        getIntegralMallPayUseCaseMembersInjector, repositoryProvider);
  }
}
