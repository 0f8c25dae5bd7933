/*
 * Implements CommunityEventsComponent by building a chain of providers for each instance: a shared
 * Repository feeds use cases, use cases feed presenters, and presenters feed members injectors for
 * five activities. The Builder collects an ActivityModule, an optional CommunityEventsModule and a
 * GlobalComponent, and build() hands them to the constructor, which wires every provider in
 * initialize(). The Repository is not created here; it is fetched from the GlobalComponent each
 * time it is needed. Presenters and the activity context are wrapped in ScopedProvider, so each
 * component instance hands out one cached object of each. Each inject method only forwards its
 * activity to the injector prepared for that activity type.
 */
package com.melnotia.chixia.life.injections.components;

import android.support.v7.app.AppCompatActivity;

import com.melnotia.chixia.life.data.repository.Repository;
import com.melnotia.chixia.life.domain.GetCommunityEventsUseCase;
import com.melnotia.chixia.life.domain.GetEventsDetailUseCase;
import com.melnotia.chixia.life.domain.GetEventsDetailUseCase_Factory;
import com.melnotia.chixia.life.domain.GetEventsRegisterUseCase;
import com.melnotia.chixia.life.domain.GetEventsRegisterUseCase_Factory;
import com.melnotia.chixia.life.domain.GetEventsRunStartUseCase;
import com.melnotia.chixia.life.domain.GetEventsRunStartUseCase_Factory;
import com.melnotia.chixia.life.domain.GetEventsRunUploadUseCase;
import com.melnotia.chixia.life.domain.GetEventsRunUploadUseCase_Factory;
import com.melnotia.chixia.life.domain.GetEventsSignUseCase;
import com.melnotia.chixia.life.domain.GetEventsSignUseCase_Factory;
import com.melnotia.chixia.life.domain.GetEventsUseCase;
import com.melnotia.chixia.life.domain.GetEventsUseCase_Factory;
import com.melnotia.chixia.life.domain.GetRegisterMsgUseCase;
import com.melnotia.chixia.life.domain.GetRegisterMsgUseCase_Factory;
import com.melnotia.chixia.life.domain.GetRegistrationDetailUseCase;
import com.melnotia.chixia.life.domain.GetRegistrationDetailUseCase_Factory;
import com.melnotia.chixia.life.injections.modules.ActivityModule;
import com.melnotia.chixia.life.injections.modules.ActivityModule_ProvideActivityContextFactory;
import com.melnotia.chixia.life.injections.modules.CommunityEventsModule;
import com.melnotia.chixia.life.injections.modules.CommunityEventsModule_ProvideGetCommunityEventsUseCaseFactory;
import com.melnotia.chixia.life.mvp.presenters.CommunityEventsDetailPresenter;
import com.melnotia.chixia.life.mvp.presenters.CommunityEventsDetailPresenter_Factory;
import com.melnotia.chixia.life.mvp.presenters.CommunityEventsPresenter;
import com.melnotia.chixia.life.mvp.presenters.CommunityEventsPresenter_Factory;
import com.melnotia.chixia.life.mvp.presenters.EventsRegisterPresenter;
import com.melnotia.chixia.life.mvp.presenters.EventsRegisterPresenter_Factory;
import com.melnotia.chixia.life.mvp.presenters.MyEventsPresenter;
import com.melnotia.chixia.life.mvp.presenters.MyEventsPresenter_Factory;
import com.melnotia.chixia.life.mvp.presenters.RegistrationDetailPresent;
import com.melnotia.chixia.life.mvp.presenters.RegistrationDetailPresent_Factory;
import com.melnotia.chixia.life.ui.activities.CommunityEventsActivity;
import com.melnotia.chixia.life.ui.activities.CommunityEventsActivity_MembersInjector;
import com.melnotia.chixia.life.ui.activities.CommunityEventsDetailActivity;
import com.melnotia.chixia.life.ui.activities.CommunityEventsDetailActivity_MembersInjector;
import com.melnotia.chixia.life.ui.activities.EventsRegisterActivity;
import com.melnotia.chixia.life.ui.activities.EventsRegisterActivity_MembersInjector;
import com.melnotia.chixia.life.ui.activities.MyEventsActivity;
import com.melnotia.chixia.life.ui.activities.MyEventsActivity_MembersInjector;
import com.melnotia.chixia.life.ui.activities.RegistrationDetailActivity;
import com.melnotia.chixia.life.ui.activities.RegistrationDetailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerCommunityEventsComponent implements CommunityEventsComponent {
  /**
   * Every provider and injector field is assigned only once, in initialize(), and never reassigned
   * afterwards.
   */
  private Provider<Repository> dataRepositoryProvider;
  private Provider<AppCompatActivity> provideActivityContextProvider;
  private Provider<GetCommunityEventsUseCase> provideGetCommunityEventsUseCaseProvider;
  /**
   * Scoped, so every CommunityEventsActivity injected through this component receives the same
   * presenter object.
   */
  private Provider<CommunityEventsPresenter> communityEventsPresenterProvider;
  private MembersInjector<CommunityEventsActivity> communityEventsActivityMembersInjector;
  private Provider<GetEventsDetailUseCase> getEventsDetailUseCaseProvider;
  private Provider<GetEventsSignUseCase> getEventsSignUseCaseProvider;
  private Provider<GetEventsRunStartUseCase> getEventsRunStartUseCaseProvider;
  private Provider<GetEventsRunUploadUseCase> getEventsRunUploadUseCaseProvider;
  private Provider<CommunityEventsDetailPresenter> communityEventsDetailPresenterProvider;
  private MembersInjector<CommunityEventsDetailActivity> communityEventsDetailActivityMembersInjector;
  private Provider<GetEventsUseCase> getEventsUseCaseProvider;
  private Provider<MyEventsPresenter> myEventsPresenterProvider;
  private MembersInjector<MyEventsActivity> myEventsActivityMembersInjector;
  private Provider<GetEventsRegisterUseCase> getEventsRegisterUseCaseProvider;
  private Provider<GetRegisterMsgUseCase> getRegisterMsgUseCaseProvider;
  private Provider<EventsRegisterPresenter> eventsRegisterPresenterProvider;
  private MembersInjector<EventsRegisterActivity> eventsRegisterActivityMembersInjector;
  private Provider<GetRegistrationDetailUseCase> getRegistrationDetailUseCaseProvider;
  private Provider<RegistrationDetailPresent> registrationDetailPresentProvider;
  private MembersInjector<RegistrationDetailActivity> registrationDetailActivityMembersInjector;

  private DaggerCommunityEventsComponent(Builder builder) {  
    // The assert only runs when JVM assertions are enabled; the constructor is private and is
    // reached only through build(), which passes its own Builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Assignment order matters: each provider is built from fields assigned above it, and a field
   * read before its assignment would pass null into the factory's create call. For example,
   * dataRepositoryProvider has to be set before any use-case factory receives it.
   */
  private void initialize(final Builder builder) {  
    // ScopedProvider asks the ActivityModule factory once, on the first get(), and returns that
    // same AppCompatActivity on every later call.
    this.provideActivityContextProvider = ScopedProvider.create(ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));
    // Anonymous Factory that bridges to the parent GlobalComponent. It caches nothing, so every
    // get() calls globalComponent.dataRepository() again.
    this.dataRepositoryProvider = new Factory<Repository>(){
      // Captured when initialize() runs, so a later globalComponent(...) call on the same Builder
      // does not reach this component.
      private final GlobalComponent globalComponent = builder.globalComponent;
      @Override
      public Repository get() {
        // A null from dataRepository() becomes a NullPointerException with this message instead of
        // being passed into a use case.
        return Preconditions.checkNotNull(globalComponent.dataRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // This is the only use case here that comes from a module method. It is scoped, so there is
    // one GetCommunityEventsUseCase per component, built from the Builder's CommunityEventsModule.
    this.provideGetCommunityEventsUseCaseProvider = ScopedProvider.create(CommunityEventsModule_ProvideGetCommunityEventsUseCaseFactory.create(builder.communityEventsModule, dataRepositoryProvider));
    this.communityEventsPresenterProvider = ScopedProvider.create(CommunityEventsPresenter_Factory.create(provideGetCommunityEventsUseCaseProvider));
    this.communityEventsActivityMembersInjector = CommunityEventsActivity_MembersInjector.create(communityEventsPresenterProvider);
    // The noOp injector adds no field injection after construction. These four use cases are not
    // wrapped in ScopedProvider, and together they feed the detail presenter.
    this.getEventsDetailUseCaseProvider = GetEventsDetailUseCase_Factory.create(MembersInjectors.<GetEventsDetailUseCase>noOp(), dataRepositoryProvider);
    this.getEventsSignUseCaseProvider = GetEventsSignUseCase_Factory.create(MembersInjectors.<GetEventsSignUseCase>noOp(), dataRepositoryProvider);
    this.getEventsRunStartUseCaseProvider = GetEventsRunStartUseCase_Factory.create(MembersInjectors.<GetEventsRunStartUseCase>noOp(), dataRepositoryProvider);
    this.getEventsRunUploadUseCaseProvider = GetEventsRunUploadUseCase_Factory.create(MembersInjectors.<GetEventsRunUploadUseCase>noOp(), dataRepositoryProvider);
    // The detail presenter receives its four use-case providers in this order: detail, sign, run
    // start, run upload. Because it is scoped, repeated CommunityEventsDetailActivity injections
    // from one component share one presenter.
    this.communityEventsDetailPresenterProvider = ScopedProvider.create(CommunityEventsDetailPresenter_Factory.create(getEventsDetailUseCaseProvider, getEventsSignUseCaseProvider, getEventsRunStartUseCaseProvider, getEventsRunUploadUseCaseProvider));
    this.communityEventsDetailActivityMembersInjector = CommunityEventsDetailActivity_MembersInjector.create(communityEventsDetailPresenterProvider);
    this.getEventsUseCaseProvider = GetEventsUseCase_Factory.create(MembersInjectors.<GetEventsUseCase>noOp(), dataRepositoryProvider);
    this.myEventsPresenterProvider = ScopedProvider.create(MyEventsPresenter_Factory.create(getEventsUseCaseProvider));
    this.myEventsActivityMembersInjector = MyEventsActivity_MembersInjector.create(myEventsPresenterProvider);
    this.getEventsRegisterUseCaseProvider = GetEventsRegisterUseCase_Factory.create(MembersInjectors.<GetEventsRegisterUseCase>noOp(), dataRepositoryProvider);
    this.getRegisterMsgUseCaseProvider = GetRegisterMsgUseCase_Factory.create(MembersInjectors.<GetRegisterMsgUseCase>noOp(), dataRepositoryProvider);
    // The register presenter combines two unscoped use cases, register and register message, both
    // backed by the same repository bridge.
    this.eventsRegisterPresenterProvider = ScopedProvider.create(EventsRegisterPresenter_Factory.create(getEventsRegisterUseCaseProvider, getRegisterMsgUseCaseProvider));
    this.eventsRegisterActivityMembersInjector = EventsRegisterActivity_MembersInjector.create(eventsRegisterPresenterProvider);
    this.getRegistrationDetailUseCaseProvider = GetRegistrationDetailUseCase_Factory.create(MembersInjectors.<GetRegistrationDetailUseCase>noOp(), dataRepositoryProvider);
    // The registration-detail chain follows the same pattern: an unscoped use case under a scoped
    // presenter, and then the activity injector.
    this.registrationDetailPresentProvider = ScopedProvider.create(RegistrationDetailPresent_Factory.create(getRegistrationDetailUseCaseProvider));
    this.registrationDetailActivityMembersInjector = RegistrationDetailActivity_MembersInjector.create(registrationDetailPresentProvider);
  }

  @Override
  public AppCompatActivity activityContext() {  
    // The first call triggers the ActivityModule provider; every later call returns the cached
    // activity.
    return provideActivityContextProvider.get();
  }

  @Override
  public void inject(CommunityEventsActivity activity) {  
    // The activity receives the scoped presenter. Injecting two CommunityEventsActivity instances
    // through one component gives both the same presenter.
    communityEventsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CommunityEventsDetailActivity activity) {  
    communityEventsDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyEventsActivity activity) {  
    myEventsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EventsRegisterActivity activity) {  
    eventsRegisterActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RegistrationDetailActivity activity) {  
    registrationDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the component's inputs. Each setter replaces any value set earlier.
   */
  public static final class Builder {
    private GlobalComponent globalComponent;
    private ActivityModule activityModule;
    private CommunityEventsModule communityEventsModule;
  
    private Builder() {  
    }
  
    /**
     * The checks run in this order: ActivityModule, then the CommunityEventsModule default, then
     * GlobalComponent. If both required parts are missing, the ActivityModule message is the one
     * thrown.
     */
    public CommunityEventsComponent build() {  
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (communityEventsModule == null) {
        // The default module is stored on the Builder itself, so a second build() call reuses this
        // same module instance.
        this.communityEventsModule = new CommunityEventsModule();
      }
      if (globalComponent == null) {
        throw new IllegalStateException(GlobalComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommunityEventsComponent(this);
    }
  
    public Builder activityModule(ActivityModule activityModule) {  
      // A null argument fails here at once with NullPointerException, rather than later in
      // build().
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
  
    public Builder communityEventsModule(CommunityEventsModule communityEventsModule) {  
      this.communityEventsModule = Preconditions.checkNotNull(communityEventsModule);
      return this;
    }
  
    public Builder globalComponent(GlobalComponent globalComponent) {  
      this.globalComponent = Preconditions.checkNotNull(globalComponent);
      return this;
    }
  }
}
