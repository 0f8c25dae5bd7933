/*
 * Activity-scoped graph for the home screen and the message and community lists. It combines
 * ActivityModule, HomeModule and GlobalComponent's exported bindings. MainComponent extends it, so
 * these inject methods must also resolve there.
 */
package com.melnotia.chixia.life.injections.components;

import com.melnotia.chixia.life.injections.modules.ActivityModule;
import com.melnotia.chixia.life.injections.modules.HomeModule;
import com.melnotia.chixia.life.ui.activities.CommunityListActivity;
import com.melnotia.chixia.life.ui.activities.MessageBoxActivity;
import com.melnotia.chixia.life.ui.activities.MessageListActivity;
import com.melnotia.chixia.life.ui.fragments.HomeFragment;
import com.melnotia.library.injections.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = GlobalComponent.class,
        modules = {ActivityModule.class, HomeModule.class}
)
public interface HomeComponent extends ActivityComponent{
    // Fragments are injected the same way as activities: the fragment passes itself after
    // obtaining the component.
    void inject(HomeFragment homeFragment);
    void inject(MessageBoxActivity messageBoxActivity);
    void inject(CommunityListActivity communityListActivity);
    void inject(MessageListActivity messageListActivity);
}
