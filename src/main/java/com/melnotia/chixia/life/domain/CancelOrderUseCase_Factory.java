/*
 * Dagger factory for CancelOrderUseCase. get() takes a Repository from the provider, constructs
 * the use case and passes it through the members injector before returning it. create() wraps the
 * two dependencies in a new factory.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CancelOrderUseCase_Factory implements Factory<CancelOrderUseCase> {
  private final MembersInjector<CancelOrderUseCase> cancelOrderUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public CancelOrderUseCase_Factory(
      MembersInjector<CancelOrderUseCase> cancelOrderUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    assert cancelOrderUseCaseMembersInjector != null;
    this.cancelOrderUseCaseMembersInjector = cancelOrderUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CancelOrderUseCase get() {
    // Each call builds a separate instance, so an orderId set on one use case never reaches
    // another caller's instance.
    return MembersInjectors.injectMembers(
        cancelOrderUseCaseMembersInjector, new CancelOrderUseCase(repositoryProvider.get()));
  }

  public static Factory<CancelOrderUseCase> create(
      MembersInjector<CancelOrderUseCase> cancelOrderUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new CancelOrderUseCase_Factory(cancelOrderUseCaseMembersInjector, repositoryProvider);
  }
}
