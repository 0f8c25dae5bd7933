/*
 * Activity-scoped graph for goods order list and detail screens. It combines ActivityModule,
 * OrderModule and GlobalComponent's exports. It can inject both a list activity and the fragment
 * it uses.
 */
package com.melnotia.chixia.life.injections.components;

import com.melnotia.chixia.life.injections.modules.ActivityModule;
import com.melnotia.chixia.life.injections.modules.OrderModule;
import com.melnotia.chixia.life.ui.activities.GoodsOrderDetailActivity;
import com.melnotia.chixia.life.ui.activities.GoodsOrderListActivity;
import com.melnotia.chixia.life.ui.fragments.GoodsOrderListFragment;
import com.melnotia.library.injections.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = GlobalComponent.class,
        modules = {ActivityModule.class, OrderModule.class}
)
public interface OrderComponent extends ActivityComponent {
    void inject(GoodsOrderListActivity goodsOrderListActivity);
    // The fragment is injected through its own overload. It receives its own ActivityScope
    // instances unless it uses the same built component as its host.
    void inject(GoodsOrderListFragment goodsOrderListFragment);
    void inject(GoodsOrderDetailActivity goodsOrderDetailActivity);

}
