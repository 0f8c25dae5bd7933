/*
 * Creates GetRegisterMsgUseCase instances for Dagger. Each get pulls a repository from the
 * provider, constructs the use case, and runs the members injector on it before returning it.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetRegisterMsgUseCase_Factory implements Factory<GetRegisterMsgUseCase> {
  private final MembersInjector<GetRegisterMsgUseCase> getRegisterMsgUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public GetRegisterMsgUseCase_Factory(MembersInjector<GetRegisterMsgUseCase> getRegisterMsgUseCaseMembersInjector, Provider<Repository> repositoryProvider) {  
    // With assertions disabled, which is the JVM default, these null checks are skipped entirely.
    assert getRegisterMsgUseCaseMembersInjector != null;
    this.getRegisterMsgUseCaseMembersInjector = getRegisterMsgUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRegisterMsgUseCase get() {  
    // The rid is left null here, so callers set it on the returned instance before running the use
    // case.
    return MembersInjectors.injectMembers(getRegisterMsgUseCaseMembersInjector, new GetRegisterMsgUseCase(repositoryProvider.get()));
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<GetRegisterMsgUseCase> create(MembersInjector<GetRegisterMsgUseCase> getRegisterMsgUseCaseMembersInjector, Provider<Repository> repositoryProvider) {  
    return new GetRegisterMsgUseCase_Factory(getRegisterMsgUseCaseMembersInjector, repositoryProvider);
  }
}
