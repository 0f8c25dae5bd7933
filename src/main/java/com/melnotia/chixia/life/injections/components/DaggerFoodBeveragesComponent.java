/*
 * Wires the dependencies for FoodBeveragesActivity. A Builder gathers an ActivityModule, an
 * optional FoodBeveragesModule and a GlobalComponent from which the repository is borrowed.
 * initialize() links providers so that the repository feeds the food and beverages use case, the
 * use case feeds the presenter, and the presenter is injected into the activity. The activity
 * context, use case and presenter are held in ScopedProvider wrappers, so each is built once per
 * component and reused for every later request.
 */
package com.melnotia.chixia.life.injections.components;

import android.support.v7.app.AppCompatActivity;

import com.melnotia.chixia.life.data.repository.Repository;
import com.melnotia.chixia.life.domain.GetFoodBeveragesUseCase;
import com.melnotia.chixia.life.injections.modules.ActivityModule;
import com.melnotia.chixia.life.injections.modules.ActivityModule_ProvideActivityContextFactory;
import com.melnotia.chixia.life.injections.modules.FoodBeveragesModule;
import com.melnotia.chixia.life.injections.modules.FoodBeveragesModule_ProvideFoodBeveragesUseCaseFactory;
import com.melnotia.chixia.life.mvp.presenters.FoodBeveragesPresenter;
import com.melnotia.chixia.life.mvp.presenters.FoodBeveragesPresenter_Factory;
import com.melnotia.chixia.life.ui.activities.FoodBeveragesActivity;
import com.melnotia.chixia.life.ui.activities.FoodBeveragesActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerFoodBeveragesComponent implements FoodBeveragesComponent {
  private Provider<AppCompatActivity> provideActivityContextProvider;
  private Provider<GetFoodBeveragesUseCase> provideFoodBeveragesUseCaseProvider;
  private Provider<FoodBeveragesPresenter> foodBeveragesPresenterProvider;
  private MembersInjector<FoodBeveragesActivity> foodBeveragesActivityMembersInjector;
  private Provider<Repository> dataRepositoryProvider;

  private DaggerFoodBeveragesComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Each provider must be assigned after the providers it is handed, because the factories keep
   * the references passed in at this moment rather than reading the fields later.
   */
  private void initialize(final Builder builder) {  
    this.provideActivityContextProvider = ScopedProvider.create(ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));
    // Not cached here: each get() delegates to GlobalComponent.dataRepository(), and a null result
    // is turned into a NullPointerException with this message.
    this.dataRepositoryProvider = new Factory<Repository>(){
      private final GlobalComponent globalComponent = builder.globalComponent;
      @Override
      public Repository get() {
        return Preconditions.checkNotNull(globalComponent.dataRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };;
    // Depends on dataRepositoryProvider being assigned above; the module instance is either the
    // caller's or the default that build() created.
    this.provideFoodBeveragesUseCaseProvider = ScopedProvider.create(FoodBeveragesModule_ProvideFoodBeveragesUseCaseFactory.create(builder.foodBeveragesModule, dataRepositoryProvider));
    this.foodBeveragesPresenterProvider = ScopedProvider.create(FoodBeveragesPresenter_Factory.create(provideFoodBeveragesUseCaseProvider));
    // The members injector is bound to the scoped presenter provider, so every activity injected
    // through this component gets one shared presenter.
    this.foodBeveragesActivityMembersInjector = FoodBeveragesActivity_MembersInjector.create(foodBeveragesPresenterProvider);
  }

  @Override
  public AppCompatActivity activityContext() {  
    return provideActivityContextProvider.get();
  }

  @Override
  public void inject(FoodBeveragesActivity foodBeveragesActivity) {  
    // Fills the activity's injected members; it must run before the activity uses its presenter.
    foodBeveragesActivityMembersInjector.injectMembers(foodBeveragesActivity);
  }

  @Override
  public GetFoodBeveragesUseCase getWeather() {  
    // Hands out the cached use case, the same object the presenter received.
    return provideFoodBeveragesUseCaseProvider.get();
  }

  public static final class Builder {
    private ActivityModule activityModule;
    private FoodBeveragesModule foodBeveragesModule;
    private GlobalComponent globalComponent;
  
    private Builder() {  
    }
  
    /**
     * Fails fast with IllegalStateException if activityModule, then globalComponent, was never
     * supplied; foodBeveragesModule alone is optional and falls back to a newly constructed
     * module.
     */
    public FoodBeveragesComponent build() {  
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (foodBeveragesModule == null) {
         this.foodBeveragesModule = new FoodBeveragesModule();
      }
      if (globalComponent == null) {
        throw new IllegalStateException(GlobalComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFoodBeveragesComponent(this);
    }
  
    public Builder activityModule(ActivityModule activityModule) {  
      // Passing null throws NullPointerException immediately instead of surfacing later in
      // build().
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
  
    public Builder foodBeveragesModule(FoodBeveragesModule foodBeveragesModule) {  
      this.foodBeveragesModule = Preconditions.checkNotNull(foodBeveragesModule);
      return this;
    }
  
    public Builder globalComponent(GlobalComponent globalComponent) {  
      this.globalComponent = Preconditions.checkNotNull(globalComponent);
      return this;
    }
  }
}
