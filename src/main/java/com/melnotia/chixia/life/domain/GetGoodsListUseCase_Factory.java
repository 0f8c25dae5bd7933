/*
 * Supplies Dagger with GetGoodsListUseCase instances. Each get() call pulls a Repository from the
 * stored provider, constructs a new use case with it, then lets the members injector fill any
 * injectable fields before returning the object, so no instance is shared between calls. create()
 * simply wraps both collaborators in a new factory.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetGoodsListUseCase_Factory implements Factory<GetGoodsListUseCase> {
  private final MembersInjector<GetGoodsListUseCase> getGoodsListUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public GetGoodsListUseCase_Factory(
      MembersInjector<GetGoodsListUseCase> getGoodsListUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These checks run only when assertions are enabled; otherwise null collaborators are stored
    // silently.
    assert getGoodsListUseCaseMembersInjector != null;
    this.getGoodsListUseCaseMembersInjector = getGoodsListUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetGoodsListUseCase get() {
    return MembersInjectors.injectMembers(
        getGoodsListUseCaseMembersInjector, new GetGoodsListUseCase(repositoryProvider.get()));
  }

  public static Factory<GetGoodsListUseCase> create(
      MembersInjector<GetGoodsListUseCase> getGoodsListUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetGoodsListUseCase_Factory(getGoodsListUseCaseMembersInjector, repositoryProvider);
  }
}
