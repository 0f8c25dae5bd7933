/*
 * Binds GetMineUseCase, built over the injected Repository, with one instance per component of
 * ActivityScope.
 */
package com.melnotia.chixia.life.injections.modules;

import com.melnotia.chixia.life.data.repository.Repository;
import com.melnotia.chixia.life.domain.GetMineUseCase;
import com.melnotia.library.injections.ActivityScope;

import dagger.Provides;

@dagger.Module
public class MineModule {

    /**
     * Takes the Repository as a parameter, so that binding must be available in any component that
     * installs this module.
     */
    @ActivityScope
    @Provides
    GetMineUseCase provideGetMineUseCase(Repository repository) {
        return new GetMineUseCase(repository);
    }
}
