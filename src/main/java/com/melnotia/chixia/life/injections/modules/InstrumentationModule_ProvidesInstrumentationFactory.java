/*
 * Supplies the app's ApplicationInstrumentation by taking one Bugly, one Umeng and one JPush
 * instrumentation, each from its own provider, and passing them to
 * InstrumentationModule.providesInstrumentation. The constructor or the static create method wires
 * in the module and the three providers. After that, get does all the work. Nothing is cached, so
 * each call asks every provider again and runs the module method again.
 */
package com.melnotia.chixia.life.injections.modules;

import com.melnotia.bugly.BuglyInstrumentation;
import com.melnotia.chixia.life.instrumentation.JpushInstrumentation;
import com.melnotia.chixia.life.instrumentation.UmengInstrumentation;
import com.melnotia.library.instrumentation.ApplicationInstrumentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for generating
 * {@link ApplicationInstrumentation} instances.
 */
public final class InstrumentationModule_ProvidesInstrumentationFactory implements Factory<ApplicationInstrumentation> {
  private final InstrumentationModule module;
  private final Provider<BuglyInstrumentation> buglyInstrumentationProvider;
  private final Provider<UmengInstrumentation> umengInstrumentationProvider;
  private final Provider<JpushInstrumentation> jpushInstrumentationProvider;

  public InstrumentationModule_ProvidesInstrumentationFactory(
      InstrumentationModule module, 
      Provider<BuglyInstrumentation> buglyInstrumentationProvider, 
      Provider<UmengInstrumentation> umengInstrumentationProvider, 
      Provider<JpushInstrumentation> jpushInstrumentationProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored silently and fails later, inside get.
    assert module != null;
    this.module = module;
    assert buglyInstrumentationProvider != null;
    this.buglyInstrumentationProvider = buglyInstrumentationProvider;
    assert umengInstrumentationProvider != null;
    this.umengInstrumentationProvider = umengInstrumentationProvider;
    assert jpushInstrumentationProvider != null;
    this.jpushInstrumentationProvider = jpushInstrumentationProvider;
  }

  @Override 
  public ApplicationInstrumentation get() {  
    // Java evaluates arguments left to right, so the Bugly, Umeng and JPush providers are queried
    // in that order before the module method runs; a null result throws NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(
        module.providesInstrumentation(buglyInstrumentationProvider.get(), umengInstrumentationProvider.get(), jpushInstrumentationProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApplicationInstrumentation> create(
      InstrumentationModule module, 
      Provider<BuglyInstrumentation> buglyInstrumentationProvider, 
      Provider<UmengInstrumentation> umengInstrumentationProvider, 
      Provider<JpushInstrumentation> jpushInstrumentationProvider) {  
    return new InstrumentationModule_ProvidesInstrumentationFactory(module, buglyInstrumentationProvider, umengInstrumentationProvider, jpushInstrumentationProvider);
  }
}
