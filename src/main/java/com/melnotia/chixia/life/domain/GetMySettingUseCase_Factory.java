/*
 * Builds GetMySettingUseCase for Dagger from two providers. get() takes a Repository and an
 * OSSFileHelper, passes them to the constructor in that order, then runs the members injector on
 * the new object and returns it.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;
import com.melnotia.commons.OSSFileHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetMySettingUseCase_Factory implements Factory<GetMySettingUseCase> {
  private final MembersInjector<GetMySettingUseCase> getMySettingUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;
  private final Provider<OSSFileHelper> ossFileHelperProvider;

  public GetMySettingUseCase_Factory(
      MembersInjector<GetMySettingUseCase> getMySettingUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<OSSFileHelper> ossFileHelperProvider) {
    // Each of these asserts checks for null only when the JVM has assertions enabled; with them
    // off, a null provider is kept and fails at get().
    assert getMySettingUseCaseMembersInjector != null;
    this.getMySettingUseCaseMembersInjector = getMySettingUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert ossFileHelperProvider != null;
    this.ossFileHelperProvider = ossFileHelperProvider;
  }

  @Override
  public GetMySettingUseCase get() {
    // Both dependencies are requested on every call, so each instance gets whatever the providers
    // return at that moment.
    return MembersInjectors.injectMembers(
        getMySettingUseCaseMembersInjector,
        new GetMySettingUseCase(repositoryProvider.get(), ossFileHelperProvider.get()));
  }

  public static Factory<GetMySettingUseCase> create(
      MembersInjector<GetMySettingUseCase> getMySettingUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<OSSFileHelper> ossFileHelperProvider) {
    return new GetMySettingUseCase_Factory(
        getMySettingUseCaseMembersInjector, repositoryProvider, ossFileHelperProvider);
  }
}
