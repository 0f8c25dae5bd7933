/*
 * Dagger members injector for LifeApplication: it holds providers for the instrumentation and
 * navigator, and each injectMembers call pulls a fresh value from each provider into the matching
 * package-visible field. The static helpers set one field at a time.
 */
package com.melnotia.chixia.life;

import com.melnotia.chixia.life.navigation.Navigator;
import com.melnotia.library.instrumentation.ApplicationInstrumentation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LifeApplication_MembersInjector implements MembersInjector<LifeApplication> {
  private final Provider<ApplicationInstrumentation> mInstrumentationProvider;
  private final Provider<Navigator> mNavigatorProvider;

  public LifeApplication_MembersInjector(
      Provider<ApplicationInstrumentation> mInstrumentationProvider,
      Provider<Navigator> mNavigatorProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider shows up
    // later, at get().
    assert mInstrumentationProvider != null;
    this.mInstrumentationProvider = mInstrumentationProvider;
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<LifeApplication> create(
      Provider<ApplicationInstrumentation> mInstrumentationProvider,
      Provider<Navigator> mNavigatorProvider) {
    return new LifeApplication_MembersInjector(mInstrumentationProvider, mNavigatorProvider);
  }

  @Override
  public void injectMembers(LifeApplication instance) {
    // A null target is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mInstrumentation = mInstrumentationProvider.get();
    instance.mNavigator = mNavigatorProvider.get();
  }

  /**
   * Sets only mInstrumentation and, unlike injectMembers, does not check the instance for null
   * first.
   */
  public static void injectMInstrumentation(LifeApplication instance, Provider<ApplicationInstrumentation> mInstrumentationProvider) {
    instance.mInstrumentation = mInstrumentationProvider.get();
  }

  public static void injectMNavigator(LifeApplication instance, Provider<Navigator> mNavigatorProvider) {
    instance.mNavigator = mNavigatorProvider.get();
  }
}
