/*
 * Dagger factory for BindCommunityByCodeUseCase. get() takes a Repository from the provider,
 * builds the use case through its constructor, then applies the members injector and returns the
 * result. The static create() builds a factory from the two dependencies, the same as calling the
 * constructor.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BindCommunityByCodeUseCase_Factory implements Factory<BindCommunityByCodeUseCase> {
  private final MembersInjector<BindCommunityByCodeUseCase> bindCommunityByCodeUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public BindCommunityByCodeUseCase_Factory(
      MembersInjector<BindCommunityByCodeUseCase> bindCommunityByCodeUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // Asserts run only with assertions enabled, so otherwise a null injector or provider shows up
    // later, in get().
    assert bindCommunityByCodeUseCaseMembersInjector != null;
    this.bindCommunityByCodeUseCaseMembersInjector = bindCommunityByCodeUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BindCommunityByCodeUseCase get() {
    return MembersInjectors.injectMembers(
        bindCommunityByCodeUseCaseMembersInjector,
        new BindCommunityByCodeUseCase(repositoryProvider.get()));
  }

  public static Factory<BindCommunityByCodeUseCase> create(
      MembersInjector<BindCommunityByCodeUseCase> bindCommunityByCodeUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new BindCommunityByCodeUseCase_Factory(
        bindCommunityByCodeUseCaseMembersInjector, repositoryProvider);
  }
}
