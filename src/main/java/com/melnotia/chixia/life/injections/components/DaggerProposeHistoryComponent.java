/*
 * Builds the object graph for the propose-history screen. The Builder requires an ActivityModule
 * and a GlobalComponent, and a ProposeHistoryModule is optional because build() supplies a
 * default. The repository from the GlobalComponent feeds the module's use-case provider, which
 * feeds the presenter, which is handed to the activity through its member injector. Unlike the
 * other components, both the use case and the presenter are cached, so getWeather() and the
 * injected presenter work from the same use-case instance.
 */
package com.melnotia.chixia.life.injections.components;

import android.support.v7.app.AppCompatActivity;

import com.melnotia.chixia.life.data.repository.Repository;
import com.melnotia.chixia.life.domain.GetProposeHistoryUseCase;
import com.melnotia.chixia.life.injections.modules.ActivityModule;
import com.melnotia.chixia.life.injections.modules.ActivityModule_ProvideActivityContextFactory;
import com.melnotia.chixia.life.injections.modules.ProposeHistoryModule;
import com.melnotia.chixia.life.injections.modules.ProposeHistoryModule_ProvideGetProposeHistoryUseCaseFactory;
import com.melnotia.chixia.life.mvp.presenters.ProposeHistoryPresenter;
import com.melnotia.chixia.life.mvp.presenters.ProposeHistoryPresenter_Factory;
import com.melnotia.chixia.life.ui.activities.ProposeHistoryActivity;
import com.melnotia.chixia.life.ui.activities.ProposeHistoryActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerProposeHistoryComponent implements ProposeHistoryComponent {
  private Provider<Repository> dataRepositoryProvider;

  private Provider<GetProposeHistoryUseCase> provideGetProposeHistoryUseCaseProvider;

  private Provider<ProposeHistoryPresenter> proposeHistoryPresenterProvider;

  private MembersInjector<ProposeHistoryActivity> proposeHistoryActivityMembersInjector;

  private Provider<AppCompatActivity> provideActivityContextProvider;

  /**
   * Reached only through Builder.build(), after the required inputs are checked and the default
   * module is filled in.
   */
  private DaggerProposeHistoryComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is created before the one that depends on it. Passing a field that is still null
   * to a create call would leave the dependent unable to resolve.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The first activity value is cached, so every activityContext() call on this component
    // returns the same object.
    this.provideActivityContextProvider =
        ScopedProvider.create(ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));

    // Each get() calls the GlobalComponent again, with no caching. A null repository throws
    // NullPointerException with the message below.
    this.dataRepositoryProvider = new Factory<Repository>() {
      private final GlobalComponent globalComponent = builder.globalComponent;
      
      @Override
      public Repository get() {
        return Preconditions.checkNotNull(
          globalComponent.dataRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // ScopedProvider runs the module's provide method at most once per component. It receives the
    // repository on that first call.
    this.provideGetProposeHistoryUseCaseProvider =
        ScopedProvider.create(ProposeHistoryModule_ProvideGetProposeHistoryUseCaseFactory.create(
            builder.proposeHistoryModule, dataRepositoryProvider));

    // The presenter is also cached, so every ProposeHistoryActivity injected by this component
    // receives the same presenter instance.
    this.proposeHistoryPresenterProvider =
        ScopedProvider.create(ProposeHistoryPresenter_Factory.create(
            provideGetProposeHistoryUseCaseProvider));

    this.proposeHistoryActivityMembersInjector =
        ProposeHistoryActivity_MembersInjector.create(proposeHistoryPresenterProvider);
  }

  @Override
  public AppCompatActivity activityContext() {
    return provideActivityContextProvider.get();
  }

  @Override
  public void inject(ProposeHistoryActivity activity) {
    proposeHistoryActivityMembersInjector.injectMembers(activity);
  }

  /**
   * This returns the cached use case, the same instance the presenter was built with, once either
   * one has been requested.
   */
  @Override
  public GetProposeHistoryUseCase getWeather() {
    return provideGetProposeHistoryUseCaseProvider.get();
  }

  public static final class Builder {
    private ActivityModule activityModule;
    private GlobalComponent globalComponent;
    private ProposeHistoryModule proposeHistoryModule;

    private Builder() {
    }

    /**
     * ActivityModule missing throws IllegalStateException first. A missing ProposeHistoryModule is
     * replaced with a default instance, and a missing GlobalComponent then throws.
     */
    public ProposeHistoryComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (proposeHistoryModule == null) {
        this.proposeHistoryModule = new ProposeHistoryModule();
      }
      if (globalComponent == null) {
        throw new IllegalStateException(GlobalComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProposeHistoryComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Overrides the default module. Null is rejected with NullPointerException instead of silently
     * falling back to the default.
     */
    public Builder proposeHistoryModule(ProposeHistoryModule proposeHistoryModule) {
      this.proposeHistoryModule = Preconditions.checkNotNull(proposeHistoryModule);
      return this;
    }

    public Builder globalComponent(GlobalComponent globalComponent) {
      this.globalComponent = Preconditions.checkNotNull(globalComponent);
      return this;
    }
  }
}
