/*
 * Sets the @Inject presenter field of FoodBeveragesActivity. The constructor keeps a provider, and
 * each injectMembers call asks it for a presenter and writes that into the activity.
 */
package com.melnotia.chixia.life.ui.activities;

import com.melnotia.chixia.life.mvp.presenters.FoodBeveragesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FoodBeveragesActivity_MembersInjector
    implements MembersInjector<FoodBeveragesActivity> {
  private final Provider<FoodBeveragesPresenter> foodBeveragesPresenterProvider;

  public FoodBeveragesActivity_MembersInjector(
      Provider<FoodBeveragesPresenter> foodBeveragesPresenterProvider) {
    // Only checked when Java assertions are enabled; otherwise a null provider fails later, in
    // get.
    assert foodBeveragesPresenterProvider != null;
    this.foodBeveragesPresenterProvider = foodBeveragesPresenterProvider;
  }

  public static MembersInjector<FoodBeveragesActivity> create(
      Provider<FoodBeveragesPresenter> foodBeveragesPresenterProvider) {
    return new FoodBeveragesActivity_MembersInjector(foodBeveragesPresenterProvider);
  }

  @Override
  public void injectMembers(FoodBeveragesActivity instance) {
    // Rejects a null activity before touching the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.foodBeveragesPresenter = foodBeveragesPresenterProvider.get();
  }

  /**
   * Same field write as injectMembers but without the null check on instance.
   */
  public static void injectFoodBeveragesPresenter(
      FoodBeveragesActivity instance,
      Provider<FoodBeveragesPresenter> foodBeveragesPresenterProvider) {
    instance.foodBeveragesPresenter = foodBeveragesPresenterProvider.get();
  }
}
