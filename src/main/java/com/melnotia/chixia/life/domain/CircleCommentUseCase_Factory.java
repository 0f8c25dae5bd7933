/*
 * Supplies CircleCommentUseCase to Dagger: get() constructs a new use case per call from the
 * repository provider's current value and passes it through the members injector, which injects
 * remaining members and returns that same instance.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CircleCommentUseCase_Factory implements Factory<CircleCommentUseCase> {
  private final MembersInjector<CircleCommentUseCase> circleCommentUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public CircleCommentUseCase_Factory(
      MembersInjector<CircleCommentUseCase> circleCommentUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These null checks depend on the JVM assertion flag; with assertions off, a null injector or
    // provider is accepted and only surfaces as an exception when get() dereferences it.
    assert circleCommentUseCaseMembersInjector != null;
    this.circleCommentUseCaseMembersInjector = circleCommentUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CircleCommentUseCase get() {
    return MembersInjectors.injectMembers(
        circleCommentUseCaseMembersInjector, new CircleCommentUseCase(repositoryProvider.get()));
  }

  public static Factory<CircleCommentUseCase> create(
      MembersInjector<CircleCommentUseCase> circleCommentUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new CircleCommentUseCase_Factory(circleCommentUseCaseMembersInjector, repositoryProvider);
  }
}
