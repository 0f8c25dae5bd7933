/*
 * Builds GetNoticeUseCase instances for Dagger. Each get call constructs a new use case from the
 * repository provider, then hands it to the members injector before returning it.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetNoticeUseCase_Factory implements Factory<GetNoticeUseCase> {
  private final MembersInjector<GetNoticeUseCase> getNoticeUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public GetNoticeUseCase_Factory(MembersInjector<GetNoticeUseCase> getNoticeUseCaseMembersInjector, Provider<Repository> repositoryProvider) {  
    // These asserts only run when the JVM has assertions enabled; otherwise null arguments are
    // stored here without complaint.
    assert getNoticeUseCaseMembersInjector != null;
    this.getNoticeUseCaseMembersInjector = getNoticeUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetNoticeUseCase get() {  
    // Calls repositoryProvider.get() anew for every instance, so whether use cases share one
    // repository depends on that provider.
    return MembersInjectors.injectMembers(getNoticeUseCaseMembersInjector, new GetNoticeUseCase(repositoryProvider.get()));
  }

  public static Factory<GetNoticeUseCase> create(MembersInjector<GetNoticeUseCase> getNoticeUseCaseMembersInjector, Provider<Repository> repositoryProvider) {  
    return new GetNoticeUseCase_Factory(getNoticeUseCaseMembersInjector, repositoryProvider);
  }
}
