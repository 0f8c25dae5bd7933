/*
 * Activity-scoped graph for the lottery screen. It uses only ActivityModule plus whatever
 * GlobalComponent exports, so other needs must have @Inject constructors.
 */
package com.melnotia.chixia.life.injections.components;

import com.melnotia.chixia.life.injections.modules.ActivityModule;
import com.melnotia.chixia.life.ui.activities.MyLotteryActivity;
import com.melnotia.library.injections.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = GlobalComponent.class,
        modules = {ActivityModule.class}
)
public interface MyLotteryComponent extends ActivityComponent{
    void inject(MyLotteryActivity myLotteryActivity);
}
