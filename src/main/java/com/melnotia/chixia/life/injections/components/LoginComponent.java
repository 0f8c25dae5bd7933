/*
 * Activity-scoped graph for splash, login, registration and password screens. Besides members
 * injection, it exposes the login and auto-login use cases as provision methods. Its bindings come
 * from ActivityModule, LoginModule and whatever GlobalComponent exports. The generated builder
 * needs the GlobalComponent instance set before build().
 */
package com.melnotia.chixia.life.injections.components;

import com.melnotia.chixia.life.domain.AutoLoginUseCase;
import com.melnotia.chixia.life.domain.LoginUseCase;
import com.melnotia.chixia.life.injections.modules.ActivityModule;
import com.melnotia.chixia.life.injections.modules.LoginModule;
import com.melnotia.chixia.life.ui.activities.CompleteInfoActivity;
import com.melnotia.chixia.life.ui.activities.ForgotPasswordActivity;
import com.melnotia.chixia.life.ui.activities.LoginActivity;
import com.melnotia.chixia.life.ui.activities.ModifyPasswordActivity;
import com.melnotia.chixia.life.ui.activities.PassChangeActivity;
import com.melnotia.chixia.life.ui.activities.RegisterActivity;
import com.melnotia.chixia.life.ui.activities.SplashActivity;
import com.melnotia.library.injections.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = GlobalComponent.class,
        modules = {ActivityModule.class, LoginModule.class}
)
public interface LoginComponent extends ActivityComponent{
    // One overload per screen. Dagger selects the overload by static type, so pass the concrete
    // activity.
    void inject(LoginActivity activity);
    void inject(RegisterActivity activity);
    void inject(ModifyPasswordActivity activity);
    void inject(CompleteInfoActivity activity);
    void inject(ForgotPasswordActivity activity);
    void inject(PassChangeActivity activity);
    void inject(SplashActivity activity);

    // Provision methods for callers that hold the component but are not injected, such as code
    // that runs login outside these activities.
    LoginUseCase loginUseCase();

    AutoLoginUseCase autoLoginUseCase();
}
