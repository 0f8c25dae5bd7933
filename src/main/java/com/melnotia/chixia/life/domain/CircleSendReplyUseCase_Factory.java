/*
 * Lets Dagger obtain CircleSendReplyUseCase: each get() creates a new use case from the Repository
 * the provider returns, then applies the members injector to that object and returns it. create()
 * only wraps the constructor.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CircleSendReplyUseCase_Factory implements Factory<CircleSendReplyUseCase> {
  private final MembersInjector<CircleSendReplyUseCase> circleSendReplyUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public CircleSendReplyUseCase_Factory(
      MembersInjector<CircleSendReplyUseCase> circleSendReplyUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // Each assert is skipped unless assertions are enabled, so these lines reject null arguments
    // only in such runs; otherwise get() throws when it reaches the null.
    assert circleSendReplyUseCaseMembersInjector != null;
    this.circleSendReplyUseCaseMembersInjector = circleSendReplyUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CircleSendReplyUseCase get() {
    return MembersInjectors.injectMembers(
        circleSendReplyUseCaseMembersInjector, new CircleSendReplyUseCase(repositoryProvider.get()));
  }

  public static Factory<CircleSendReplyUseCase> create(
      MembersInjector<CircleSendReplyUseCase> circleSendReplyUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new CircleSendReplyUseCase_Factory(circleSendReplyUseCaseMembersInjector, repositoryProvider);
  }
}
