/*
 * Dagger module binding GetExpressUseCase, built around the injected Repository and kept once per
 * activity scope.
 */
package com.melnotia.chixia.life.injections.modules;

import com.melnotia.chixia.life.data.repository.Repository;
import com.melnotia.chixia.life.domain.GetExpressUseCase;
import com.melnotia.library.injections.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ExpressModule {

    @ActivityScope
    @Provides
    GetExpressUseCase provideGetExpressUseCase(Repository repository) {
        return new GetExpressUseCase(repository);
    }

}
