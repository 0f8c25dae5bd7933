/*
 * Binds three use cases, login, auto-login and registration. Each is built over the injected
 * Repository and marked ActivityScope, so a component of that scope keeps one instance of each.
 */
package com.melnotia.chixia.life.injections.modules;

import com.melnotia.chixia.life.data.repository.Repository;
import com.melnotia.chixia.life.domain.AutoLoginUseCase;
import com.melnotia.chixia.life.domain.LoginUseCase;
import com.melnotia.chixia.life.domain.RegisterUseCase;
import com.melnotia.library.injections.ActivityScope;

import dagger.Provides;

@dagger.Module
public class LoginModule {

    @ActivityScope
    @Provides
    LoginUseCase provideLoginUseCase(Repository repository) {
        return new LoginUseCase(repository);
    }

    @ActivityScope
    @Provides
    AutoLoginUseCase provideAutoLoginUseCase(Repository repository) {
        return new AutoLoginUseCase(repository);
    }

    /**
     * Registration is bound here beside the two login cases, so any component that installs
     * LoginModule also gets RegisterUseCase.
     */
    @ActivityScope
    @Provides
    RegisterUseCase provideRegisterUseCase(Repository repository) {
        return new RegisterUseCase(repository);
    }
}
