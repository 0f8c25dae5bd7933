/*
 * Creates GetMyFollowUseCase for Dagger by taking a Repository from the provider, passing it to
 * the constructor and running the members injector over the result, which get() then returns.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetMyFollowUseCase_Factory implements Factory<GetMyFollowUseCase> {
  private final MembersInjector<GetMyFollowUseCase> getMyFollowUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public GetMyFollowUseCase_Factory(
      MembersInjector<GetMyFollowUseCase> getMyFollowUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // Active only with assertions enabled; otherwise null is accepted here and causes a failure in
    // get().
    assert getMyFollowUseCaseMembersInjector != null;
    this.getMyFollowUseCaseMembersInjector = getMyFollowUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMyFollowUseCase get() {
    // Every call constructs a separate instance.
    return MembersInjectors.injectMembers(
        getMyFollowUseCaseMembersInjector, new GetMyFollowUseCase(repositoryProvider.get()));
  }

  public static Factory<GetMyFollowUseCase> create(
      MembersInjector<GetMyFollowUseCase> getMyFollowUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // Equivalent to calling the constructor directly.
    return new GetMyFollowUseCase_Factory(getMyFollowUseCaseMembersInjector, repositoryProvider);
  }
}
