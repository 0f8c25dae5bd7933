/*
 * Dagger factory for BindCommunityByCretUseCase, whose constructor needs two dependencies. get()
 * pulls an OSSFileHelper and a Repository from their providers and passes them to the constructor
 * in that order. It then runs the members injector on the new instance before returning it.
 * create() builds the factory from the injector and both providers.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;
import com.melnotia.commons.OSSFileHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BindCommunityByCretUseCase_Factory implements Factory<BindCommunityByCretUseCase> {
  private final MembersInjector<BindCommunityByCretUseCase> bindCommunityByCretUseCaseMembersInjector;
  private final Provider<OSSFileHelper> ossFileHelperProvider;
  private final Provider<Repository> repositoryProvider;

  public BindCommunityByCretUseCase_Factory(
      MembersInjector<BindCommunityByCretUseCase> bindCommunityByCretUseCaseMembersInjector,
      Provider<OSSFileHelper> ossFileHelperProvider,
      Provider<Repository> repositoryProvider) {
    // Checked only when assertions are enabled; otherwise a null is first noticed when get() uses
    // it.
    assert bindCommunityByCretUseCaseMembersInjector != null;
    this.bindCommunityByCretUseCaseMembersInjector = bindCommunityByCretUseCaseMembersInjector;
    assert ossFileHelperProvider != null;
    this.ossFileHelperProvider = ossFileHelperProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BindCommunityByCretUseCase get() {
    // A new use case is made on every get(), so each caller keeps its own photo lists, room and
    // community id.
    return MembersInjectors.injectMembers(
        bindCommunityByCretUseCaseMembersInjector,
        new BindCommunityByCretUseCase(ossFileHelperProvider.get(), repositoryProvider.get()));
  }

  public static Factory<BindCommunityByCretUseCase> create(
      MembersInjector<BindCommunityByCretUseCase> bindCommunityByCretUseCaseMembersInjector,
      Provider<OSSFileHelper> ossFileHelperProvider,
      Provider<Repository> repositoryProvider) {
    return new BindCommunityByCretUseCase_Factory(
        bindCommunityByCretUseCaseMembersInjector, ossFileHelperProvider, repositoryProvider);
  }
}
