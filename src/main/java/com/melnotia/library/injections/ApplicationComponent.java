package com.melnotia.library.injections;

import android.app.Application;
import android.content.Context;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Graph of the application-wide objects every other component may read.
 */
@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

    @ForApplication
    Context applicationContext();

    Application myApplication();
}
