/*
 * Activity-scoped graph for the followed-items screen. It uses only ActivityModule plus
 * GlobalComponent's exported bindings.
 */
package com.melnotia.chixia.life.injections.components;

import com.melnotia.chixia.life.injections.modules.ActivityModule;
import com.melnotia.chixia.life.ui.activities.MyFollowActivity;
import com.melnotia.library.injections.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = GlobalComponent.class,
        modules = {ActivityModule.class}
)
public interface MyFollowComponent extends ActivityComponent{
    void inject(MyFollowActivity myFollowActivity);
}
