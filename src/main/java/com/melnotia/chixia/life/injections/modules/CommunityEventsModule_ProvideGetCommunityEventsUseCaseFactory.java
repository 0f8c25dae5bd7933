/*
 * Factory that yields a GetCommunityEventsUseCase per get() call. It fetches a Repository from the
 * repository provider and passes it to CommunityEventsModule. It keeps no instance between calls,
 * so sharing one object relies on whatever wraps this factory.
 */
package com.melnotia.chixia.life.injections.modules;

import com.melnotia.chixia.life.data.repository.Repository;
import com.melnotia.chixia.life.domain.GetCommunityEventsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommunityEventsModule_ProvideGetCommunityEventsUseCaseFactory implements Factory<GetCommunityEventsUseCase> {
  private final CommunityEventsModule module;
  private final Provider<Repository> repositoryProvider;

  public CommunityEventsModule_ProvideGetCommunityEventsUseCaseFactory(CommunityEventsModule module, Provider<Repository> repositoryProvider) {  
    // These asserts check the arguments only when the JVM runs with assertions on; a null slipping
    // past them fails at the first get().
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override 
  public GetCommunityEventsUseCase get() {  
    // Repository is fetched first, then the module runs; a null return becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideGetCommunityEventsUseCase(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetCommunityEventsUseCase> create(CommunityEventsModule module, Provider<Repository> repositoryProvider) {  
    return new CommunityEventsModule_ProvideGetCommunityEventsUseCaseFactory(module, repositoryProvider);
  }
}
