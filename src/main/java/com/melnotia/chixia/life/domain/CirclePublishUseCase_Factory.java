/*
 * Produces CirclePublishUseCase instances for Dagger, which needs both a Repository and an
 * OSSFileHelper. Each get() pulls one of each from its providers, constructs the use case and runs
 * the members injector over it before returning, so every call yields a new use case object.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;
import com.melnotia.commons.OSSFileHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CirclePublishUseCase_Factory implements Factory<CirclePublishUseCase> {
  private final MembersInjector<CirclePublishUseCase> circlePublishUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  private final Provider<OSSFileHelper> ossFileHelperProvider;

  public CirclePublishUseCase_Factory(
      MembersInjector<CirclePublishUseCase> circlePublishUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<OSSFileHelper> ossFileHelperProvider) {
    // Assertions guard the three arguments only when enabled at runtime; without them a null is
    // stored and the failure appears on the first get().
    assert circlePublishUseCaseMembersInjector != null;
    this.circlePublishUseCaseMembersInjector = circlePublishUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert ossFileHelperProvider != null;
    this.ossFileHelperProvider = ossFileHelperProvider;
  }

  @Override
  public CirclePublishUseCase get() {
    return MembersInjectors.injectMembers(
        circlePublishUseCaseMembersInjector,
        new CirclePublishUseCase(repositoryProvider.get(), ossFileHelperProvider.get()));
  }

  public static Factory<CirclePublishUseCase> create(
      MembersInjector<CirclePublishUseCase> circlePublishUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<OSSFileHelper> ossFileHelperProvider) {
    return new CirclePublishUseCase_Factory(
        circlePublishUseCaseMembersInjector, repositoryProvider, ossFileHelperProvider);
  }
}
