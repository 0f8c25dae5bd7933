/*
 * Activity-scoped graph for the door-opening screen. It reuses NoticeModule together with
 * ActivityModule, so the bindings that module provides are available here as well.
 */
package com.melnotia.chixia.life.injections.components;

import com.melnotia.chixia.life.injections.modules.ActivityModule;
import com.melnotia.chixia.life.injections.modules.NoticeModule;
import com.melnotia.chixia.life.ui.activities.OpenDoorActivity;
import com.melnotia.library.injections.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = GlobalComponent.class,
        modules = {ActivityModule.class, NoticeModule.class}
)
public interface OpenDoorComponent extends ActivityComponent{
    // Fills the activity's @Inject fields from that combined graph.
    void inject(OpenDoorActivity activity);
}
