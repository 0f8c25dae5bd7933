/*
 * Declares the Dagger graph for the food and beverages screen. It draws its shared objects from a
 * GlobalComponent instance and adds activity-scoped bindings from ActivityModule and
 * FoodBeveragesModule.
 */
package com.melnotia.chixia.life.injections.components;

import com.melnotia.chixia.life.domain.GetFoodBeveragesUseCase;
import com.melnotia.chixia.life.injections.modules.ActivityModule;
import com.melnotia.chixia.life.injections.modules.FoodBeveragesModule;
import com.melnotia.chixia.life.ui.activities.FoodBeveragesActivity;
import com.melnotia.library.injections.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = GlobalComponent.class,
        modules = {ActivityModule.class, FoodBeveragesModule.class}
)
public interface FoodBeveragesComponent extends ActivityComponent {
    // Provision method that hands out the use case directly, without field injection. Dagger
    // builds it from this component's modules or from what GlobalComponent exposes.
    GetFoodBeveragesUseCase getWeather();

    // Fills the @Inject fields of the activity. Call it once the component is built, before those
    // fields are read.
    void inject(FoodBeveragesActivity activity);
}
