package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger Factory for GetMessageListUseCase. get() pulls a Repository from the provider, builds a
 * new use case and runs the members injector on it. Because no instance is cached, each caller
 * gets its own type and offset state.
 */
public final class GetMessageListUseCase_Factory
    implements Factory<GetMessageListUseCase> {
  private final MembersInjector<GetMessageListUseCase> getMessageListUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public GetMessageListUseCase_Factory(
      MembersInjector<GetMessageListUseCase> getMessageListUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // Checked only when the JVM runs with assertions enabled.
    assert getMessageListUseCaseMembersInjector != null;
    this.getMessageListUseCaseMembersInjector = getMessageListUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMessageListUseCase get() {
    // A new instance per call, so its offset starts at 1.
    return MembersInjectors.injectMembers(
        getMessageListUseCaseMembersInjector,
        new GetMessageListUseCase(repositoryProvider.get()));
  }

  /**
   * Static creation method that only forwards to the constructor.
   */
  public static Factory<GetMessageListUseCase> create(
      MembersInjector<GetMessageListUseCase> getMessageListUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetMessageListUseCase_Factory(
        getMessageListUseCaseMembersInjector, repositoryProvider);
  }
}
