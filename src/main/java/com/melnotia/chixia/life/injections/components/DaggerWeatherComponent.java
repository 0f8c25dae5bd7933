/*
 * Wires the weather screen's objects. initialize chains a repository provider backed by the parent
 * GlobalComponent into WeatherModule's GetWeatherUseCase, then into a scoped WeatherPresenter,
 * then into a members injector for WeatherActivity. Nothing beyond provider objects exists after
 * initialize; the repository, use case and presenter are made on first request. getWeather and
 * inject read from the same scoped use-case provider. build fails unless an ActivityModule and a
 * GlobalComponent were set, and a WeatherModule is created by default.
 */
package com.melnotia.chixia.life.injections.components;

import android.support.v7.app.AppCompatActivity;

import com.melnotia.chixia.life.data.repository.Repository;
import com.melnotia.chixia.life.domain.GetWeatherUseCase;
import com.melnotia.chixia.life.injections.modules.ActivityModule;
import com.melnotia.chixia.life.injections.modules.ActivityModule_ProvideActivityContextFactory;
import com.melnotia.chixia.life.injections.modules.WeatherModule;
import com.melnotia.chixia.life.injections.modules.WeatherModule_ProvideGetWeatherUseCaseFactory;
import com.melnotia.chixia.life.mvp.presenters.WeatherPresenter;
import com.melnotia.chixia.life.mvp.presenters.WeatherPresenter_Factory;
import com.melnotia.chixia.life.ui.activities.WeatherActivity;
import com.melnotia.chixia.life.ui.activities.WeatherActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerWeatherComponent implements WeatherComponent {
  private Provider<AppCompatActivity> provideActivityContextProvider;
  /**
   * Not cached: each get calls the parent's dataRepository() again, though the scoped use-case
   * provider above it calls this only once.
   */
  private Provider<Repository> dataRepositoryProvider;
  private Provider<GetWeatherUseCase> provideGetWeatherUseCaseProvider;
  private Provider<WeatherPresenter> weatherPresenterProvider;
  private MembersInjector<WeatherActivity> weatherActivityMembersInjector;

  private DaggerWeatherComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // Scoped per component, so every activityContext call returns the activity the module produced
    // on the first call.
    this.provideActivityContextProvider = ScopedProvider.create(ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));
    // The anonymous factory keeps its own reference to the GlobalComponent, and checkNotNull turns
    // a null repository into a NullPointerException with the message below.
    this.dataRepositoryProvider = new Factory<Repository>() {
      private final GlobalComponent globalComponent = builder.globalComponent;
      @Override
      public Repository get() {    
        return Preconditions.checkNotNull(
            globalComponent.dataRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // This yields the GetWeatherUseCase. Being scoped, it is the same
    // instance getWeather() returns and the presenter holds.
    this.provideGetWeatherUseCaseProvider = ScopedProvider.create(WeatherModule_ProvideGetWeatherUseCaseFactory.create(builder.weatherModule, dataRepositoryProvider));
    // Must follow the use-case provider assignment, because the presenter factory stores that
    // provider reference when it is created; reversed, it would capture null.
    this.weatherPresenterProvider = ScopedProvider.create(WeatherPresenter_Factory.create(provideGetWeatherUseCaseProvider));
    // Injecting several activities through one component gives them the same cached presenter.
    this.weatherActivityMembersInjector = WeatherActivity_MembersInjector.create(weatherPresenterProvider);
  }
  
  @Override
  public AppCompatActivity activityContext() {
    return provideActivityContextProvider.get();
  }

  @Override
  public void inject(WeatherActivity weatherActivity) {
    // The first injection through this component creates the presenter, which in turn triggers the
    // use-case and repository lookups.
    weatherActivityMembersInjector.injectMembers(weatherActivity);
  }

  @Override
  public GetWeatherUseCase getWeather() {
    // If the parent's dataRepository() returns null on the first call, this throws
    // NullPointerException, and no use case is cached.
    return provideGetWeatherUseCaseProvider.get();
  }

  public static final class Builder {
    private ActivityModule activityModule;
    private WeatherModule weatherModule;
    private GlobalComponent globalComponent;
    
    private Builder() {  
    }
    
    /**
     * Checks run in field order, so when both are missing the error names ActivityModule; a
     * missing WeatherModule is replaced by a default instance instead of failing.
     */
    public WeatherComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (weatherModule == null) {
        this.weatherModule = new WeatherModule();
      }
      if (globalComponent == null) {
        throw new IllegalStateException(GlobalComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWeatherComponent(this);
    }
    
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
    
    /**
     * Optional setter: skipping it makes build fall back to new WeatherModule(), while passing
     * null throws NullPointerException here.
     */
    public Builder weatherModule(WeatherModule weatherModule) {
      this.weatherModule = Preconditions.checkNotNull(weatherModule);
      return this;
    }
    
    public Builder globalComponent(GlobalComponent globalComponent) {
      this.globalComponent = Preconditions.checkNotNull(globalComponent);
      return this;
    }
  }
}
