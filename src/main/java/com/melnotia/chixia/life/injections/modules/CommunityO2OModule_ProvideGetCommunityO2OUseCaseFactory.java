/*
 * Factory producing GetSellerListUseCase through CommunityO2OModule. Each get() takes a Repository
 * from the provider and builds a new use case through the module method. No result is cached here,
 * so one shared instance only exists if something above this factory keeps it.
 */
package com.melnotia.chixia.life.injections.modules;

import com.melnotia.chixia.life.data.repository.Repository;
import com.melnotia.chixia.life.domain.GetSellerListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommunityO2OModule_ProvideGetCommunityO2OUseCaseFactory implements Factory<GetSellerListUseCase> {
  private final CommunityO2OModule module;
  private final Provider<Repository> repositoryProvider;

  public CommunityO2OModule_ProvideGetCommunityO2OUseCaseFactory(CommunityO2OModule module, Provider<Repository> repositoryProvider) {  
    // Asserts run only with assertions enabled; a null argument otherwise goes unnoticed until
    // get() calls through it.
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override 
  public GetSellerListUseCase get() {  
    // A null from the module surfaces as a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideGetCommunityO2OUseCase(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetSellerListUseCase> create(CommunityO2OModule module, Provider<Repository> repositoryProvider) {  
    return new CommunityO2OModule_ProvideGetCommunityO2OUseCaseFactory(module, repositoryProvider);
  }
}
