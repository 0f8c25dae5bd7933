/*
 * Hands PropertyPayNoticeUseCase objects to Dagger. The factory keeps a members injector and a
 * repository provider; create only forwards to the constructor. On every get it builds a new use
 * case from the provider's repository, runs the injector over it, and returns it.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PropertyPayNoticeUseCase_Factory implements Factory<PropertyPayNoticeUseCase> {
  private final MembersInjector<PropertyPayNoticeUseCase> propertyPayNoticeUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public PropertyPayNoticeUseCase_Factory(
      MembersInjector<PropertyPayNoticeUseCase> propertyPayNoticeUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These checks hold only with assertions enabled. Otherwise a null injector or provider is
    // stored and fails later, during get.
    assert propertyPayNoticeUseCaseMembersInjector != null;
    this.propertyPayNoticeUseCaseMembersInjector = propertyPayNoticeUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PropertyPayNoticeUseCase get() {
    // The provider is queried on each call, and the injected instance returned is the one just
    // constructed.
    return MembersInjectors.injectMembers(
        propertyPayNoticeUseCaseMembersInjector,
        new PropertyPayNoticeUseCase(repositoryProvider.get()));
  }

  public static Factory<PropertyPayNoticeUseCase> create(
      MembersInjector<PropertyPayNoticeUseCase> propertyPayNoticeUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new PropertyPayNoticeUseCase_Factory(
        propertyPayNoticeUseCaseMembersInjector, repositoryProvider);
  }
}
