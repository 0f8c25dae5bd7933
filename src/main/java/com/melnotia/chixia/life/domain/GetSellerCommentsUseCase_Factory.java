/*
 * Lets Dagger obtain GetSellerCommentsUseCase objects. The constructor keeps a members injector
 * and a repository provider, and get builds a use case from the provider's repository and then
 * injects its members.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetSellerCommentsUseCase_Factory implements Factory<GetSellerCommentsUseCase> {
  private final MembersInjector<GetSellerCommentsUseCase> getSellerCommentsUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public GetSellerCommentsUseCase_Factory(MembersInjector<GetSellerCommentsUseCase> getSellerCommentsUseCaseMembersInjector, Provider<Repository> repositoryProvider) {  
    // These asserts have no effect unless the JVM enables assertions.
    assert getSellerCommentsUseCaseMembersInjector != null;
    this.getSellerCommentsUseCaseMembersInjector = getSellerCommentsUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSellerCommentsUseCase get() {  
    // A fresh use case is made per call, so each one has its own rid and page counter.
    return MembersInjectors.injectMembers(getSellerCommentsUseCaseMembersInjector, new GetSellerCommentsUseCase(repositoryProvider.get()));
  }

  /**
   * create wraps the arguments in a new factory.
   */
  public static Factory<GetSellerCommentsUseCase> create(MembersInjector<GetSellerCommentsUseCase> getSellerCommentsUseCaseMembersInjector, Provider<Repository> repositoryProvider) {    
    return new GetSellerCommentsUseCase_Factory(getSellerCommentsUseCaseMembersInjector, repositoryProvider);
  }
}
