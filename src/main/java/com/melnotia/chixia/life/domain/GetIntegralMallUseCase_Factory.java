package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger Factory for GetIntegralMallUseCase. Each get() builds a new use case from a
 * provider-supplied Repository and runs the members injector on it before returning it. No
 * instance is kept, so every caller starts from offset 1.
 */
public final class GetIntegralMallUseCase_Factory
    implements Factory<GetIntegralMallUseCase> {
  private final MembersInjector<GetIntegralMallUseCase>
      getIntegralMallUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public GetIntegralMallUseCase_Factory(
      MembersInjector<GetIntegralMallUseCase> getIntegralMallUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // Effective only when the JVM has assertions enabled.
    assert getIntegralMallUseCaseMembersInjector != null;
    this.getIntegralMallUseCaseMembersInjector = getIntegralMallUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetIntegralMallUseCase get() {
    // The provider is asked for a Repository on every call.
    return MembersInjectors.injectMembers(
        getIntegralMallUseCaseMembersInjector,
        new GetIntegralMallUseCase(repositoryProvider.get()));
  }

  /**
   * Static creation method that only wraps the constructor.
   */
  public static Factory<GetIntegralMallUseCase> create(
      MembersInjector<GetIntegralMallUseCase> getIntegralMallUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetIntegralMallUseCase_Factory(
        getIntegralMallUseCaseMembersInjector, repositoryProvider);
  }
}
