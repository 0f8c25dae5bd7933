/*
 * Produces FoodBeveragesPresenter for dependency injection. Each get() asks the stored provider
 * for a GetFoodBeveragesUseCase and passes it to a new presenter, and the static create method
 * wraps a provider in this factory.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.GetFoodBeveragesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FoodBeveragesPresenter_Factory implements Factory<FoodBeveragesPresenter> {
  private final Provider<GetFoodBeveragesUseCase> getFoodBeveragesProvider;

  public FoodBeveragesPresenter_Factory(Provider<GetFoodBeveragesUseCase> getFoodBeveragesProvider) {  
    assert getFoodBeveragesProvider != null;
    this.getFoodBeveragesProvider = getFoodBeveragesProvider;
  }

  @Override
  public FoodBeveragesPresenter get() {  
    return new FoodBeveragesPresenter(getFoodBeveragesProvider.get());
  }

  public static Factory<FoodBeveragesPresenter> create(Provider<GetFoodBeveragesUseCase> getFoodBeveragesProvider) {  
    return new FoodBeveragesPresenter_Factory(getFoodBeveragesProvider);
  }
}
