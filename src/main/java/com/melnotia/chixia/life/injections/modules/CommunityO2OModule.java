/*
 * Dagger module whose one method binds GetSellerListUseCase; Dagger keys on the return type, not
 * the method name, for that binding.
 */
package com.melnotia.chixia.life.injections.modules;

import com.melnotia.chixia.life.data.repository.Repository;
import com.melnotia.chixia.life.domain.GetSellerListUseCase;
import com.melnotia.library.injections.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class CommunityO2OModule {

    @ActivityScope
    @Provides GetSellerListUseCase provideGetCommunityO2OUseCase(Repository repository){
        return new GetSellerListUseCase(repository);
    }

}
