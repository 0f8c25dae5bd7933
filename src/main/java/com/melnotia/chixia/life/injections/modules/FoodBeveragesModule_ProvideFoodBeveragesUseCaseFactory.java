/*
 * Factory that builds a GetFoodBeveragesUseCase through FoodBeveragesModule. Each get() pulls a
 * Repository from the provider and passes it in. It keeps no instance, so every call builds a new
 * use case unless something above it caches the result.
 */
package com.melnotia.chixia.life.injections.modules;

import com.melnotia.chixia.life.data.repository.Repository;
import com.melnotia.chixia.life.domain.GetFoodBeveragesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FoodBeveragesModule_ProvideFoodBeveragesUseCaseFactory implements Factory<GetFoodBeveragesUseCase> {
  private final FoodBeveragesModule module;
  private final Provider<Repository> repositoryProvider;

  public FoodBeveragesModule_ProvideFoodBeveragesUseCaseFactory(FoodBeveragesModule module, Provider<Repository> repositoryProvider) {  
    // The asserts only check when assertions are enabled; otherwise a null is stored and fails
    // inside get().
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override 
  public GetFoodBeveragesUseCase get() {  
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideFoodBeveragesUseCase(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetFoodBeveragesUseCase> create(FoodBeveragesModule module, Provider<Repository> repositoryProvider) {  
    return new FoodBeveragesModule_ProvideFoodBeveragesUseCaseFactory(module, repositoryProvider);
  }
}
