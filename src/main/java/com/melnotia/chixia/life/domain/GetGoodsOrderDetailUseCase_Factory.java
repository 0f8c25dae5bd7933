/*
 * Dagger factory that produces a fresh GetGoodsOrderDetailUseCase on every get(). The Repository
 * comes from the provider at call time, not when the factory is constructed, and members injection
 * runs on the new object afterwards. The rid field is not set here, so callers must still call
 * setRid on the returned instance.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetGoodsOrderDetailUseCase_Factory
    implements Factory<GetGoodsOrderDetailUseCase> {
  private final MembersInjector<GetGoodsOrderDetailUseCase>
      getGoodsOrderDetailUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public GetGoodsOrderDetailUseCase_Factory(
      MembersInjector<GetGoodsOrderDetailUseCase> getGoodsOrderDetailUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These null checks depend on the JVM running with assertions enabled; without them a null
    // provider fails only when get() first calls it.
    assert getGoodsOrderDetailUseCaseMembersInjector != null;
    this.getGoodsOrderDetailUseCaseMembersInjector = getGoodsOrderDetailUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetGoodsOrderDetailUseCase get() {
    return MembersInjectors.injectMembers(
        getGoodsOrderDetailUseCaseMembersInjector,
        new GetGoodsOrderDetailUseCase(repositoryProvider.get()));
  }

  public static Factory<GetGoodsOrderDetailUseCase> create(
      MembersInjector<GetGoodsOrderDetailUseCase> getGoodsOrderDetailUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetGoodsOrderDetailUseCase_Factory(
        getGoodsOrderDetailUseCaseMembersInjector, repositoryProvider);
  }
}
