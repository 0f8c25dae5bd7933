/*
 * Dagger module that puts the AppCompatActivity given to its constructor into the graph, so
 * activity-scoped bindings can inject it.
 */
package com.melnotia.chixia.life.injections.modules;

import android.support.v7.app.AppCompatActivity;

import com.melnotia.library.injections.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {

    private final AppCompatActivity mContext;

    public ActivityModule(AppCompatActivity context){
        this.mContext = context;
    }

    @ActivityScope
    @Provides AppCompatActivity provideActivityContext(){
        return mContext;
    }

}
