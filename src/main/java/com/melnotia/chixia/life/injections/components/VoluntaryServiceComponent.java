/*
 * Activity-scoped graph for the volunteer service screens: uploading, submitting notices, service
 * home, style lists, history, detail, and three web screens. Bindings come from ActivityModule,
 * VoluntaryModule and GlobalComponent's exports. Each screen type needs its own overload, because
 * Dagger matches members injection by exact static type.
 */
package com.melnotia.chixia.life.injections.components;

import com.melnotia.chixia.life.injections.modules.ActivityModule;
import com.melnotia.chixia.life.injections.modules.VoluntaryModule;
import com.melnotia.chixia.life.ui.activities.VoluntaryDetailActivity;
import com.melnotia.chixia.life.ui.activities.VoluntaryHistoryActivity;
import com.melnotia.chixia.life.ui.activities.VoluntaryNoteDescWebActivity;
import com.melnotia.chixia.life.ui.activities.VoluntaryNoticeSubmitActivity;
import com.melnotia.chixia.life.ui.activities.VoluntaryNoticeWebActivity;
import com.melnotia.chixia.life.ui.activities.VoluntaryServiceActivity;
import com.melnotia.chixia.life.ui.activities.VoluntaryStyleListActivity;
import com.melnotia.chixia.life.ui.activities.VoluntaryStyleWebActivity;
import com.melnotia.chixia.life.ui.activities.VoluntaryUpLoadActivity;
import com.melnotia.library.injections.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = GlobalComponent.class,
        modules = {ActivityModule.class, VoluntaryModule.class}
)
public interface VoluntaryServiceComponent extends ActivityComponent {

    // Call after the component is built with its GlobalComponent set, and before the activity
    // reads any injected field.
    void inject(VoluntaryUpLoadActivity voluntaryUpLoadActivity);

    void inject(VoluntaryNoticeSubmitActivity voluntaryNoticeSubmitActivity);

    void inject(VoluntaryServiceActivity voluntaryServiceActivity);

    void inject(VoluntaryStyleListActivity voluntaryStyleListActivity);

    void inject(VoluntaryHistoryActivity voluntaryHistoryActivity);

    void inject(VoluntaryDetailActivity voluntaryDetailActivity);

    // The three web screens are injected like the others, from the same module set.
    void inject(VoluntaryNoticeWebActivity voluntaryNoticeWebActivity);

    void inject(VoluntaryNoteDescWebActivity voluntaryNoteDescWebActivity);

    void inject(VoluntaryStyleWebActivity voluntaryStyleWebActivity);

}
