/*
 * Dagger module binding GetButGradeUseCase around the Repository the graph supplies;
 * @ActivityScope has a scoped component build it once and reuse it.
 */
package com.melnotia.chixia.life.injections.modules;

import com.melnotia.chixia.life.data.repository.Repository;
import com.melnotia.chixia.life.domain.GetButGradeUseCase;
import com.melnotia.library.injections.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ButlerGradeModule {

    @ActivityScope
    @Provides GetButGradeUseCase provideGetButGradeUseCase(Repository repository){
        return new GetButGradeUseCase(repository);
    }

}
