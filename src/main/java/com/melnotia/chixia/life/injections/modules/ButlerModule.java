/*
 * Dagger module binding GetButlerUseCase to a new instance wrapping the graph's Repository, kept
 * once per activity scope.
 */
package com.melnotia.chixia.life.injections.modules;

import com.melnotia.chixia.life.data.repository.Repository;
import com.melnotia.chixia.life.domain.GetButlerUseCase;
import com.melnotia.library.injections.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ButlerModule {

    @ActivityScope
    @Provides GetButlerUseCase provideGetButlerUseCase(Repository repository){
        return new GetButlerUseCase(repository);
    }

}
