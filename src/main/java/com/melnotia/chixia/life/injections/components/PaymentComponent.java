/*
 * Activity-scoped graph for the payment screens: paying, payment detail and payment history. It
 * draws on ActivityModule, PaymentModule and GlobalComponent's exported bindings.
 */
package com.melnotia.chixia.life.injections.components;

import com.melnotia.chixia.life.injections.modules.ActivityModule;
import com.melnotia.chixia.life.injections.modules.PaymentModule;
import com.melnotia.chixia.life.ui.activities.PayMoneyActivity;
import com.melnotia.chixia.life.ui.activities.PayMoneyDetailActivity;
import com.melnotia.chixia.life.ui.activities.PayMoneyHistoryActivity;
import com.melnotia.library.injections.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = GlobalComponent.class,
        modules = {ActivityModule.class, PaymentModule.class}
)
public interface PaymentComponent extends ActivityComponent {

    // Each overload fills only the fields declared on its exact parameter type and that type's
    // supertypes.
    void inject(PayMoneyActivity payMoneyActivity);

    void inject(PayMoneyDetailActivity payMoneyDetailActivity);

    void inject(PayMoneyHistoryActivity payMoneyHistoryActivity);

}
