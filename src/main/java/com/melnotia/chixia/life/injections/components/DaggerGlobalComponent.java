/*
 * Builds the application-wide object graph. From one required ApplicationModule plus optional
 * instrumentation, global and network modules, it wires the context, analytics and crash
 * instrumentation, the navigator, the HTTP client, three data sources, and the repository
 * assembled from them. It also injects LifeApplication. Nearly every binding is wrapped in
 * ScopedProvider, so each object is created on first use and then shared for this component's
 * lifetime. Feature components built with this component reach the same repository through
 * dataRepository(), so they all share one repository instance per global component.
 */
package com.melnotia.chixia.life.injections.components;

import android.app.Application;
import android.content.Context;

import com.melnotia.bugly.BuglyInstrumentation;
import com.melnotia.chixia.life.LifeApplication;
import com.melnotia.chixia.life.LifeApplication_MembersInjector;
import com.melnotia.chixia.life.data.datasource.CacheDataSource;
import com.melnotia.chixia.life.data.datasource.DBDataSource;
import com.melnotia.chixia.life.data.datasource.DataSourceFactory;
import com.melnotia.chixia.life.data.datasource.DataSourceFactory_Factory;
import com.melnotia.chixia.life.data.datasource.RestDataSource;
import com.melnotia.chixia.life.data.injections.NetworkModule;
import com.melnotia.chixia.life.data.injections.NetworkModule_ProvideOkHttpClientFactory;
import com.melnotia.chixia.life.data.repository.DataRepository;
import com.melnotia.chixia.life.data.repository.DataRepository_Factory;
import com.melnotia.chixia.life.data.repository.Repository;
import com.melnotia.chixia.life.injections.modules.GlobalModule;
import com.melnotia.chixia.life.injections.modules.GlobalModule_ProvideCacheDataSourceFactory;
import com.melnotia.chixia.life.injections.modules.GlobalModule_ProvideDBDataSourceFactory;
import com.melnotia.chixia.life.injections.modules.GlobalModule_ProvideDataRepositoryFactory;
import com.melnotia.chixia.life.injections.modules.GlobalModule_ProvideNavigatorFactory;
import com.melnotia.chixia.life.injections.modules.GlobalModule_ProvideOSSUploadFileHelperFactory;
import com.melnotia.chixia.life.injections.modules.GlobalModule_ProvideRestDataSourceFactory;
import com.melnotia.chixia.life.injections.modules.InstrumentationModule;
import com.melnotia.chixia.life.injections.modules.InstrumentationModule_ProvidesBuglyInstrumentationFactory;
import com.melnotia.chixia.life.injections.modules.InstrumentationModule_ProvidesInstrumentationFactory;
import com.melnotia.chixia.life.injections.modules.InstrumentationModule_ProvidesJpushInstrumentationFactory;
import com.melnotia.chixia.life.injections.modules.InstrumentationModule_ProvidesUmengInstrumentationFactory;
import com.melnotia.chixia.life.instrumentation.JpushInstrumentation;
import com.melnotia.chixia.life.instrumentation.UmengInstrumentation;
import com.melnotia.chixia.life.navigation.Navigator;
import com.melnotia.chixia.life.ui.base.BaseActivity;
import com.melnotia.commons.OSSFileHelper;
import com.melnotia.library.injections.ApplicationModule;
import com.melnotia.library.injections.ApplicationModule_ProvideApplicationContextFactory;
import com.melnotia.library.injections.ApplicationModule_ProvidesApplicationFactory;
import com.melnotia.library.instrumentation.ApplicationInstrumentation;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerGlobalComponent implements GlobalComponent {
  private Provider<Context> provideApplicationContextProvider;
  private Provider<Application> providesApplicationProvider;
  private Provider<BuglyInstrumentation> providesBuglyInstrumentationProvider;
  private Provider<UmengInstrumentation> providesUmengInstrumentationProvider;
  private Provider<JpushInstrumentation> providesJpushInstrumentationProvider;
  private Provider<ApplicationInstrumentation> providesInstrumentationProvider;
  private Provider<Navigator> provideNavigatorProvider;
  private MembersInjector<LifeApplication> lifeApplicationMembersInjector;
  private Provider<OkHttpClient> provideOkHttpClientProvider;
  private Provider<RestDataSource> provideRestDataSourceProvider;
  private Provider<DBDataSource> provideDBDataSourceProvider;
  private Provider<CacheDataSource> provideCacheDataSourceProvider;
  private Provider<DataSourceFactory> dataSourceFactoryProvider;
  private Provider<DataRepository> dataRepositoryProvider;
  private Provider<Repository> provideDataRepositoryProvider;
  private Provider<OSSFileHelper> provideOSSUploadFileHelperProvider;

  private DaggerGlobalComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters: each factory captures the provider fields that already exist, so the context
   * provider must come first, and the instrumentation and data-source providers must precede the
   * providers that combine them.
   */
  private void initialize(final Builder builder) {  
    // Both the Context and the Application bindings come from the same ApplicationModule, which is
    // why build() insists on it.
    this.provideApplicationContextProvider = ScopedProvider.create(ApplicationModule_ProvideApplicationContextFactory.create(builder.applicationModule));
    this.providesApplicationProvider = ScopedProvider.create(ApplicationModule_ProvidesApplicationFactory.create(builder.applicationModule));
    // Bugly and JPush instrumentation are built with the application context; Umeng's factory
    // receives only the module.
    this.providesBuglyInstrumentationProvider = ScopedProvider.create(InstrumentationModule_ProvidesBuglyInstrumentationFactory.create(builder.instrumentationModule, provideApplicationContextProvider));
    this.providesUmengInstrumentationProvider = ScopedProvider.create(InstrumentationModule_ProvidesUmengInstrumentationFactory.create(builder.instrumentationModule));
    this.providesJpushInstrumentationProvider = ScopedProvider.create(InstrumentationModule_ProvidesJpushInstrumentationFactory.create(builder.instrumentationModule, provideApplicationContextProvider));
    // The combined ApplicationInstrumentation is built from the three scoped instrumentation
    // providers, so it wraps the same instances that the individual accessors return.
    this.providesInstrumentationProvider = ScopedProvider.create(InstrumentationModule_ProvidesInstrumentationFactory.create(builder.instrumentationModule, providesBuglyInstrumentationProvider, providesUmengInstrumentationProvider, providesJpushInstrumentationProvider));
    this.provideNavigatorProvider = ScopedProvider.create(GlobalModule_ProvideNavigatorFactory.create(builder.globalModule));
    // LifeApplication receives the combined instrumentation and the navigator through its
    // injector.
    this.lifeApplicationMembersInjector = LifeApplication_MembersInjector.create(providesInstrumentationProvider, provideNavigatorProvider);
    this.provideOkHttpClientProvider = ScopedProvider.create(NetworkModule_ProvideOkHttpClientFactory.create(builder.networkModule));
    // The REST data source needs the context and the shared OkHttpClient, so the client provider
    // is created just above.
    this.provideRestDataSourceProvider = ScopedProvider.create(GlobalModule_ProvideRestDataSourceFactory.create(builder.globalModule, provideApplicationContextProvider, provideOkHttpClientProvider));
    this.provideDBDataSourceProvider = ScopedProvider.create(GlobalModule_ProvideDBDataSourceFactory.create(builder.globalModule));
    this.provideCacheDataSourceProvider = ScopedProvider.create(GlobalModule_ProvideCacheDataSourceFactory.create(builder.globalModule));
    // DataSourceFactory combines the REST, database and cache sources with the context;
    // DataRepository is then built on that factory.
    this.dataSourceFactoryProvider = ScopedProvider.create(DataSourceFactory_Factory.create(provideApplicationContextProvider, provideRestDataSourceProvider, provideDBDataSourceProvider, provideCacheDataSourceProvider));
    this.dataRepositoryProvider = ScopedProvider.create(DataRepository_Factory.create(provideApplicationContextProvider, dataSourceFactoryProvider));
    // GlobalModule exposes the concrete DataRepository under the Repository interface; this
    // binding is what dataRepository() and the feature components read.
    this.provideDataRepositoryProvider = ScopedProvider.create(GlobalModule_ProvideDataRepositoryFactory.create(builder.globalModule, dataRepositoryProvider));
    this.provideOSSUploadFileHelperProvider = ScopedProvider.create(GlobalModule_ProvideOSSUploadFileHelperFactory.create(builder.globalModule, provideApplicationContextProvider));
  }

  /**
   * Every accessor below calls get() on a scoped provider, so the first call creates the object
   * and later calls return that same instance.
   */
  @Override
  public Context applicationContext() {  
    return provideApplicationContextProvider.get();
  }

  @Override
  public Application myApplication() {  
    return providesApplicationProvider.get();
  }

  @Override
  public void inject(BaseActivity baseActivity) {  
    // BaseActivity has nothing to inject here; the no-op injector leaves the activity unchanged.
    MembersInjectors.<BaseActivity>noOp().injectMembers(baseActivity);
  }

  @Override
  public void inject(LifeApplication lifeApplication) {  
    // Sets LifeApplication's injected instrumentation and navigator from the scoped providers
    // wired in initialize().
    lifeApplicationMembersInjector.injectMembers(lifeApplication);
  }

  @Override
  public Repository dataRepository() {  
    // Returns the interface-typed binding rather than the concrete DataRepository provider,
    // although both resolve to objects from the same scoped chain.
    return provideDataRepositoryProvider.get();
  }

  @Override
  public Navigator navigator() {  
    return provideNavigatorProvider.get();
  }

  @Override
  public ApplicationInstrumentation applicationInstrumentation() {  
    return providesInstrumentationProvider.get();
  }

  @Override
  public BuglyInstrumentation buglyInstrumentation() {  
    return providesBuglyInstrumentationProvider.get();
  }

  @Override
  public UmengInstrumentation umengInstrumentation() {  
    return providesUmengInstrumentationProvider.get();
  }

  @Override
  public JpushInstrumentation jpushInstrumentation() {  
    return providesJpushInstrumentationProvider.get();
  }

  @Override
  public OkHttpClient okHttpClient() {  
    return provideOkHttpClientProvider.get();
  }

  @Override
  public RestDataSource restDataSource() {  
    return provideRestDataSourceProvider.get();
  }

  @Override
  public DBDataSource dBDataSource() {  
    return provideDBDataSourceProvider.get();
  }

  @Override
  public CacheDataSource cacheDataSource() {  
    return provideCacheDataSourceProvider.get();
  }

  @Override
  public OSSFileHelper oSSUploadFileHelper() {  
    return provideOSSUploadFileHelperProvider.get();
  }

  public static final class Builder {
    private GlobalModule globalModule;
    private ApplicationModule applicationModule;
    private NetworkModule networkModule;
    private InstrumentationModule instrumentationModule;
  
    private Builder() {  
    }
  
    /**
     * applicationModule is the one module without a default, and leaving it out raises
     * IllegalStateException; the instrumentation, global and network modules are each replaced by
     * a new instance when absent.
     */
    public GlobalComponent build() {  
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (instrumentationModule == null) {
         this.instrumentationModule = new InstrumentationModule();
      }
      if (globalModule == null) {
         this.globalModule = new GlobalModule();
      }
      if (networkModule == null) {
         this.networkModule = new NetworkModule();
      }
      return new DaggerGlobalComponent(this);
    }
  
    public Builder globalModule(GlobalModule globalModule) {  
      // Each setter rejects null with NullPointerException and returns the builder for chaining.
      this.globalModule = Preconditions.checkNotNull(globalModule);
      return this;
    }
  
    public Builder applicationModule(ApplicationModule applicationModule) {  
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  
    public Builder networkModule(NetworkModule networkModule) {  
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  
    public Builder instrumentationModule(InstrumentationModule instrumentationModule) {  
      this.instrumentationModule = Preconditions.checkNotNull(instrumentationModule);
      return this;
    }
  }
}
