/*
 * Dagger factory for GetHousePayResultUseCase. get() obtains a Repository from the provider,
 * constructs a new use case with it and runs the members injector on it before returning. orderid
 * and orderno are left unset, so the caller must supply both through the setters before building
 * the observable.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetHousePayResultUseCase_Factory
    implements Factory<GetHousePayResultUseCase> {
  private final MembersInjector<GetHousePayResultUseCase>
      getHousePayResultUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public GetHousePayResultUseCase_Factory(
      MembersInjector<GetHousePayResultUseCase> getHousePayResultUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These null checks apply only with assertions enabled; the fields are final, so whatever is
    // passed here stays for the factory's lifetime.
    assert getHousePayResultUseCaseMembersInjector != null;
    this.getHousePayResultUseCaseMembersInjector = getHousePayResultUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetHousePayResultUseCase get() {
    return MembersInjectors.injectMembers(
        getHousePayResultUseCaseMembersInjector,
        new GetHousePayResultUseCase(repositoryProvider.get()));
  }

  public static Factory<GetHousePayResultUseCase> create(
      MembersInjector<GetHousePayResultUseCase> getHousePayResultUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetHousePayResultUseCase_Factory(
        getHousePayResultUseCaseMembersInjector, repositoryProvider);
  }
}
