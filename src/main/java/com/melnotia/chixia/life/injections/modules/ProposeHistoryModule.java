/*
 * Binds GetProposeHistoryUseCase, constructed over the injected Repository and kept once per
 * ActivityScope component.
 */
package com.melnotia.chixia.life.injections.modules;

import com.melnotia.chixia.life.data.repository.Repository;
import com.melnotia.chixia.life.domain.GetProposeHistoryUseCase;
import com.melnotia.library.injections.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ProposeHistoryModule {

    @ActivityScope
    @Provides
    GetProposeHistoryUseCase provideGetProposeHistoryUseCase(Repository repository) {
        return new GetProposeHistoryUseCase(repository);
    }
}
