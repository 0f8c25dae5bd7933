/*
 * Dagger module with no provider methods, so it contributes no bindings.
 */
package com.melnotia.chixia.life.injections.modules;

import dagger.Module;

@Module
public class CircleModule {
    
}
