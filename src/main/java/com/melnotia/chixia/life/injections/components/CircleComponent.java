/*
 * Activity-scoped component that builds on GlobalComponent with ActivityModule and CircleModule
 * and offers one inject overload per screen: two fragments and five activities. The compiler picks
 * an overload from the argument's static type, so any new screen that uses these bindings needs
 * its own overload here before it can be injected through this component.
 */
package com.melnotia.chixia.life.injections.components;

import com.melnotia.chixia.life.injections.modules.ActivityModule;
import com.melnotia.chixia.life.injections.modules.CircleModule;
import com.melnotia.chixia.life.ui.activities.Circle3rdUserActivity;
import com.melnotia.chixia.life.ui.activities.CircleDetailActivity;
import com.melnotia.chixia.life.ui.activities.CircleMineActivity;
import com.melnotia.chixia.life.ui.activities.CirclePublishActivity;
import com.melnotia.chixia.life.ui.activities.SearchCircleActivity;
import com.melnotia.chixia.life.ui.fragments.CircleFragment;
import com.melnotia.chixia.life.ui.fragments.CircleListFragment;
import com.melnotia.library.injections.ActivityScope;

import dagger.Component;

/**
 * @Description: todo(圈子部分依赖注入)
 */
@ActivityScope
@Component(dependencies = GlobalComponent.class,
        modules = {ActivityModule.class, CircleModule.class})
public interface CircleComponent extends ActivityComponent{
   void inject(CircleFragment fragment);
   void inject(CirclePublishActivity publishActivity);
   void inject(CircleDetailActivity activity);
   void inject(SearchCircleActivity activity);
   void inject(CircleMineActivity activity);
   void inject(Circle3rdUserActivity activity);
   void inject(CircleListFragment fragment);
}
