/*
 * Assembles the object graph for ExpressActivity. Builder collects an ActivityModule, an optional
 * ExpressModule and an already built GlobalComponent, and build() checks them before passing them
 * to the constructor. initialize() then chains providers so that the activity's presenter receives
 * a GetExpressUseCase backed by the repository the GlobalComponent exposes. Because the activity
 * context, use case and presenter sit behind ScopedProvider, each is created on first request and
 * then shared by every later lookup and injection on this component instance.
 */
package com.melnotia.chixia.life.injections.components;

import android.support.v7.app.AppCompatActivity;

import com.melnotia.chixia.life.data.repository.Repository;
import com.melnotia.chixia.life.domain.GetExpressUseCase;
import com.melnotia.chixia.life.injections.modules.ActivityModule;
import com.melnotia.chixia.life.injections.modules.ActivityModule_ProvideActivityContextFactory;
import com.melnotia.chixia.life.injections.modules.ExpressModule;
import com.melnotia.chixia.life.injections.modules.ExpressModule_ProvideGetExpressUseCaseFactory;
import com.melnotia.chixia.life.mvp.presenters.ExpressPresenter;
import com.melnotia.chixia.life.mvp.presenters.ExpressPresenter_Factory;
import com.melnotia.chixia.life.ui.activities.ExpressActivity;
import com.melnotia.chixia.life.ui.activities.ExpressActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerExpressComponent implements ExpressComponent {
  private Provider<AppCompatActivity> provideActivityContextProvider;
  private Provider<GetExpressUseCase> provideGetExpressUseCaseProvider;
  private Provider<ExpressPresenter> expressPresenterProvider;
  private MembersInjector<ExpressActivity> expressActivityMembersInjector;
  private Provider<Repository> dataRepositoryProvider;

  private DaggerExpressComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Providers are wired in dependency order because each factory stores the provider references it
   * receives; wiring a consumer before its dependency would capture a null field.
   */
  private void initialize(final Builder builder) {  
    this.provideActivityContextProvider = ScopedProvider.create(ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));
    // Unscoped bridge to the parent component: every get() asks the GlobalComponent again, and a
    // null repository becomes a NullPointerException carrying this message.
    this.dataRepositoryProvider = new Factory<Repository>(){
      private final GlobalComponent globalComponent = builder.globalComponent;
      @Override
      public Repository get() {
        return Preconditions.checkNotNull(globalComponent.dataRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };;
    // The use case takes both the module and the repository bridge, so this line must follow the
    // assignment of dataRepositoryProvider.
    this.provideGetExpressUseCaseProvider = ScopedProvider.create(ExpressModule_ProvideGetExpressUseCaseFactory.create(builder.expressModule, dataRepositoryProvider));
    this.expressPresenterProvider = ScopedProvider.create(ExpressPresenter_Factory.create(provideGetExpressUseCaseProvider));
    this.expressActivityMembersInjector = ExpressActivity_MembersInjector.create(expressPresenterProvider);
  }

  @Override
  public AppCompatActivity activityContext() {  
    return provideActivityContextProvider.get();
  }

  @Override
  public void inject(ExpressActivity expressActivity) {  
    // The injector pulls from the scoped presenter provider, so injecting the same or another
    // ExpressActivity through this component hands over the same presenter.
    expressActivityMembersInjector.injectMembers(expressActivity);
  }

  @Override
  public GetExpressUseCase getWeather() {  
    // Returns the cached use case, which is the same instance the presenter was built with.
    return provideGetExpressUseCaseProvider.get();
  }

  public static final class Builder {
    private ActivityModule activityModule;
    private ExpressModule expressModule;
    private GlobalComponent globalComponent;
  
    private Builder() {  
    }
  
    /**
     * activityModule and globalComponent are mandatory and a missing one raises
     * IllegalStateException naming its type, checked in that order; a missing expressModule is
     * replaced by a fresh default.
     */
    public ExpressComponent build() {  
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (expressModule == null) {
         this.expressModule = new ExpressModule();
      }
      if (globalComponent == null) {
        throw new IllegalStateException(GlobalComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerExpressComponent(this);
    }
  
    public Builder activityModule(ActivityModule activityModule) {  
      // Setters reject null at once with a NullPointerException, so build() only ever sees null
      // for a setter that was never called.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
  
    public Builder expressModule(ExpressModule expressModule) {  
      this.expressModule = Preconditions.checkNotNull(expressModule);
      return this;
    }
  
    public Builder globalComponent(GlobalComponent globalComponent) {  
      this.globalComponent = Preconditions.checkNotNull(globalComponent);
      return this;
    }
  }
}
