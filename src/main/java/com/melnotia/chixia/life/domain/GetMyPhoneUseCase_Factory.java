/*
 * Provides GetMyPhoneUseCase to Dagger. Each get() asks the provider for a Repository, constructs
 * a new use case with it and runs the members injector before handing it back.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetMyPhoneUseCase_Factory implements Factory<GetMyPhoneUseCase> {
  private final MembersInjector<GetMyPhoneUseCase> getMyPhoneUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public GetMyPhoneUseCase_Factory(
      MembersInjector<GetMyPhoneUseCase> getMyPhoneUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These asserts only fire with assertions enabled, so otherwise a null argument slips through
    // until get() dereferences it.
    assert getMyPhoneUseCaseMembersInjector != null;
    this.getMyPhoneUseCaseMembersInjector = getMyPhoneUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMyPhoneUseCase get() {
    return MembersInjectors.injectMembers(
        getMyPhoneUseCaseMembersInjector, new GetMyPhoneUseCase(repositoryProvider.get()));
  }

  /**
   * Static helper forwarding to the constructor.
   */
  public static Factory<GetMyPhoneUseCase> create(
      MembersInjector<GetMyPhoneUseCase> getMyPhoneUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetMyPhoneUseCase_Factory(getMyPhoneUseCaseMembersInjector, repositoryProvider);
  }
}
