/*
 * Dagger module declaring no provider methods, so it contributes no bindings.
 */
package com.melnotia.chixia.life.injections.modules;

@dagger.Module
public class RepairComplaintModule {
}
