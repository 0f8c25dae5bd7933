/*
 * Hands out UnBindCommunityUseCase objects to Dagger. get() asks the provider for a Repository and
 * builds the use case with it. The members injector then fills any injected members and returns
 * that same instance. create() is the static entry for making the factory from its two
 * dependencies.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UnBindCommunityUseCase_Factory
    implements Factory<UnBindCommunityUseCase> {
  private final MembersInjector<UnBindCommunityUseCase>
      unBindCommunityUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public UnBindCommunityUseCase_Factory(
      MembersInjector<UnBindCommunityUseCase> unBindCommunityUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These null checks apply only when the JVM runs with assertions turned on.
    assert unBindCommunityUseCaseMembersInjector != null;
    this.unBindCommunityUseCaseMembersInjector = unBindCommunityUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UnBindCommunityUseCase get() {
    // Each call constructs a fresh use case, so no state is shared between callers.
    return MembersInjectors.injectMembers(
        unBindCommunityUseCaseMembersInjector,
        new UnBindCommunityUseCase(repositoryProvider.get()));
  }

  public static Factory<UnBindCommunityUseCase> create(
      MembersInjector<UnBindCommunityUseCase> unBindCommunityUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new UnBindCommunityUseCase_Factory(
        unBindCommunityUseCaseMembersInjector, repositoryProvider);
  }
}
