/*
 * Activity-scoped graph for the points mall screens. It uses ActivityModule, IntegralMallModule
 * and GlobalComponent's exports. ActivityScope bindings are shared only among objects injected by
 * the same component instance.
 */
package com.melnotia.chixia.life.injections.components;

import com.melnotia.chixia.life.injections.modules.ActivityModule;
import com.melnotia.chixia.life.injections.modules.IntegralMallModule;
import com.melnotia.chixia.life.ui.activities.IntegralMallActivity;
import com.melnotia.chixia.life.ui.activities.IntegralMallDetailActivity;
import com.melnotia.chixia.life.ui.activities.IntegralMallHistoryActivity;
import com.melnotia.chixia.life.ui.activities.IntegralMallPayActivity;
import com.melnotia.chixia.life.ui.activities.MyIntegralActivity;
import com.melnotia.library.injections.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = GlobalComponent.class,
        modules = {ActivityModule.class, IntegralMallModule.class}
)
public interface IntegralMallComponent extends ActivityComponent {

    // Each overload fills the @Inject fields of exactly its parameter type. Dagger checks at
    // compile time that every field can be satisfied.
    void inject(IntegralMallActivity integralMallActivity);

    void inject(IntegralMallDetailActivity integralMallDetailActivity);

    void inject(IntegralMallHistoryActivity integralMallHistoryActivity);

    void inject(IntegralMallPayActivity integralMallPayActivity);

    void inject(MyIntegralActivity myIntegralActivity);

}
