/*
 * Supplies the activity to the injection graph: create or the constructor wraps an ActivityModule,
 * and each get asks that module for the activity and refuses a null result.
 */
package com.melnotia.chixia.life.injections.modules;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideActivityContextFactory implements Factory<AppCompatActivity> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivityContextFactory(ActivityModule module) {  
    // Checked only when assertions are enabled; otherwise a null module shows up as a
    // NullPointerException on the first get.
    assert module != null;
    this.module = module;
  }

  /**
   * Asks the module on every call; the module hands back the activity it was built with.
   */
  @Override 
  public AppCompatActivity get() {  
    return Preconditions.checkNotNull(
        module.provideActivityContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppCompatActivity> create(ActivityModule module) {  
    return new ActivityModule_ProvideActivityContextFactory(module);
  }
}
