/*
 * Declares an activity-scoped component that builds on GlobalComponent with ActivityModule and
 * exposes the AppCompatActivity. The feature components shown extend it, which is how they inherit
 * activityContext().
 */
package com.melnotia.chixia.life.injections.components;

import android.support.v7.app.AppCompatActivity;

import com.melnotia.chixia.life.injections.modules.ActivityModule;
import com.melnotia.library.injections.ActivityScope;

import dagger.Component;

/**
 * @Description: todo(基础activity组件实现)
 */
@ActivityScope
@Component(dependencies = GlobalComponent.class,
        modules = {ActivityModule.class})
public interface ActivityComponent {
    public AppCompatActivity activityContext();
}
