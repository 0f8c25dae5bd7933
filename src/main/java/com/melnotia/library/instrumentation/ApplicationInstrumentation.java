package com.melnotia.library.instrumentation;

/**
 * A piece of start-up work (crash reporting, push, share keys) that the application runs once
 * from onCreate.
 */
public interface ApplicationInstrumentation {
    void init();
}
