/*
 * Builds a VoluntaryUseCase on each get() call: it takes a Repository from the provider, passes it
 * to the constructor, then runs the members injector over the new object before returning it.
 * Nothing is cached here, so two calls give two separate instances.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VoluntaryUseCase_Factory implements Factory<VoluntaryUseCase> {
  private final MembersInjector<VoluntaryUseCase> voluntaryUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public VoluntaryUseCase_Factory(
      MembersInjector<VoluntaryUseCase> voluntaryUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // Both arguments must be non-null, but the asserts check this only when Java assertions are
    // enabled; otherwise a null fails later, inside get().
    assert voluntaryUseCaseMembersInjector != null;
    this.voluntaryUseCaseMembersInjector = voluntaryUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VoluntaryUseCase get() {
    return MembersInjectors.injectMembers(
        voluntaryUseCaseMembersInjector, new VoluntaryUseCase(repositoryProvider.get()));
  }

  public static Factory<VoluntaryUseCase> create(
      MembersInjector<VoluntaryUseCase> voluntaryUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new VoluntaryUseCase_Factory(voluntaryUseCaseMembersInjector, repositoryProvider);
  }
}
