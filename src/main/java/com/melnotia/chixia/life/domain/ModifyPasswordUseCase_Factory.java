/*
 * Supplies ModifyPasswordUseCase objects to Dagger. It keeps a members injector and a repository
 * provider, and create is a plain wrapper around the constructor. Each get call asks the provider
 * for a repository, constructs a new use case with it, and lets the injector finish it before
 * returning.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ModifyPasswordUseCase_Factory implements Factory<ModifyPasswordUseCase> {
  private final MembersInjector<ModifyPasswordUseCase> modifyPasswordUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public ModifyPasswordUseCase_Factory(
      MembersInjector<ModifyPasswordUseCase> modifyPasswordUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These null checks run only with assertions enabled. Otherwise a null provider is kept and
    // only fails once get is called.
    assert modifyPasswordUseCaseMembersInjector != null;
    this.modifyPasswordUseCaseMembersInjector = modifyPasswordUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ModifyPasswordUseCase get() {
    // A new instance is made on every call, and the injector's result is that same object with its
    // members set.
    return MembersInjectors.injectMembers(
        modifyPasswordUseCaseMembersInjector,
        new ModifyPasswordUseCase(repositoryProvider.get()));
  }

  public static Factory<ModifyPasswordUseCase> create(
      MembersInjector<ModifyPasswordUseCase> modifyPasswordUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new ModifyPasswordUseCase_Factory(modifyPasswordUseCaseMembersInjector, repositoryProvider);
  }
}
