/*
 * Activity-scoped graph for the notice list and notice detail screens. It combines ActivityModule,
 * NoticeModule and GlobalComponent's exported bindings.
 */
package com.melnotia.chixia.life.injections.components;

import com.melnotia.chixia.life.injections.modules.ActivityModule;
import com.melnotia.chixia.life.injections.modules.NoticeModule;
import com.melnotia.chixia.life.ui.activities.NoticeActivity;
import com.melnotia.chixia.life.ui.activities.NoticeDetailActivity;
import com.melnotia.library.injections.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = GlobalComponent.class,
        modules = {ActivityModule.class, NoticeModule.class}
)
public interface NoticeComponent extends ActivityComponent{
    // Both screens are injected from the same module set, but each built component instance has
    // its own scoped objects.
    void inject(NoticeActivity activity);
    void inject(NoticeDetailActivity activity);
}
