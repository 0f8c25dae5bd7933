/*
 * Dagger factory for MineCircleDeleteUseCase. Each get() obtains a Repository from the provider,
 * constructs the use case around it, and runs the members injector on the new object before
 * returning it. create is a static entry point equal to calling the constructor.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MineCircleDeleteUseCase_Factory
    implements Factory<MineCircleDeleteUseCase> {
  private final MembersInjector<MineCircleDeleteUseCase> mineCircleDeleteUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public MineCircleDeleteUseCase_Factory(
      MembersInjector<MineCircleDeleteUseCase> mineCircleDeleteUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These asserts only check for null when assertions are enabled; otherwise a null is kept.
    assert mineCircleDeleteUseCaseMembersInjector != null;
    this.mineCircleDeleteUseCaseMembersInjector = mineCircleDeleteUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MineCircleDeleteUseCase get() {
    // A fresh instance per call keeps one deletion's rid from leaking into another use case.
    return MembersInjectors.injectMembers(
        mineCircleDeleteUseCaseMembersInjector,
        new MineCircleDeleteUseCase(repositoryProvider.get()));
  }

  public static Factory<MineCircleDeleteUseCase> create(
      MembersInjector<MineCircleDeleteUseCase> mineCircleDeleteUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new MineCircleDeleteUseCase_Factory(
        mineCircleDeleteUseCaseMembersInjector, repositoryProvider);
  }
}
