/*
 * Activity-scoped graph for the history screen. It exposes its use case and injects the activity
 * from ActivityModule, ProposeHistoryModule and GlobalComponent's exports.
 */
package com.melnotia.chixia.life.injections.components;

import com.melnotia.chixia.life.domain.GetProposeHistoryUseCase;
import com.melnotia.chixia.life.injections.modules.ActivityModule;
import com.melnotia.chixia.life.injections.modules.ProposeHistoryModule;
import com.melnotia.chixia.life.ui.activities.ProposeHistoryActivity;
import com.melnotia.library.injections.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = GlobalComponent.class,
        modules = {ActivityModule.class, ProposeHistoryModule.class}
)
public interface ProposeHistoryComponent extends ActivityComponent {
    // Provision method returning the history use case. The method name does not affect Dagger,
    // which matches provision methods by return type.
    GetProposeHistoryUseCase getWeather();

    void inject(ProposeHistoryActivity weatherActivity);
}
