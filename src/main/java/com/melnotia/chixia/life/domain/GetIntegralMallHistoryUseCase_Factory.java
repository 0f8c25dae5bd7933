/*
 * Dagger Factory for GetIntegralMallHistoryUseCase. Each get() pulls a Repository from the
 * provider, constructs a new use case around it and passes it through the members injector.
 * Because nothing is cached, the currentOffset set on one instance never affects another.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetIntegralMallHistoryUseCase_Factory
    implements Factory<GetIntegralMallHistoryUseCase> {
  private final MembersInjector<GetIntegralMallHistoryUseCase>
      getIntegralMallHistoryUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public GetIntegralMallHistoryUseCase_Factory(
      MembersInjector<GetIntegralMallHistoryUseCase> getIntegralMallHistoryUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // Checked only when the JVM runs with assertions enabled; otherwise a null argument is stored
    // as is.
    assert getIntegralMallHistoryUseCaseMembersInjector != null;
    this.getIntegralMallHistoryUseCaseMembersInjector =
        getIntegralMallHistoryUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetIntegralMallHistoryUseCase get() {
    // A fresh instance per call, so its offset starts again at 0.
    return MembersInjectors.injectMembers(
        getIntegralMallHistoryUseCaseMembersInjector,
        new GetIntegralMallHistoryUseCase(repositoryProvider.get()));
  }

  /**
   * Static creation method that only forwards both arguments to the constructor.
   */
  public static Factory<GetIntegralMallHistoryUseCase> create(
      MembersInjector<GetIntegralMallHistoryUseCase> getIntegralMallHistoryUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetIntegralMallHistoryUseCase_Factory(
        getIntegralMallHistoryUseCaseMembersInjector, repositoryProvider);
  }
}
