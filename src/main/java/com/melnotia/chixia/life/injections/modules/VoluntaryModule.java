/*
 * Binds GetVisitorUseCase over the injected Repository with ActivityScope, the same type and
 * construction as VisitorModule's provider method.
 */
package com.melnotia.chixia.life.injections.modules;

import com.melnotia.chixia.life.data.repository.Repository;
import com.melnotia.chixia.life.domain.GetVisitorUseCase;
import com.melnotia.library.injections.ActivityScope;

import dagger.Provides;

@dagger.Module
public class VoluntaryModule {

    @ActivityScope
    @Provides
    GetVisitorUseCase provideGetVisitorUseCase(Repository repository) {
        return new GetVisitorUseCase(repository);
    }
}
