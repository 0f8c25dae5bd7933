/*
 * Dagger module binding GetFoodBeveragesUseCase around the injected Repository, held once per
 * activity scope.
 */
package com.melnotia.chixia.life.injections.modules;

import com.melnotia.chixia.life.data.repository.Repository;
import com.melnotia.chixia.life.domain.GetFoodBeveragesUseCase;
import com.melnotia.library.injections.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FoodBeveragesModule {

    @ActivityScope
    @Provides GetFoodBeveragesUseCase provideFoodBeveragesUseCase(Repository repository){
        return new GetFoodBeveragesUseCase(repository);
    }

}
