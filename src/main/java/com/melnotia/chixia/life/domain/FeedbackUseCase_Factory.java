/*
 * Supplies Dagger with FeedbackUseCase instances. get() takes a Repository from its provider,
 * constructs the use case and runs the members injector on it, producing a new instance on each
 * call. create() is a static shorthand for the constructor.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FeedbackUseCase_Factory implements Factory<FeedbackUseCase> {
  private final MembersInjector<FeedbackUseCase> feedbackUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public FeedbackUseCase_Factory(
      MembersInjector<FeedbackUseCase> feedbackUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These asserts only take effect when the JVM has assertions enabled.
    assert feedbackUseCaseMembersInjector != null;
    this.feedbackUseCaseMembersInjector = feedbackUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FeedbackUseCase get() {
    // The members injector runs after construction, so injected members are set on an
    // already-built object.
    return MembersInjectors.injectMembers(
        feedbackUseCaseMembersInjector, new FeedbackUseCase(repositoryProvider.get()));
  }

  public static Factory<FeedbackUseCase> create(
      MembersInjector<FeedbackUseCase> feedbackUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new FeedbackUseCase_Factory(feedbackUseCaseMembersInjector, repositoryProvider);
  }
}
