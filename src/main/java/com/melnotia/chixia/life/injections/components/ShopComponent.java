/*
 * Activity-scoped graph for the online store flow: store list, detail, products, cart, payment,
 * payment result and introduction. Its only module is ActivityModule, so all other dependencies
 * must come from GlobalComponent's exported bindings or from classes with @Inject constructors.
 * One built instance shares its ActivityScope objects among every screen it injects.
 */
package com.melnotia.chixia.life.injections.components;

import com.melnotia.chixia.life.injections.modules.ActivityModule;
import com.melnotia.chixia.life.ui.activities.ShopCarActivity;
import com.melnotia.chixia.life.ui.activities.ShopPayResultActivity;
import com.melnotia.chixia.life.ui.activities.ShopStoreActivity;
import com.melnotia.chixia.life.ui.activities.ShopStoreDetailActivity;
import com.melnotia.chixia.life.ui.activities.ShopStoreIntroduceActivity;
import com.melnotia.chixia.life.ui.activities.ShopStoreMoneyPayActivity;
import com.melnotia.chixia.life.ui.activities.ShopStorePayActivity;
import com.melnotia.chixia.life.ui.activities.ShopStoreProdActivity;
import com.melnotia.library.injections.ActivityScope;

import dagger.Component;

/**
 * 网店模块Activity
 *
 */
@ActivityScope
@Component(
        dependencies = GlobalComponent.class,
        modules = {ActivityModule.class}
)
public interface ShopComponent extends ActivityComponent{
    // Members injection fills the @Inject fields of exactly the passed type; a subclass passed
    // here keeps its own fields empty.
    void inject(ShopStoreActivity shopStoreActivity);
    void inject(ShopStoreDetailActivity shopStoreDetailActivity);
    void inject(ShopStoreProdActivity shopStoreProdActivity);
    // The cart activity's type is ShopCarActivity, even though the parameter name says store car.
    void inject(ShopCarActivity shopStoreCarActivity);
    void inject(ShopStorePayActivity shopStorePayActivity);
    void inject(ShopStoreMoneyPayActivity shopStoreMoneyPayActivity);
    void inject(ShopPayResultActivity shopPayResultActivity);
    void inject(ShopStoreIntroduceActivity shopStoreIntroduceActivity);
}
