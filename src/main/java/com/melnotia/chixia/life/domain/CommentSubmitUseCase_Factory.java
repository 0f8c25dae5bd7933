/*
 * Supplies Dagger with CommentSubmitUseCase instances. get() takes a Repository and an
 * OSSFileHelper from their providers, builds the use case with them, and then runs the members
 * injector on it before returning it. create() is a static shorthand for the constructor, taking
 * the same three arguments in the same order.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;
import com.melnotia.commons.OSSFileHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommentSubmitUseCase_Factory implements Factory<CommentSubmitUseCase> {
  private final MembersInjector<CommentSubmitUseCase> commentSubmitUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;
  private final Provider<OSSFileHelper> ossFileHelperProvider;

  public CommentSubmitUseCase_Factory(
      MembersInjector<CommentSubmitUseCase> commentSubmitUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<OSSFileHelper> ossFileHelperProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // stored and the failure comes later, from get().
    assert commentSubmitUseCaseMembersInjector != null;
    this.commentSubmitUseCaseMembersInjector = commentSubmitUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert ossFileHelperProvider != null;
    this.ossFileHelperProvider = ossFileHelperProvider;
  }

  @Override
  public CommentSubmitUseCase get() {
    // Each call builds a new use case, and the providers are queried in constructor argument
    // order, repository first.
    return MembersInjectors.injectMembers(
        commentSubmitUseCaseMembersInjector,
        new CommentSubmitUseCase(repositoryProvider.get(), ossFileHelperProvider.get()));
  }

  public static Factory<CommentSubmitUseCase> create(
      MembersInjector<CommentSubmitUseCase> commentSubmitUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<OSSFileHelper> ossFileHelperProvider) {
    return new CommentSubmitUseCase_Factory(
        commentSubmitUseCaseMembersInjector, repositoryProvider, ossFileHelperProvider);
  }
}
