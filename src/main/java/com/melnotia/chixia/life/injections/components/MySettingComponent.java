/*
 * Activity-scoped graph for the settings screen and its edit screen. Dependencies come from
 * ActivityModule, GlobalComponent's exports or @Inject constructors.
 */
package com.melnotia.chixia.life.injections.components;

import com.melnotia.chixia.life.injections.modules.ActivityModule;
import com.melnotia.chixia.life.ui.activities.MySettingActivity;
import com.melnotia.chixia.life.ui.activities.MySettingChangeActivity;
import com.melnotia.library.injections.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = GlobalComponent.class,
        modules = {ActivityModule.class}
)
public interface MySettingComponent extends ActivityComponent{
    void inject(MySettingActivity mySettingActivity);
    // The change screen gets its own overload because members injection matches the exact
    // parameter type.
    void inject(MySettingChangeActivity mySettingChangeActivity);
}
