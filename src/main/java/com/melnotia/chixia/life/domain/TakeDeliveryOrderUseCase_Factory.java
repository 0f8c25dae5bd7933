/*
 * Produces TakeDeliveryOrderUseCase objects. get() takes a Repository from the provider and passes
 * it to the constructor, then gives the new use case to the members injector, which fills any
 * injected members and returns the same object. The static create() assembles the factory from the
 * members injector and the repository provider.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TakeDeliveryOrderUseCase_Factory
    implements Factory<TakeDeliveryOrderUseCase> {
  private final MembersInjector<TakeDeliveryOrderUseCase>
      takeDeliveryOrderUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public TakeDeliveryOrderUseCase_Factory(
      MembersInjector<TakeDeliveryOrderUseCase> takeDeliveryOrderUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // Both dependencies must be non-null; the asserts check this only when the JVM has assertions
    // enabled.
    assert takeDeliveryOrderUseCaseMembersInjector != null;
    this.takeDeliveryOrderUseCaseMembersInjector = takeDeliveryOrderUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TakeDeliveryOrderUseCase get() {
    // A new instance is built on each call, so one caller's order id never reaches another caller.
    return MembersInjectors.injectMembers(
        takeDeliveryOrderUseCaseMembersInjector,
        new TakeDeliveryOrderUseCase(repositoryProvider.get()));
  }

  public static Factory<TakeDeliveryOrderUseCase> create(
      MembersInjector<TakeDeliveryOrderUseCase> takeDeliveryOrderUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new TakeDeliveryOrderUseCase_Factory(
        takeDeliveryOrderUseCaseMembersInjector, repositoryProvider);
  }
}
