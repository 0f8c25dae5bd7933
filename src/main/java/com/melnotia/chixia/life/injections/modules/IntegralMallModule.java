/*
 * Dagger module with no provider methods, so including it adds no bindings.
 */
package com.melnotia.chixia.life.injections.modules;

@dagger.Module
public class IntegralMallModule {
}
