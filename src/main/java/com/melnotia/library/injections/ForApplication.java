package com.melnotia.library.injections;

import java.lang.annotation.Retention;

import javax.inject.Qualifier;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * Marks a Context that is the application context, never an activity.
 */
@Qualifier
@Retention(RUNTIME)
public @interface ForApplication {
}
