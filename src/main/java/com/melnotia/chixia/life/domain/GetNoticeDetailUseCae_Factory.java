/*
 * Produces GetNoticeDetailUseCae for Dagger. The constructor keeps a members injector and a
 * Repository provider, and get() constructs the use case with a provided Repository, injects its
 * members and returns it.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetNoticeDetailUseCae_Factory implements Factory<GetNoticeDetailUseCae> {
  private final MembersInjector<GetNoticeDetailUseCae> getNoticeDetailUseCaeMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public GetNoticeDetailUseCae_Factory(
      MembersInjector<GetNoticeDetailUseCae> getNoticeDetailUseCaeMembersInjector,
      Provider<Repository> repositoryProvider) {
    // Only enforced when assertions are enabled; without them a null value is stored and breaks
    // get() later.
    assert getNoticeDetailUseCaeMembersInjector != null;
    this.getNoticeDetailUseCaeMembersInjector = getNoticeDetailUseCaeMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetNoticeDetailUseCae get() {
    // Builds a fresh instance on every call, so rid is never carried over between callers.
    return MembersInjectors.injectMembers(
        getNoticeDetailUseCaeMembersInjector,
        new GetNoticeDetailUseCae(repositoryProvider.get()));
  }

  public static Factory<GetNoticeDetailUseCae> create(
      MembersInjector<GetNoticeDetailUseCae> getNoticeDetailUseCaeMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetNoticeDetailUseCae_Factory(
        getNoticeDetailUseCaeMembersInjector, repositoryProvider);
  }
}
