/*
 * Builds MineCommentDeleteUseCase objects for Dagger. The constructor stores a members injector
 * and a repository provider, and create simply wraps that constructor. Each get call builds a new
 * use case from the provider's current repository, runs the injector on it, and returns it.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MineCommentDeleteUseCase_Factory implements Factory<MineCommentDeleteUseCase> {
  private final MembersInjector<MineCommentDeleteUseCase> mineCommentDeleteUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public MineCommentDeleteUseCase_Factory(
      MembersInjector<MineCommentDeleteUseCase> mineCommentDeleteUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These asserts check only when the JVM runs with assertions enabled. Without that, a null
    // argument is stored here and fails later inside get.
    assert mineCommentDeleteUseCaseMembersInjector != null;
    this.mineCommentDeleteUseCaseMembersInjector = mineCommentDeleteUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MineCommentDeleteUseCase get() {
    // injectMembers fills the new object's injectable members and returns that same object, so the
    // caller gets it already injected.
    return MembersInjectors.injectMembers(
        mineCommentDeleteUseCaseMembersInjector,
        new MineCommentDeleteUseCase(repositoryProvider.get()));
  }

  public static Factory<MineCommentDeleteUseCase> create(
      MembersInjector<MineCommentDeleteUseCase> mineCommentDeleteUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new MineCommentDeleteUseCase_Factory(
        mineCommentDeleteUseCaseMembersInjector, repositoryProvider);
  }
}
