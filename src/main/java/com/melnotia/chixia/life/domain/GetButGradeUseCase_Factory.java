/*
 * Produces GetButGradeUseCase objects for Dagger. On every get(), the Repository provider supplies
 * the constructor argument, and the members injector then runs on the new object. The injector and
 * provider are kept in final fields and come from the constructor or the static create method.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetButGradeUseCase_Factory implements Factory<GetButGradeUseCase> {
  private final MembersInjector<GetButGradeUseCase> getButGradeUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public GetButGradeUseCase_Factory(
      MembersInjector<GetButGradeUseCase> getButGradeUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These checks are active only with assertions enabled; without them a null argument surfaces
    // at get().
    assert getButGradeUseCaseMembersInjector != null;
    this.getButGradeUseCaseMembersInjector = getButGradeUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetButGradeUseCase get() {
    // A new instance per call means each one starts with currentOffset at 1 and no rid.
    return MembersInjectors.injectMembers(
        getButGradeUseCaseMembersInjector, new GetButGradeUseCase(repositoryProvider.get()));
  }

  public static Factory<GetButGradeUseCase> create(
      MembersInjector<GetButGradeUseCase> getButGradeUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetButGradeUseCase_Factory(getButGradeUseCaseMembersInjector, repositoryProvider);
  }
}
