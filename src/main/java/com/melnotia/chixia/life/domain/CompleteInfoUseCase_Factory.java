/*
 * Supplies Dagger with CompleteInfoUseCase instances. get() takes an OSSFileHelper and a
 * Repository from their providers, constructs the use case and runs the members injector on it
 * before returning it. create() is a static shorthand for the constructor.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;
import com.melnotia.commons.OSSFileHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CompleteInfoUseCase_Factory implements Factory<CompleteInfoUseCase> {
  private final MembersInjector<CompleteInfoUseCase> completeInfoUseCaseMembersInjector;
  private final Provider<OSSFileHelper> ossFileHelperProvider;
  private final Provider<Repository> repositoryProvider;

  public CompleteInfoUseCase_Factory(
      MembersInjector<CompleteInfoUseCase> completeInfoUseCaseMembersInjector,
      Provider<OSSFileHelper> ossFileHelperProvider,
      Provider<Repository> repositoryProvider) {
    // These asserts only take effect when the JVM has assertions enabled.
    assert completeInfoUseCaseMembersInjector != null;
    this.completeInfoUseCaseMembersInjector = completeInfoUseCaseMembersInjector;
    assert ossFileHelperProvider != null;
    this.ossFileHelperProvider = ossFileHelperProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CompleteInfoUseCase get() {
    // The argument order is helper first, repository second, matching CompleteInfoUseCase's
    // constructor; this is the reverse of the order CommentSubmitUseCase uses.
    return MembersInjectors.injectMembers(
        completeInfoUseCaseMembersInjector,
        new CompleteInfoUseCase(ossFileHelperProvider.get(), repositoryProvider.get()));
  }

  public static Factory<CompleteInfoUseCase> create(
      MembersInjector<CompleteInfoUseCase> completeInfoUseCaseMembersInjector,
      Provider<OSSFileHelper> ossFileHelperProvider,
      Provider<Repository> repositoryProvider) {
    return new CompleteInfoUseCase_Factory(
        completeInfoUseCaseMembersInjector, ossFileHelperProvider, repositoryProvider);
  }
}
