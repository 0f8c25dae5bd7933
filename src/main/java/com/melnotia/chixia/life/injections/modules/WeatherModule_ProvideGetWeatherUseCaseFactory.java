/*
 * Creates a GetWeatherUseCase by requesting a Repository from its provider and handing it to
 * WeatherModule.provideGetWeatherUseCase. The factory holds just those two references, so every
 * get call repeats the request and the construction.
 */
package com.melnotia.chixia.life.injections.modules;

import com.melnotia.chixia.life.data.repository.Repository;
import com.melnotia.chixia.life.domain.GetWeatherUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for generating
 * {@link GetWeatherUseCase} instances.
 * <p>
 * Scoped under {@code ActivityScope} .
 */
public final class WeatherModule_ProvideGetWeatherUseCaseFactory implements Factory<GetWeatherUseCase> {
  private final WeatherModule module;
  private final Provider<Repository> repositoryProvider;

  public WeatherModule_ProvideGetWeatherUseCaseFactory(
      WeatherModule module, 
      Provider<Repository> repositoryProvider) {
    // Only checked with assertions on; otherwise a null module or provider is stored and first
    // fails inside get.
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override 
  public GetWeatherUseCase get() {  
    // A new GetWeatherUseCase is built per call, and a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideGetWeatherUseCase(repositoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the public constructor, returning the instance typed as a Factory of
   * GetWeatherUseCase.
   */
  public static Factory<GetWeatherUseCase> create(
      WeatherModule module, 
      Provider<Repository> repositoryProvider) {  
    return new WeatherModule_ProvideGetWeatherUseCaseFactory(module, repositoryProvider);
  }
}
