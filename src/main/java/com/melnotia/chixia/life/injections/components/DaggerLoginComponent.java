/*
 * Builds and wires the object graph for the login screens. A Builder collects an ActivityModule,
 * an optional LoginModule and a GlobalComponent. The constructor then runs initialize once, which
 * chains providers from the repository up through use cases and presenters. The inject methods
 * hand each activity its presenter through a members injector. The repository and file helper are
 * fetched from the GlobalComponent on every request rather than held here. Scoped providers cache
 * one instance for this component's lifetime and unscoped ones build a new object on each get, so
 * that choice decides which screens share a presenter or use case.
 */
package com.melnotia.chixia.life.injections.components;

import android.support.v7.app.AppCompatActivity;

import com.melnotia.chixia.life.data.repository.Repository;
import com.melnotia.chixia.life.domain.AutoLoginUseCase;
import com.melnotia.chixia.life.domain.CompleteInfoUseCase;
import com.melnotia.chixia.life.domain.CompleteInfoUseCase_Factory;
import com.melnotia.chixia.life.domain.ForgotPasswordUseCase;
import com.melnotia.chixia.life.domain.ForgotPasswordUseCase_Factory;
import com.melnotia.chixia.life.domain.GetCommunityUseCase;
import com.melnotia.chixia.life.domain.GetCommunityUseCase_Factory;
import com.melnotia.chixia.life.domain.GetSMSUseCase;
import com.melnotia.chixia.life.domain.GetSMSUseCase_Factory;
import com.melnotia.chixia.life.domain.LoginUseCase;
import com.melnotia.chixia.life.domain.ModifyPasswordUseCase;
import com.melnotia.chixia.life.domain.ModifyPasswordUseCase_Factory;
import com.melnotia.chixia.life.domain.PassChangeUseCase;
import com.melnotia.chixia.life.domain.PassChangeUseCase_Factory;
import com.melnotia.chixia.life.domain.RegisterUseCase;
import com.melnotia.chixia.life.injections.modules.ActivityModule;
import com.melnotia.chixia.life.injections.modules.ActivityModule_ProvideActivityContextFactory;
import com.melnotia.chixia.life.injections.modules.LoginModule;
import com.melnotia.chixia.life.injections.modules.LoginModule_ProvideAutoLoginUseCaseFactory;
import com.melnotia.chixia.life.injections.modules.LoginModule_ProvideLoginUseCaseFactory;
import com.melnotia.chixia.life.injections.modules.LoginModule_ProvideRegisterUseCaseFactory;
import com.melnotia.chixia.life.mvp.presenters.CompleteInfoPresenter;
import com.melnotia.chixia.life.mvp.presenters.CompleteInfoPresenter_Factory;
import com.melnotia.chixia.life.mvp.presenters.ForgotPasswordPresenter;
import com.melnotia.chixia.life.mvp.presenters.ForgotPasswordPresenter_Factory;
import com.melnotia.chixia.life.mvp.presenters.LoginPresenter;
import com.melnotia.chixia.life.mvp.presenters.LoginPresenter_Factory;
import com.melnotia.chixia.life.mvp.presenters.ModifyPasswordPresenter;
import com.melnotia.chixia.life.mvp.presenters.ModifyPasswordPresenter_Factory;
import com.melnotia.chixia.life.mvp.presenters.PassChangePresenter;
import com.melnotia.chixia.life.mvp.presenters.PassChangePresenter_Factory;
import com.melnotia.chixia.life.mvp.presenters.RegisterPresenter;
import com.melnotia.chixia.life.mvp.presenters.RegisterPresenter_Factory;
import com.melnotia.chixia.life.mvp.presenters.SplashPresenter;
import com.melnotia.chixia.life.mvp.presenters.SplashPresenter_Factory;
import com.melnotia.chixia.life.ui.activities.CompleteInfoActivity;
import com.melnotia.chixia.life.ui.activities.CompleteInfoActivity_MembersInjector;
import com.melnotia.chixia.life.ui.activities.ForgotPasswordActivity;
import com.melnotia.chixia.life.ui.activities.ForgotPasswordActivity_MembersInjector;
import com.melnotia.chixia.life.ui.activities.LoginActivity;
import com.melnotia.chixia.life.ui.activities.LoginActivity_MembersInjector;
import com.melnotia.chixia.life.ui.activities.ModifyPasswordActivity;
import com.melnotia.chixia.life.ui.activities.ModifyPasswordActivity_MembersInjector;
import com.melnotia.chixia.life.ui.activities.PassChangeActivity;
import com.melnotia.chixia.life.ui.activities.PassChangeActivity_MembersInjector;
import com.melnotia.chixia.life.ui.activities.RegisterActivity;
import com.melnotia.chixia.life.ui.activities.RegisterActivity_MembersInjector;
import com.melnotia.chixia.life.ui.activities.SplashActivity;
import com.melnotia.chixia.life.ui.activities.SplashActivity_MembersInjector;
import com.melnotia.commons.OSSFileHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerLoginComponent implements LoginComponent {
  /**
   * Every provider and injector field is assigned exactly once, in initialize, which the
   * constructor calls, so all of them are non-null once a component exists.
   */
  private Provider<RegisterUseCase> provideRegisterUseCaseProvider;

  private Provider<AutoLoginUseCase> provideAutoLoginUseCaseProvider;

  private Provider<AppCompatActivity> provideActivityContextProvider;

  private Provider<Repository> dataRepositoryProvider;

  private Provider<LoginUseCase> provideLoginUseCaseProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private Provider<RegisterPresenter> registerPresenterProvider;

  private MembersInjector<RegisterActivity> registerActivityMembersInjector;

  private Provider<OSSFileHelper> oSSUploadFileHelperProvider;

  private Provider<CompleteInfoUseCase> completeInfoUseCaseProvider;

  private Provider<GetSMSUseCase> getSMSUseCaseProvider;

  private Provider<GetCommunityUseCase> getCommunityUseCaseProvider;

  private Provider<CompleteInfoPresenter> completeInfoPresenterProvider;

  private MembersInjector<CompleteInfoActivity> completeInfoActivityMembersInjector;

  private Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider;

  private Provider<ForgotPasswordPresenter> forgotPasswordPresenterProvider;

  private MembersInjector<ForgotPasswordActivity> forgotPasswordActivityMembersInjector;

  private Provider<ModifyPasswordUseCase> modifyPasswordUseCaseProvider;

  private Provider<ModifyPasswordPresenter> modifyPasswordPresenterProvider;

  private MembersInjector<ModifyPasswordActivity> modifyPasswordActivityMembersInjector;

  private Provider<PassChangeUseCase> passChangeUseCaseProvider;

  private Provider<PassChangePresenter> passChangePresenterProvider;

  private MembersInjector<PassChangeActivity> passChangeActivityMembersInjector;

  private Provider<SplashPresenter> splashPresenterProvider;

  private DaggerLoginComponent(Builder builder) {  
    // The assert only runs when JVM assertions are enabled; the private constructor is reached
    // only from build(), which passes its own builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // Wrapped in ScopedProvider, so the activity from ActivityModule is provided once and the same
    // object is returned by every later activityContext() call.
    this.provideActivityContextProvider = ScopedProvider.create(ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));
    // Not cached: each get() calls globalComponent.dataRepository() again, so callers share one
    // repository only if GlobalComponent itself returns the same one; a null result throws
    // NullPointerException with the given message.
    this.dataRepositoryProvider = new Factory<Repository>() {
      // Reads the builder's value once, when this factory is created, so setting a different
      // GlobalComponent on the builder later does not change this provider.
      private final GlobalComponent globalComponent = builder.globalComponent;
      @Override
      public Repository get() {
        return Preconditions.checkNotNull(globalComponent.dataRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Order matters in this method: each create call receives the provider fields as they are at
    // that moment, so a dependency must be assigned above its first use or a null provider would
    // be captured.
    this.provideLoginUseCaseProvider = ScopedProvider.create(LoginModule_ProvideLoginUseCaseFactory.create(builder.loginModule, dataRepositoryProvider));
    // Scoped, so every LoginActivity injected by this component receives the same LoginPresenter,
    // built around the same cached LoginUseCase that loginUseCase() returns; the noOp injector
    // means the presenter gets no field injection after construction.
    this.loginPresenterProvider = ScopedProvider.create(LoginPresenter_Factory.create(MembersInjectors.<LoginPresenter>noOp(), provideLoginUseCaseProvider));
    this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(loginPresenterProvider);    
    this.provideAutoLoginUseCaseProvider = ScopedProvider.create(LoginModule_ProvideAutoLoginUseCaseFactory.create(builder.loginModule, dataRepositoryProvider));
    // Unscoped: each SplashActivity injection builds a new SplashPresenter, but all of them share
    // the single cached AutoLoginUseCase from the scoped provider just above.
    this.splashPresenterProvider = SplashPresenter_Factory.create(MembersInjectors.<SplashPresenter>noOp(), provideAutoLoginUseCaseProvider);
    this.splashActivityMembersInjector = SplashActivity_MembersInjector.create(splashPresenterProvider);    
    this.provideRegisterUseCaseProvider = ScopedProvider.create(LoginModule_ProvideRegisterUseCaseFactory.create(builder.loginModule, dataRepositoryProvider));
    // Unscoped and shared by the register and forgot-password presenters, so each presenter built
    // gets its own GetSMSUseCase; for example, one RegisterPresenter plus two
    // ForgotPasswordPresenters means three separate instances.
    this.getSMSUseCaseProvider = GetSMSUseCase_Factory.create(MembersInjectors.<GetSMSUseCase>noOp(), dataRepositoryProvider);
    // Scoped, so the RegisterPresenter, and the RegisterUseCase and GetSMSUseCase it was built
    // with, are created on first use and then reused by every later RegisterActivity injection.
    this.registerPresenterProvider = ScopedProvider.create(RegisterPresenter_Factory.create(MembersInjectors.<RegisterPresenter>noOp(), provideRegisterUseCaseProvider, getSMSUseCaseProvider));
    this.registerActivityMembersInjector = RegisterActivity_MembersInjector.create(registerPresenterProvider);    
    // Same pattern as the repository provider: the helper is fetched from GlobalComponent on each
    // get and a null result is rejected.
    this.oSSUploadFileHelperProvider = new Factory<OSSFileHelper>() {
      private final GlobalComponent globalComponent = builder.globalComponent;
      @Override
      public OSSFileHelper get() {
        return Preconditions.checkNotNull(globalComponent.oSSUploadFileHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.completeInfoUseCaseProvider = CompleteInfoUseCase_Factory.create(MembersInjectors.<CompleteInfoUseCase>noOp(), oSSUploadFileHelperProvider, dataRepositoryProvider);
    this.getCommunityUseCaseProvider = GetCommunityUseCase_Factory.create(MembersInjectors.<GetCommunityUseCase>noOp(), dataRepositoryProvider);
    // Unscoped chain: each CompleteInfoActivity injection creates a new presenter with a new
    // CompleteInfoUseCase and GetCommunityUseCase; the first of these also pulls the file helper
    // and the repository.
    this.completeInfoPresenterProvider = CompleteInfoPresenter_Factory.create(MembersInjectors.<CompleteInfoPresenter>noOp(), completeInfoUseCaseProvider, getCommunityUseCaseProvider);
    this.completeInfoActivityMembersInjector = CompleteInfoActivity_MembersInjector.create(completeInfoPresenterProvider);    
    this.forgotPasswordUseCaseProvider = ForgotPasswordUseCase_Factory.create(MembersInjectors.<ForgotPasswordUseCase>noOp(), dataRepositoryProvider);
    this.forgotPasswordPresenterProvider = ForgotPasswordPresenter_Factory.create(forgotPasswordUseCaseProvider, getSMSUseCaseProvider);
    this.forgotPasswordActivityMembersInjector = ForgotPasswordActivity_MembersInjector.create(forgotPasswordPresenterProvider);    
    // The modify-password and pass-change chains are each a single unscoped use case under an
    // unscoped presenter, so every injection of those activities builds a fresh pair.
    this.modifyPasswordUseCaseProvider = ModifyPasswordUseCase_Factory.create(MembersInjectors.<ModifyPasswordUseCase>noOp(), dataRepositoryProvider);
    this.modifyPasswordPresenterProvider = ModifyPasswordPresenter_Factory.create(modifyPasswordUseCaseProvider);
    this.modifyPasswordActivityMembersInjector = ModifyPasswordActivity_MembersInjector.create(modifyPasswordPresenterProvider);    
    this.passChangeUseCaseProvider = PassChangeUseCase_Factory.create(MembersInjectors.<PassChangeUseCase>noOp(), dataRepositoryProvider);
    this.passChangePresenterProvider = PassChangePresenter_Factory.create(passChangeUseCaseProvider);
    this.passChangeActivityMembersInjector = PassChangeActivity_MembersInjector.create(passChangePresenterProvider);    
  }

  @Override
  public AppCompatActivity activityContext() {  
    // Returns the cached activity; only the first call reaches ActivityModule.
    return provideActivityContextProvider.get();
  }

  @Override
  public void inject(LoginActivity activity) {  
    // Uses the members injector built in initialize, which takes the presenter from its provider;
    // different LoginActivity instances injected here all see the one scoped presenter.
    loginActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SplashActivity activity) {  
    splashActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RegisterActivity activity) {  
    registerActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CompleteInfoActivity activity) {  
    // Unlike the login and register screens, each call here yields a brand-new presenter and use
    // cases, so no state carries over between CompleteInfoActivity instances.
    completeInfoActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ForgotPasswordActivity activity) {  
    forgotPasswordActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ModifyPasswordActivity activity) {  
    modifyPasswordActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PassChangeActivity activity) {  
    passChangeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public LoginUseCase loginUseCase() {  
    // Returns the same LoginUseCase instance that the LoginPresenter holds, since both come from
    // one scoped provider.
    return provideLoginUseCaseProvider.get();
  }

  @Override
  public AutoLoginUseCase autoLoginUseCase() {  
    // Returns the same AutoLoginUseCase that every SplashPresenter from this component was given.
    return provideAutoLoginUseCaseProvider.get();
  }

  /**
   * Collects the inputs for one component; each setter returns the builder for chaining.
   */
  public static final class Builder {
    private ActivityModule activityModule;
    private LoginModule loginModule;
    private GlobalComponent globalComponent;

    private Builder() {
    }

    /**
     * Checks inputs in a fixed order: a missing ActivityModule fails first, a missing LoginModule
     * is replaced with a default, and a missing GlobalComponent fails last; each failure is an
     * IllegalStateException naming the missing type.
     */
    public LoginComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (loginModule == null) {
        // The default is stored on the builder, so a second build() reuses this same LoginModule
        // instance.
        this.loginModule = new LoginModule();
      }
      if (globalComponent == null) {
        throw new IllegalStateException(GlobalComponent.class.getCanonicalName() + " must be set");
      }
      // Each build() returns a separate component with its own scoped caches, so presenters are
      // not shared between components.
      return new DaggerLoginComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // checkNotNull throws NullPointerException at once, so build() only finds null for inputs
      // that were never set.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder globalComponent(GlobalComponent globalComponent) {
      this.globalComponent = Preconditions.checkNotNull(globalComponent);
      return this;
    }
  }
}
