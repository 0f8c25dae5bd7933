package com.melnotia.chixia.life.injections.modules;

/**
 * No bindings are declared here; installing it leaves the graph unchanged.
 */
@dagger.Module
public class PaymentModule {
}
