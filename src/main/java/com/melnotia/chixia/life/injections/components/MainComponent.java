/*
 * Activity-scoped graph for the main screen. It extends HomeComponent, ButlerComponent,
 * CircleComponent and MineComponent, so it inherits all of their inject and provision methods.
 * That is why its module list repeats their modules: Dagger must satisfy every inherited method
 * from this one graph.
 */
package com.melnotia.chixia.life.injections.components;

import com.melnotia.chixia.life.injections.modules.ActivityModule;
import com.melnotia.chixia.life.injections.modules.ButlerModule;
import com.melnotia.chixia.life.injections.modules.CircleModule;
import com.melnotia.chixia.life.injections.modules.HomeModule;
import com.melnotia.chixia.life.injections.modules.MineModule;
import com.melnotia.chixia.life.ui.activities.MainActivity;
import com.melnotia.library.injections.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = GlobalComponent.class,
        modules = {
                ActivityModule.class,
                HomeModule.class,
                ButlerModule.class,
                CircleModule.class,
                MineModule.class
        }
)
public interface MainComponent extends ActivityComponent, HomeComponent, ButlerComponent, CircleComponent, MineComponent{

    // Only the main activity is injected directly here; the inherited methods let its fragments be
    // injected by the same instance.
    void inject(MainActivity mainActivity);
}
