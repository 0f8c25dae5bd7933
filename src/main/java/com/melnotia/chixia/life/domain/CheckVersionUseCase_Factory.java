/*
 * Builds CheckVersionUseCase instances for Dagger. Each get() call constructs a new use case with
 * a Repository taken from the held provider. It then hands that object to the members injector,
 * which fills any injectable members and returns the same instance; create is only a shorthand for
 * the constructor.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CheckVersionUseCase_Factory implements Factory<CheckVersionUseCase> {
  private final MembersInjector<CheckVersionUseCase> checkVersionUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public CheckVersionUseCase_Factory(
      MembersInjector<CheckVersionUseCase> checkVersionUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null argument is
    // stored as is and fails later in get().
    assert checkVersionUseCaseMembersInjector != null;
    this.checkVersionUseCaseMembersInjector = checkVersionUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckVersionUseCase get() {
    return MembersInjectors.injectMembers(
        checkVersionUseCaseMembersInjector, new CheckVersionUseCase(repositoryProvider.get()));
  }

  public static Factory<CheckVersionUseCase> create(
      MembersInjector<CheckVersionUseCase> checkVersionUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new CheckVersionUseCase_Factory(checkVersionUseCaseMembersInjector, repositoryProvider);
  }
}
