/*
 * Implements ApplicationComponent from an ApplicationModule. The Builder must receive the module
 * before build(), and initialize then wraps one factory per module method in a ScopedProvider. The
 * first call to applicationContext() or myApplication() runs the module method and stores its
 * result, and every later call returns that same object.
 */
package com.melnotia.library.injections;

import android.app.Application;
import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Context> provideApplicationContextProvider;
  private Provider<Application> providesApplicationProvider;

  private DaggerApplicationComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // Both factories share the builder's module, so they read the same Application.
    this.provideApplicationContextProvider = ScopedProvider.create(ApplicationModule_ProvideApplicationContextFactory.create(builder.applicationModule));
    this.providesApplicationProvider = ScopedProvider.create(ApplicationModule_ProvidesApplicationFactory.create(builder.applicationModule));
  }

  @Override
  public Context applicationContext() {  
    return provideApplicationContextProvider.get();
  }

  @Override
  public Application myApplication() {  
    return providesApplicationProvider.get();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;
  
    private Builder() {  
    }
  
    public ApplicationComponent build() {  
      // Calling build() without first calling applicationModule(...) throws IllegalStateException
      // naming the module class.
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }
  
    public Builder applicationModule(ApplicationModule applicationModule) {  
      // A null module fails here with NullPointerException rather than later at build().
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
