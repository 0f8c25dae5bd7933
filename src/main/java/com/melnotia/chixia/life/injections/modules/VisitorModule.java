/*
 * Binds GetVisitorUseCase, built over the injected Repository and held once per component of
 * ActivityScope.
 */
package com.melnotia.chixia.life.injections.modules;

import com.melnotia.chixia.life.data.repository.Repository;
import com.melnotia.chixia.life.domain.GetVisitorUseCase;
import com.melnotia.library.injections.ActivityScope;

import dagger.Provides;

@dagger.Module
public class VisitorModule {

    @ActivityScope
    @Provides
    GetVisitorUseCase provideGetVisitorUseCase(Repository repository) {
        return new GetVisitorUseCase(repository);
    }
}
