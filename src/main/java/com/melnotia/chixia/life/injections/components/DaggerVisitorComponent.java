/*
 * Wires the visitor screen's objects from providers built once in initialize. The repository comes
 * from the parent GlobalComponent, VisitorModule turns it into a GetVisitorUseCase,
 * VisitorPresenter wraps that use case, and the members injector hands the presenter to a
 * VisitorActivity. Objects are created only on the first get. Scoped ones are then cached for the
 * life of this component object, so inject and getVisitor see one shared use case. The Builder
 * must receive an ActivityModule and a GlobalComponent before build is called.
 */
package com.melnotia.chixia.life.injections.components;

import android.support.v7.app.AppCompatActivity;

import com.melnotia.chixia.life.data.repository.Repository;
import com.melnotia.chixia.life.domain.GetVisitorUseCase;
import com.melnotia.chixia.life.injections.modules.ActivityModule;
import com.melnotia.chixia.life.injections.modules.ActivityModule_ProvideActivityContextFactory;
import com.melnotia.chixia.life.injections.modules.VisitorModule;
import com.melnotia.chixia.life.injections.modules.VisitorModule_ProvideGetVisitorUseCaseFactory;
import com.melnotia.chixia.life.mvp.presenters.VisitorPresenter;
import com.melnotia.chixia.life.mvp.presenters.VisitorPresenter_Factory;
import com.melnotia.chixia.life.ui.activities.VisitorActivity;
import com.melnotia.chixia.life.ui.activities.VisitorActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerVisitorComponent implements VisitorComponent {
  /**
   * Each provider field is assigned exactly once in initialize and never changes afterwards; the
   * ScopedProvider-wrapped ones return the same instance on every get for this component.
   */
  private Provider<AppCompatActivity> provideActivityContextProvider;
  private Provider<Repository> dataRepositoryProvider;
  private Provider<GetVisitorUseCase> provideGetVisitorUseCaseProvider;
  private Provider<VisitorPresenter> visitorPresenterProvider;
  private MembersInjector<VisitorActivity> visitorActivityMembersInjector;

  private DaggerVisitorComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // Wrapping the module factory in ScopedProvider means the module is asked for the activity
    // only once; later activityContext calls return the cached value.
    this.provideActivityContextProvider = ScopedProvider.create(ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));
    // Unscoped: every get asks the parent component again, and a null repository makes
    // checkNotNull throw NullPointerException with the message below instead of passing null to
    // the use case.
    this.dataRepositoryProvider = new Factory<Repository>() {
      private final GlobalComponent globalComponent = builder.globalComponent;
      @Override
      public Repository get() {    
        return Preconditions.checkNotNull(
            globalComponent.dataRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Must come after dataRepositoryProvider is assigned, because the module factory keeps the
    // provider reference it receives here; swapping the two lines would hand it null.
    this.provideGetVisitorUseCaseProvider = ScopedProvider.create(VisitorModule_ProvideGetVisitorUseCaseFactory.create(builder.visitorModule, dataRepositoryProvider));
    this.visitorPresenterProvider = ScopedProvider.create(VisitorPresenter_Factory.create(provideGetVisitorUseCaseProvider));
    // The injector stores the scoped presenter provider, so every activity injected through this
    // component gets the same presenter.
    this.visitorActivityMembersInjector = VisitorActivity_MembersInjector.create(visitorPresenterProvider);
  }
  
  @Override
  public AppCompatActivity activityContext() {
    return provideActivityContextProvider.get();
  }

  @Override
  public void inject(VisitorActivity visitorActivity) {
    visitorActivityMembersInjector.injectMembers(visitorActivity);
  }

  @Override
  public GetVisitorUseCase getVisitor() {
    return provideGetVisitorUseCaseProvider.get();
  }

  public static final class Builder {
    private ActivityModule activityModule;
    private VisitorModule visitorModule;
    private GlobalComponent globalComponent;
    
    private Builder() {  
    }
    
    /**
     * activityModule and globalComponent have no default and throw IllegalStateException naming
     * the missing type, while an unset VisitorModule is created with its no-argument constructor.
     */
    public VisitorComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (visitorModule == null) {
        this.visitorModule = new VisitorModule();
      }
      if (globalComponent == null) {
        throw new IllegalStateException(GlobalComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVisitorComponent(this);
    }
    
    public Builder activityModule(ActivityModule activityModule) {
      // checkNotNull rejects null here with NullPointerException, so a null module fails at the
      // setter rather than at build.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
    
    public Builder visitorModule(VisitorModule visitorModule) {
      this.visitorModule = Preconditions.checkNotNull(visitorModule);
      return this;
    }
    
    public Builder globalComponent(GlobalComponent globalComponent) {
      this.globalComponent = Preconditions.checkNotNull(globalComponent);
      return this;
    }
  }
}
