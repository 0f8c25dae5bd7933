/*
 * Creates GetGoodsOrderUseCase objects for Dagger. get() builds a new instance from a Repository
 * obtained through the provider and then applies the members injector, so every result starts with
 * its own page offset of 1 and no state value. create() is a static shortcut to the constructor.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetGoodsOrderUseCase_Factory implements Factory<GetGoodsOrderUseCase> {
  private final MembersInjector<GetGoodsOrderUseCase> getGoodsOrderUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public GetGoodsOrderUseCase_Factory(
      MembersInjector<GetGoodsOrderUseCase> getGoodsOrderUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    assert getGoodsOrderUseCaseMembersInjector != null;
    this.getGoodsOrderUseCaseMembersInjector = getGoodsOrderUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetGoodsOrderUseCase get() {
    // Construction happens first and injection second, so fields set by the injector are not yet
    // available inside the constructor.
    return MembersInjectors.injectMembers(
        getGoodsOrderUseCaseMembersInjector, new GetGoodsOrderUseCase(repositoryProvider.get()));
  }

  public static Factory<GetGoodsOrderUseCase> create(
      MembersInjector<GetGoodsOrderUseCase> getGoodsOrderUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetGoodsOrderUseCase_Factory(getGoodsOrderUseCaseMembersInjector, repositoryProvider);
  }
}
