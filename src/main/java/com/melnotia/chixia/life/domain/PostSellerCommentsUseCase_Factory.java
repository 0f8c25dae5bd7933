/*
 * Produces PostSellerCommentsUseCase objects for Dagger. It stores a members injector and a
 * repository provider, and create wraps the constructor. Each get call builds a new use case with
 * whatever repository the provider returns, then applies member injection and returns the same
 * object.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PostSellerCommentsUseCase_Factory implements Factory<PostSellerCommentsUseCase> {
  private final MembersInjector<PostSellerCommentsUseCase> postSellerCommentsUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public PostSellerCommentsUseCase_Factory(
      MembersInjector<PostSellerCommentsUseCase> postSellerCommentsUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These asserts only fire when the JVM has assertions enabled. Without them a null is accepted
    // here and fails at the first get.
    assert postSellerCommentsUseCaseMembersInjector != null;
    this.postSellerCommentsUseCaseMembersInjector = postSellerCommentsUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PostSellerCommentsUseCase get() {
    // Each call yields a distinct use case object, since it is constructed here before injection
    // fills its members.
    return MembersInjectors.injectMembers(
        postSellerCommentsUseCaseMembersInjector,
        new PostSellerCommentsUseCase(repositoryProvider.get()));
  }

  public static Factory<PostSellerCommentsUseCase> create(
      MembersInjector<PostSellerCommentsUseCase> postSellerCommentsUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new PostSellerCommentsUseCase_Factory(
        postSellerCommentsUseCaseMembersInjector, repositoryProvider);
  }
}
