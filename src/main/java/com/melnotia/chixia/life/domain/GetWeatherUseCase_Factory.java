/*
 * Dagger factory for GetWeatherUseCase. Each get() builds the use case with a Repository from the
 * provider, runs the members injector on it, and returns the result. create wraps the constructor
 * as a static method.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetWeatherUseCase_Factory
    implements Factory<GetWeatherUseCase> {
  private final MembersInjector<GetWeatherUseCase> getWeatherUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public GetWeatherUseCase_Factory(
      MembersInjector<GetWeatherUseCase> getWeatherUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These asserts reject null only when the JVM has assertions enabled.
    assert getWeatherUseCaseMembersInjector != null;
    this.getWeatherUseCaseMembersInjector = getWeatherUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetWeatherUseCase get() {
    // A new use case per call means the appid, output and commond values are never shared between
    // instances.
    return MembersInjectors.injectMembers(
        getWeatherUseCaseMembersInjector,
        new GetWeatherUseCase(repositoryProvider.get()));
  }

  public static Factory<GetWeatherUseCase> create(
      MembersInjector<GetWeatherUseCase> getWeatherUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetWeatherUseCase_Factory(
        getWeatherUseCaseMembersInjector, repositoryProvider);
  }
}
