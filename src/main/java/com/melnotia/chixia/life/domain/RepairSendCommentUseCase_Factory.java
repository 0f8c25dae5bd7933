/*
 * Supplies RepairSendCommentUseCase objects to Dagger: get() pulls a Repository from the provider
 * and passes it to the constructor, then lets the members injector fill any injected members and
 * return that same instance. create() builds the factory from both dependencies.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RepairSendCommentUseCase_Factory implements Factory<RepairSendCommentUseCase> {
  private final MembersInjector<RepairSendCommentUseCase> repairSendCommentUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public RepairSendCommentUseCase_Factory(
      MembersInjector<RepairSendCommentUseCase> repairSendCommentUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // Neither dependency may be null, but these asserts run only when the JVM has assertions
    // enabled.
    assert repairSendCommentUseCaseMembersInjector != null;
    this.repairSendCommentUseCaseMembersInjector = repairSendCommentUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RepairSendCommentUseCase get() {
    // A fresh use case is built on every call, so parameters set on one instance never carry over
    // to another.
    return MembersInjectors.injectMembers(
        repairSendCommentUseCaseMembersInjector,
        new RepairSendCommentUseCase(repositoryProvider.get()));
  }

  public static Factory<RepairSendCommentUseCase> create(
      MembersInjector<RepairSendCommentUseCase> repairSendCommentUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new RepairSendCommentUseCase_Factory(
        repairSendCommentUseCaseMembersInjector, repositoryProvider);
  }
}
