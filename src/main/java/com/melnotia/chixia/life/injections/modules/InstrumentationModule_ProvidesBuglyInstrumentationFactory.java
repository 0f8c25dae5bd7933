/*
 * Factory that creates BuglyInstrumentation through InstrumentationModule. Each get() pulls a
 * Context from the context provider and passes it to the module method. It keeps no instance, so
 * every call builds a new object.
 */
package com.melnotia.chixia.life.injections.modules;

import android.content.Context;

import com.melnotia.bugly.BuglyInstrumentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InstrumentationModule_ProvidesBuglyInstrumentationFactory implements Factory<BuglyInstrumentation> {
  private final InstrumentationModule module;
  private final Provider<Context> contextProvider;

  public InstrumentationModule_ProvidesBuglyInstrumentationFactory(InstrumentationModule module, Provider<Context> contextProvider) {  
    // These asserts act only with assertions enabled; a null otherwise surfaces in get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override 
  public BuglyInstrumentation get() {  
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesBuglyInstrumentation(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BuglyInstrumentation> create(InstrumentationModule module, Provider<Context> contextProvider) {  
    return new InstrumentationModule_ProvidesBuglyInstrumentationFactory(module, contextProvider);
  }
}
