/*
 * Activity-scoped graph for the repair and complaint screens: submitting, listing and detail.
 * Bindings come from ActivityModule, RepairComplaintModule and GlobalComponent's exports.
 */
package com.melnotia.chixia.life.injections.components;

import com.melnotia.chixia.life.injections.modules.ActivityModule;
import com.melnotia.chixia.life.injections.modules.RepairComplaintModule;
import com.melnotia.chixia.life.ui.activities.RepairComplaintActivity;
import com.melnotia.chixia.life.ui.activities.RepairComplaintDetailActivity;
import com.melnotia.chixia.life.ui.activities.RepairComplaintListActivity;
import com.melnotia.library.injections.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = GlobalComponent.class,
        modules = {ActivityModule.class, RepairComplaintModule.class}
)
public interface RepairComplaintComponent extends ActivityComponent {
    // Each screen has its own overload, so adding a new screen means adding another one here.
    void inject(RepairComplaintActivity repairComplaintActivity);
    void inject(RepairComplaintListActivity repairComplaintListActivity);
    void inject(RepairComplaintDetailActivity repairComplaintDetailActivity);
}
