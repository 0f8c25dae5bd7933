/*
 * Produces an UmengInstrumentation by calling InstrumentationModule.providesUmengInstrumentation,
 * which takes no inputs, so the module is the only state this factory holds.
 */
package com.melnotia.chixia.life.injections.modules;

import com.melnotia.chixia.life.instrumentation.UmengInstrumentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for generating
 * {@link UmengInstrumentation} instances.
 */
public final class InstrumentationModule_ProvidesUmengInstrumentationFactory implements Factory<UmengInstrumentation> {
  private final InstrumentationModule module;

  public InstrumentationModule_ProvidesUmengInstrumentationFactory(InstrumentationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override 
  public UmengInstrumentation get() {  
    // Each call runs the module method again rather than reusing an earlier result, and a null
    // return throws NullPointerException.
    return Preconditions.checkNotNull(
        module.providesUmengInstrumentation(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UmengInstrumentation> create(InstrumentationModule module) {  
    return new InstrumentationModule_ProvidesUmengInstrumentationFactory(module);
  }
}
