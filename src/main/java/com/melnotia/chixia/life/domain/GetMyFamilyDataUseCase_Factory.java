/*
 * Gives Dagger a way to create GetMyFamilyDataUseCase. The constructor stores a members injector
 * and a Repository provider, and get() combines them by constructing the use case with a freshly
 * provided Repository and injecting its members.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetMyFamilyDataUseCase_Factory implements Factory<GetMyFamilyDataUseCase> {
  private final MembersInjector<GetMyFamilyDataUseCase> getMyFamilyDataUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public GetMyFamilyDataUseCase_Factory(
      MembersInjector<GetMyFamilyDataUseCase> getMyFamilyDataUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These asserts are skipped unless the JVM enables assertions, so they do not act as a runtime
    // null check.
    assert getMyFamilyDataUseCaseMembersInjector != null;
    this.getMyFamilyDataUseCaseMembersInjector = getMyFamilyDataUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMyFamilyDataUseCase get() {
    return MembersInjectors.injectMembers(
        getMyFamilyDataUseCaseMembersInjector,
        new GetMyFamilyDataUseCase(repositoryProvider.get()));
  }

  /**
   * Static helper that simply calls the constructor.
   */
  public static Factory<GetMyFamilyDataUseCase> create(
      MembersInjector<GetMyFamilyDataUseCase> getMyFamilyDataUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetMyFamilyDataUseCase_Factory(
        getMyFamilyDataUseCaseMembersInjector, repositoryProvider);
  }
}
