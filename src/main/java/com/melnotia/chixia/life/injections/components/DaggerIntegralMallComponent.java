/*
 * Connects five points-mall activities to presenters through Dagger providers, assembling the
 * graph in initialize when Builder.build succeeds. Each use case is created from the Repository
 * that the parent GlobalComponent returns, each presenter from its use case, and each activity
 * injector from its presenter. The detail screen also receives an OSSFileHelper. ScopedProvider
 * caches the mall, detail and my-points presenters per component instance, while the history and
 * pay presenters are rebuilt on every injection.
 */
package com.melnotia.chixia.life.injections.components;

import android.support.v7.app.AppCompatActivity;

import com.melnotia.chixia.life.data.repository.Repository;
import com.melnotia.chixia.life.domain.GetIntegralMallDetailUseCase;
import com.melnotia.chixia.life.domain.GetIntegralMallDetailUseCase_Factory;
import com.melnotia.chixia.life.domain.GetIntegralMallHistoryUseCase;
import com.melnotia.chixia.life.domain.GetIntegralMallHistoryUseCase_Factory;
import com.melnotia.chixia.life.domain.GetIntegralMallPayUseCase;
import com.melnotia.chixia.life.domain.GetIntegralMallPayUseCase_Factory;
import com.melnotia.chixia.life.domain.GetIntegralMallUseCase;
import com.melnotia.chixia.life.domain.GetIntegralMallUseCase_Factory;
import com.melnotia.chixia.life.domain.GetMyIntegralUseCase;
import com.melnotia.chixia.life.domain.GetMyIntegralUseCase_Factory;
import com.melnotia.chixia.life.injections.modules.ActivityModule;
import com.melnotia.chixia.life.injections.modules.ActivityModule_ProvideActivityContextFactory;
import com.melnotia.chixia.life.injections.modules.IntegralMallModule;
import com.melnotia.chixia.life.mvp.presenters.IntegralMallDetailPresenter;
import com.melnotia.chixia.life.mvp.presenters.IntegralMallDetailPresenter_Factory;
import com.melnotia.chixia.life.mvp.presenters.IntegralMallHistoryPresenter;
import com.melnotia.chixia.life.mvp.presenters.IntegralMallHistoryPresenter_Factory;
import com.melnotia.chixia.life.mvp.presenters.IntegralMallPayPresenter;
import com.melnotia.chixia.life.mvp.presenters.IntegralMallPayPresenter_Factory;
import com.melnotia.chixia.life.mvp.presenters.IntegralMallPresenter;
import com.melnotia.chixia.life.mvp.presenters.IntegralMallPresenter_Factory;
import com.melnotia.chixia.life.mvp.presenters.MyIntegralPresenter;
import com.melnotia.chixia.life.mvp.presenters.MyIntegralPresenter_Factory;
import com.melnotia.chixia.life.ui.activities.IntegralMallActivity;
import com.melnotia.chixia.life.ui.activities.IntegralMallActivity_MembersInjector;
import com.melnotia.chixia.life.ui.activities.IntegralMallDetailActivity;
import com.melnotia.chixia.life.ui.activities.IntegralMallDetailActivity_MembersInjector;
import com.melnotia.chixia.life.ui.activities.IntegralMallHistoryActivity;
import com.melnotia.chixia.life.ui.activities.IntegralMallHistoryActivity_MembersInjector;
import com.melnotia.chixia.life.ui.activities.IntegralMallPayActivity;
import com.melnotia.chixia.life.ui.activities.IntegralMallPayActivity_MembersInjector;
import com.melnotia.chixia.life.ui.activities.MyIntegralActivity;
import com.melnotia.chixia.life.ui.activities.MyIntegralActivity_MembersInjector;
import com.melnotia.commons.OSSFileHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Fields are written only by initialize and read afterwards. Because the scoped caches live in
 * these providers, discarding the component also discards its shared presenters.
 */
public final class DaggerIntegralMallComponent implements IntegralMallComponent {
  private MembersInjector<IntegralMallActivity> integralMallActivityMembersInjector;
  private MembersInjector<IntegralMallDetailActivity> integralMallDetailActivityMembersInjector;
  private MembersInjector<IntegralMallHistoryActivity> integralMallHistoryActivityMembersInjector;
  private MembersInjector<IntegralMallPayActivity> integralMallPayActivityMembersInjector;
  private MembersInjector<MyIntegralActivity> myIntegralActivityMembersInjector;
  private Provider<AppCompatActivity> provideActivityContextProvider;
  private Provider<Repository> dataRepositoryProvider;
  private Provider<GetIntegralMallUseCase> getIntegralMallUseCaseProvider;
  private Provider<IntegralMallPresenter> integralMallPresenterProvider;
  private Provider<GetIntegralMallDetailUseCase> getIntegralMallDetailUseCaseProvider;
  private Provider<IntegralMallDetailPresenter> integralMallDetailPresenterProvider;
  private Provider<OSSFileHelper> oSSUploadFileHelperProvider;
  private Provider<GetIntegralMallHistoryUseCase> getIntegralMallHistoryUseCaseProvider;
  private Provider<IntegralMallHistoryPresenter> integralMallHistoryPresenterProvider;
  private Provider<GetIntegralMallPayUseCase> getIntegralMallPayUseCaseProvider;
  private Provider<IntegralMallPayPresenter> integralMallPayPresenterProvider;
  private Provider<GetMyIntegralUseCase> getMyIntegralUseCaseProvider;
  private Provider<MyIntegralPresenter> myIntegralPresenterProvider;

  /**
   * Reached only from Builder.build, which has already confirmed both inputs. The assert has
   * effect only with assertions enabled.
   */
  private DaggerIntegralMallComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Each create call receives the current value of the provider fields it is given, so
   * dependencies are assigned before their users: repository before use cases, use cases before
   * presenters, and presenters before injectors. Placing a line above its dependency would pass
   * null into that factory.
   */
  private void initialize(final Builder builder) {  
    // Caches the activity from ActivityModule on the first get, so activityContext always returns
    // that object.
    this.provideActivityContextProvider =
        ScopedProvider.create(
            ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));
    // Wraps the parent component. Each get calls dataRepository again without caching, and a null
    // return raises NullPointerException with this message.
    this.dataRepositoryProvider =
        new Factory<Repository>() {
      private final GlobalComponent globalComponent = builder.globalComponent;

      @Override
      public Repository get() {  
        return Preconditions.checkNotNull(
            globalComponent.dataRepository(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // noOp means the use case has no members to inject. This factory yields a new use case on
    // every get.
    this.getIntegralMallUseCaseProvider =
        GetIntegralMallUseCase_Factory.create(
            MembersInjectors.<GetIntegralMallUseCase>noOp(), dataRepositoryProvider);
    // Scoped, so the first IntegralMallActivity injection creates the presenter and its use case.
    // Later activities injected through this component reuse both.
    this.integralMallPresenterProvider =
        ScopedProvider.create(IntegralMallPresenter_Factory.create(getIntegralMallUseCaseProvider));
    this.integralMallActivityMembersInjector =
        IntegralMallActivity_MembersInjector.create(integralMallPresenterProvider);
    this.getIntegralMallDetailUseCaseProvider =
        GetIntegralMallDetailUseCase_Factory.create(
            MembersInjectors.<GetIntegralMallDetailUseCase>noOp(), dataRepositoryProvider);
    // Scoped like the mall presenter, so only the first request reaches the detail use case
    // factory.
    this.integralMallDetailPresenterProvider =
        ScopedProvider.create(
            IntegralMallDetailPresenter_Factory.create(getIntegralMallDetailUseCaseProvider));
    // Fetched from GlobalComponent on each get. A null helper fails with NullPointerException when
    // the detail activity is injected.
    this.oSSUploadFileHelperProvider =
        new Factory<OSSFileHelper>() {
      private final GlobalComponent globalComponent = builder.globalComponent;

      @Override
      public OSSFileHelper get() {  
        return Preconditions.checkNotNull(
            globalComponent.oSSUploadFileHelper(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // The detail activity is the only target here that receives the upload helper alongside its
    // presenter.
    this.integralMallDetailActivityMembersInjector =
        IntegralMallDetailActivity_MembersInjector.create(
            integralMallDetailPresenterProvider, oSSUploadFileHelperProvider);
    this.getIntegralMallHistoryUseCaseProvider =
        GetIntegralMallHistoryUseCase_Factory.create(
            MembersInjectors.<GetIntegralMallHistoryUseCase>noOp(), dataRepositoryProvider);
    // Not scoped: every IntegralMallHistoryActivity injection builds a new presenter and a new use
    // case. Two history screens injected via one component therefore get two separate presenters.
    this.integralMallHistoryPresenterProvider =
        IntegralMallHistoryPresenter_Factory.create(getIntegralMallHistoryUseCaseProvider);
    this.integralMallHistoryActivityMembersInjector =
        IntegralMallHistoryActivity_MembersInjector.create(integralMallHistoryPresenterProvider);
    this.getIntegralMallPayUseCaseProvider =
        GetIntegralMallPayUseCase_Factory.create(
            MembersInjectors.<GetIntegralMallPayUseCase>noOp(), dataRepositoryProvider);
    // Also unscoped, so each pay activity injection gets its own presenter and use case, unlike
    // the scoped presenters above.
    this.integralMallPayPresenterProvider =
        IntegralMallPayPresenter_Factory.create(getIntegralMallPayUseCaseProvider);
    this.integralMallPayActivityMembersInjector =
        IntegralMallPayActivity_MembersInjector.create(integralMallPayPresenterProvider);
    this.getMyIntegralUseCaseProvider =
        GetMyIntegralUseCase_Factory.create(
            MembersInjectors.<GetMyIntegralUseCase>noOp(), dataRepositoryProvider);
    // Scoped, giving one MyIntegralPresenter per component instance no matter how many activities
    // are injected.
    this.myIntegralPresenterProvider =
        ScopedProvider.create(MyIntegralPresenter_Factory.create(getMyIntegralUseCaseProvider));
    this.myIntegralActivityMembersInjector =
        MyIntegralActivity_MembersInjector.create(myIntegralPresenterProvider);
  }

  /**
   * Returns the cached activity, so repeated calls give the same object for this component.
   */
  @Override
  public AppCompatActivity activityContext() {  
    return provideActivityContextProvider.get();
  }

  /**
   * Each inject forwards to its injector. Whether the activity receives a shared or a new
   * presenter follows from the scoping set in initialize.
   */
  @Override
  public void inject(IntegralMallActivity integralMallActivity) {  
    integralMallActivityMembersInjector.injectMembers(integralMallActivity);
  }

  @Override
  public void inject(IntegralMallDetailActivity integralMallDetailActivity) {  
    integralMallDetailActivityMembersInjector.injectMembers(integralMallDetailActivity);
  }

  @Override
  public void inject(IntegralMallHistoryActivity integralMallHistoryActivity) {  
    integralMallHistoryActivityMembersInjector.injectMembers(integralMallHistoryActivity);
  }

  @Override
  public void inject(IntegralMallPayActivity integralMallPayActivity) {  
    integralMallPayActivityMembersInjector.injectMembers(integralMallPayActivity);
  }

  @Override
  public void inject(MyIntegralActivity myIntegralActivity) {  
    myIntegralActivityMembersInjector.injectMembers(myIntegralActivity);
  }

  /**
   * Both inputs are mandatory. The setters throw NullPointerException on null, and build throws
   * IllegalStateException naming the first unset input, with ActivityModule checked first.
   */
  public static final class Builder {
    private ActivityModule activityModule;
    private GlobalComponent globalComponent;
  
    private Builder() {  
    }
  
    /**
     * A Builder can build more than once. Each call makes a new component with its own caches, so
     * scoped presenters are never shared between components.
     */
    public IntegralMallComponent build() {  
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (globalComponent == null) {
        throw new IllegalStateException(GlobalComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIntegralMallComponent(this);
    }
  
    public Builder activityModule(ActivityModule activityModule) {  
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
  
    @Deprecated
    public Builder integralMallModule(IntegralMallModule integralMallModule) {  
      Preconditions.checkNotNull(integralMallModule);
      return this;
    }
  
    /**
     * The builder keeps this reference, and initialize reads it; the two anonymous factories each
     * capture it.
     */
    public Builder globalComponent(GlobalComponent globalComponent) {  
      this.globalComponent = Preconditions.checkNotNull(globalComponent);
      return this;
    }
  }
}
