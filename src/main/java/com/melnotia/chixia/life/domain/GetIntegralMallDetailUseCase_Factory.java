/*
 * Dagger Factory for GetIntegralMallDetailUseCase. get() asks the provider for a Repository,
 * builds a new use case with it and runs the members injector on that instance before returning
 * it. Nothing is cached, so each call yields a separate use case with its own rid.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetIntegralMallDetailUseCase_Factory
    implements Factory<GetIntegralMallDetailUseCase> {
  private final MembersInjector<GetIntegralMallDetailUseCase>
      getIntegralMallDetailUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public GetIntegralMallDetailUseCase_Factory(
      MembersInjector<GetIntegralMallDetailUseCase> getIntegralMallDetailUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These null checks run only when the JVM has assertions enabled.
    assert getIntegralMallDetailUseCaseMembersInjector != null;
    this.getIntegralMallDetailUseCaseMembersInjector =
        getIntegralMallDetailUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetIntegralMallDetailUseCase get() {
    // The repository is fetched from the provider on every call. injectMembers hands back the
    // instance it was given, now injected.
    return MembersInjectors.injectMembers(
        getIntegralMallDetailUseCaseMembersInjector,
        new GetIntegralMallDetailUseCase(repositoryProvider.get()));
  }

  /**
   * Static entry point that only wraps the constructor.
   */
  public static Factory<GetIntegralMallDetailUseCase> create(
      MembersInjector<GetIntegralMallDetailUseCase> getIntegralMallDetailUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetIntegralMallDetailUseCase_Factory(
        getIntegralMallDetailUseCaseMembersInjector, repositoryProvider);
  }
}
