/*
 * Builds a JpushInstrumentation by handing the Context from its provider to
 * InstrumentationModule.providesJpushInstrumentation. It does this afresh on every get call, since
 * nothing is kept between calls.
 */
package com.melnotia.chixia.life.injections.modules;

import android.content.Context;

import com.melnotia.chixia.life.instrumentation.JpushInstrumentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for generating
 * {@link JpushInstrumentation} instances.
 */
public final class InstrumentationModule_ProvidesJpushInstrumentationFactory implements Factory<JpushInstrumentation> {
  private final InstrumentationModule module;
  private final Provider<Context> contextProvider;

  public InstrumentationModule_ProvidesJpushInstrumentationFactory(
      InstrumentationModule module, 
      Provider<Context> contextProvider) {
    // Checked only with assertions enabled, so a null module or provider can pass here and surface
    // as a NullPointerException in get.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override 
  public JpushInstrumentation get() {  
    // The Context is fetched on each call; a null from the module method throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.providesJpushInstrumentation(contextProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JpushInstrumentation> create(
      InstrumentationModule module, 
      Provider<Context> contextProvider) {  
    return new InstrumentationModule_ProvidesJpushInstrumentationFactory(module, contextProvider);
  }
}
