/*
 * Dagger factory for AddShopCarUseCase. get() takes a Repository from its provider, constructs the
 * use case with it, then runs the members injector on the new instance before returning it. The
 * static create() builds the factory from the same two dependencies as the constructor.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddShopCarUseCase_Factory implements Factory<AddShopCarUseCase> {
  private final MembersInjector<AddShopCarUseCase> addShopCarUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public AddShopCarUseCase_Factory(
      MembersInjector<AddShopCarUseCase> addShopCarUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null dependency is not
    // caught until get().
    assert addShopCarUseCaseMembersInjector != null;
    this.addShopCarUseCaseMembersInjector = addShopCarUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddShopCarUseCase get() {
    return MembersInjectors.injectMembers(
        addShopCarUseCaseMembersInjector, new AddShopCarUseCase(repositoryProvider.get()));
  }

  public static Factory<AddShopCarUseCase> create(
      MembersInjector<AddShopCarUseCase> addShopCarUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new AddShopCarUseCase_Factory(addShopCarUseCaseMembersInjector, repositoryProvider);
  }
}
