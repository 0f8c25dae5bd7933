/*
 * Supplies ClearUnreadMessageUseCase to Dagger by building a new instance on every get() from the
 * repository provider and passing it through the members injector, which finishes injection and
 * returns the same object; create() is a static shortcut to the constructor.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ClearUnreadMessageUseCase_Factory implements Factory<ClearUnreadMessageUseCase> {
  private final MembersInjector<ClearUnreadMessageUseCase> clearUnreadMessageUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public ClearUnreadMessageUseCase_Factory(
      MembersInjector<ClearUnreadMessageUseCase> clearUnreadMessageUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // The null checks are Java asserts, active only with assertions enabled; a null accepted here
    // surfaces as a NullPointerException inside get().
    assert clearUnreadMessageUseCaseMembersInjector != null;
    this.clearUnreadMessageUseCaseMembersInjector = clearUnreadMessageUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClearUnreadMessageUseCase get() {
    return MembersInjectors.injectMembers(
        clearUnreadMessageUseCaseMembersInjector, new ClearUnreadMessageUseCase(repositoryProvider.get()));
  }

  public static Factory<ClearUnreadMessageUseCase> create(
      MembersInjector<ClearUnreadMessageUseCase> clearUnreadMessageUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new ClearUnreadMessageUseCase_Factory(clearUnreadMessageUseCaseMembersInjector, repositoryProvider);
  }
}
