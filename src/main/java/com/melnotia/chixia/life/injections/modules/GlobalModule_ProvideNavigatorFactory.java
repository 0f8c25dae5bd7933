package com.melnotia.chixia.life.injections.modules;

import com.melnotia.chixia.life.navigation.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalModule_ProvideNavigatorFactory implements Factory<Navigator> {
  private final GlobalModule module;

  public GlobalModule_ProvideNavigatorFactory(GlobalModule module) {  
    assert module != null;
    this.module = module;
  }

  /**
   * Each call makes a new Navigator through the module; the component's scoped provider keeps
   * the first one.
   */
  @Override 
  public Navigator get() {  
    return Preconditions.checkNotNull(
        module.provideNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Navigator> create(GlobalModule module) {  
    return new GlobalModule_ProvideNavigatorFactory(module);
  }
}
