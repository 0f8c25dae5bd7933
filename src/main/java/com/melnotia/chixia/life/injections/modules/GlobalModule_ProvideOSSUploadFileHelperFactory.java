/*
 * Factory that builds an OSSFileHelper through GlobalModule. Each get() takes a Context from the
 * context provider, then calls the module. No instance is kept between calls.
 */
package com.melnotia.chixia.life.injections.modules;

import android.content.Context;

import com.melnotia.commons.OSSFileHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GlobalModule_ProvideOSSUploadFileHelperFactory implements Factory<OSSFileHelper> {
  private final GlobalModule module;
  private final Provider<Context> ctxProvider;

  public GlobalModule_ProvideOSSUploadFileHelperFactory(GlobalModule module, Provider<Context> ctxProvider) {  
    assert module != null;
    this.module = module;
    assert ctxProvider != null;
    this.ctxProvider = ctxProvider;
  }

  @Override 
  public OSSFileHelper get() {  
    // A null helper throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideOSSUploadFileHelper(ctxProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OSSFileHelper> create(GlobalModule module, Provider<Context> ctxProvider) {  
    return new GlobalModule_ProvideOSSUploadFileHelperFactory(module, ctxProvider);
  }
}
