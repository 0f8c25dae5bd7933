/*
 * Activity-scoped graph for the visitor message screen. It uses only ActivityModule plus
 * GlobalComponent's exported bindings.
 */
package com.melnotia.chixia.life.injections.components;

import com.melnotia.chixia.life.injections.modules.ActivityModule;
import com.melnotia.chixia.life.ui.activities.VisitorMsgActivity;
import com.melnotia.library.injections.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = GlobalComponent.class,
        modules = {ActivityModule.class}
)
public interface VisitorMsgComponent extends ActivityComponent{
    void inject(VisitorMsgActivity visitorMsgActivity);
}
