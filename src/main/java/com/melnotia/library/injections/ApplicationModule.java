/*
 * Gives Dagger the one Application passed to the constructor and its application context; both are
 * @Singleton, so a component built from this module keeps the first value it gets.
 */
package com.melnotia.library.injections;

import android.app.Application;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Provides the application and its context to the singleton graphs.
 */
@Module
public class ApplicationModule {

    private final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    @ForApplication
    Context provideApplicationContext() {
        return application.getApplicationContext();
    }

    @Provides
    @Singleton
    Application providesApplication() {
        return application;
    }
}
