/*
 * Dagger module binding GetCommunityEventsUseCase, built from the injected Repository and held
 * once per activity scope.
 */
package com.melnotia.chixia.life.injections.modules;

import com.melnotia.chixia.life.data.repository.Repository;
import com.melnotia.chixia.life.domain.GetCommunityEventsUseCase;
import com.melnotia.library.injections.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class CommunityEventsModule {

    @ActivityScope
    @Provides
    GetCommunityEventsUseCase provideGetCommunityEventsUseCase(Repository repository){
        return new GetCommunityEventsUseCase(repository);
    }

}
