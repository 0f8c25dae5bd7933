/*
 * Activity-scoped graph for the visitor screen. It exposes the visitor use case and injects the
 * activity from ActivityModule, VisitorModule and GlobalComponent's exports.
 */
package com.melnotia.chixia.life.injections.components;

import com.melnotia.chixia.life.domain.GetVisitorUseCase;
import com.melnotia.chixia.life.injections.modules.ActivityModule;
import com.melnotia.chixia.life.injections.modules.VisitorModule;
import com.melnotia.chixia.life.ui.activities.VisitorActivity;
import com.melnotia.library.injections.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = GlobalComponent.class,
        modules = {ActivityModule.class, VisitorModule.class}
)
public interface VisitorComponent extends ActivityComponent {
    // Provision method for callers that need the use case without field injection.
    GetVisitorUseCase getVisitor();

    void inject(VisitorActivity visitorActivity);
}
