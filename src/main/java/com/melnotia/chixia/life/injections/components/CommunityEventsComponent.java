/*
 * Activity-scoped component that builds on GlobalComponent with ActivityModule and
 * CommunityEventsModule and fills the injected fields of five activities. Apart from
 * activityContext(), which it inherits, it exposes no object directly, so callers reach its
 * bindings only through these inject methods.
 */
package com.melnotia.chixia.life.injections.components;

import com.melnotia.chixia.life.injections.modules.ActivityModule;
import com.melnotia.chixia.life.injections.modules.CommunityEventsModule;
import com.melnotia.chixia.life.ui.activities.CommunityEventsActivity;
import com.melnotia.chixia.life.ui.activities.CommunityEventsDetailActivity;
import com.melnotia.chixia.life.ui.activities.EventsRegisterActivity;
import com.melnotia.chixia.life.ui.activities.MyEventsActivity;
import com.melnotia.chixia.life.ui.activities.RegistrationDetailActivity;
import com.melnotia.library.injections.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = GlobalComponent.class, modules = {ActivityModule.class,
        CommunityEventsModule.class})
public interface CommunityEventsComponent extends ActivityComponent{
    // The overload is picked by the argument's static type, so each activity class must be passed
    // as its own declared type.
    void inject(CommunityEventsActivity activity);
    void inject(MyEventsActivity activity);
    void inject(EventsRegisterActivity activity);
    void inject(CommunityEventsDetailActivity activity);
    void inject(RegistrationDetailActivity activity);
}
