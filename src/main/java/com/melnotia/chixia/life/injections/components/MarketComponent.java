/*
 * Activity-scoped graph for the market and shop search screens. Its only module is ActivityModule,
 * so other dependencies must come from GlobalComponent's exports or @Inject constructors.
 */
package com.melnotia.chixia.life.injections.components;

import com.melnotia.chixia.life.injections.modules.ActivityModule;
import com.melnotia.chixia.life.ui.activities.MarketActivity;
import com.melnotia.chixia.life.ui.activities.SearchShopActivity;
import com.melnotia.library.injections.ActivityScope;

import dagger.Component;

/**
 * 菜场模块Activity
 *
 */
@ActivityScope
@Component(
        dependencies = GlobalComponent.class,
        modules = {ActivityModule.class}
)
public interface MarketComponent extends ActivityComponent{
    void inject(MarketActivity marketActivity);
    void inject(SearchShopActivity searchShopActivity);
}
