/*
 * Assembles the dependencies shared by MySettingActivity and MySettingChangeActivity, each of
 * which receives a MySettingPresenter. That presenter is built from three use cases, all of which
 * read the repository, and the settings use case also takes an OSSFileHelper. The repository and
 * the file helper are pulled from the GlobalComponent on every request. Only the activity context
 * is cached. The Builder must be given both an ActivityModule and a GlobalComponent before build()
 * wires everything in initialize().
 */
package com.melnotia.chixia.life.injections.components;

import android.support.v7.app.AppCompatActivity;

import com.melnotia.chixia.life.data.repository.Repository;
import com.melnotia.chixia.life.domain.GetMyPhoneUseCase;
import com.melnotia.chixia.life.domain.GetMyPhoneUseCase_Factory;
import com.melnotia.chixia.life.domain.GetMySettingUseCase;
import com.melnotia.chixia.life.domain.GetMySettingUseCase_Factory;
import com.melnotia.chixia.life.domain.GetSMSUseCase;
import com.melnotia.chixia.life.domain.GetSMSUseCase_Factory;
import com.melnotia.chixia.life.injections.modules.ActivityModule;
import com.melnotia.chixia.life.injections.modules.ActivityModule_ProvideActivityContextFactory;
import com.melnotia.chixia.life.mvp.presenters.MySettingPresenter;
import com.melnotia.chixia.life.mvp.presenters.MySettingPresenter_Factory;
import com.melnotia.chixia.life.ui.activities.MySettingActivity;
import com.melnotia.chixia.life.ui.activities.MySettingActivity_MembersInjector;
import com.melnotia.chixia.life.ui.activities.MySettingChangeActivity;
import com.melnotia.chixia.life.ui.activities.MySettingChangeActivity_MembersInjector;
import com.melnotia.commons.OSSFileHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerMySettingComponent implements MySettingComponent {
  private Provider<AppCompatActivity> provideActivityContextProvider;
  private Provider<Repository> dataRepositoryProvider;
  private Provider<OSSFileHelper> oSSUploadFileHelperProvider;
  private Provider<GetMySettingUseCase> getMySettingUseCaseProvider;
  private Provider<GetMyPhoneUseCase> getMyPhoneUseCaseProvider;
  private Provider<GetSMSUseCase> getSMSUseCaseProvider;
  private Provider<MySettingPresenter> mySettingPresenterProvider;
  private MembersInjector<MySettingActivity> mySettingActivityMembersInjector;
  private MembersInjector<MySettingChangeActivity> mySettingChangeActivityMembersInjector;

  private DaggerMySettingComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Cached after the first call, so activityContext() returns the same object for the life of
    // this component.
    this.provideActivityContextProvider =
        ScopedProvider.create(ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));

    // Delegates to the GlobalComponent on each get(), so the repository's lifetime is governed
    // there; a null result throws a NullPointerException with the message below.
    this.dataRepositoryProvider = new Factory<Repository>() {
      private final GlobalComponent globalComponent = builder.globalComponent;

      @Override
      public Repository get() {
        return Preconditions.checkNotNull(
            globalComponent.dataRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Same delegation as the repository. The GlobalComponent is copied into the field when
    // initialize() runs, so later builder changes do not reach this provider.
    this.oSSUploadFileHelperProvider = new Factory<OSSFileHelper>() {
      private final GlobalComponent globalComponent = builder.globalComponent;

      @Override
      public OSSFileHelper get() {
        return Preconditions.checkNotNull(
            globalComponent.oSSUploadFileHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Runs after both delegating providers are assigned, since the factory keeps the references it
    // is given; created earlier, it would hold nulls.
    this.getMySettingUseCaseProvider =
        GetMySettingUseCase_Factory.create(MembersInjectors.<GetMySettingUseCase>noOp(), dataRepositoryProvider, oSSUploadFileHelperProvider);

    this.getMyPhoneUseCaseProvider =
        GetMyPhoneUseCase_Factory.create(MembersInjectors.<GetMyPhoneUseCase>noOp(), dataRepositoryProvider);

    this.getSMSUseCaseProvider =
        GetSMSUseCase_Factory.create(MembersInjectors.<GetSMSUseCase>noOp(), dataRepositoryProvider);

    // Unscoped: each get() creates three new use cases and one new presenter, so the two
    // activities never share a presenter instance.
    this.mySettingPresenterProvider =
        MySettingPresenter_Factory.create(getMySettingUseCaseProvider, getMyPhoneUseCaseProvider, getSMSUseCaseProvider);

    this.mySettingActivityMembersInjector =
        MySettingActivity_MembersInjector.create(mySettingPresenterProvider);

    // Shares the presenter provider with MySettingActivity's injector, but because that provider
    // is unscoped, each injection still gets its own presenter.
    this.mySettingChangeActivityMembersInjector =
        MySettingChangeActivity_MembersInjector.create(mySettingPresenterProvider);
  }

  @Override
  public AppCompatActivity activityContext() {
    return provideActivityContextProvider.get();
  }

  @Override
  public void inject(MySettingActivity activity) {
    mySettingActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Java picks this overload or the one above from the argument's static type, so each activity
   * type reaches its own members injector.
   */
  @Override
  public void inject(MySettingChangeActivity mySettingChangeActivity) {
    mySettingChangeActivityMembersInjector.injectMembers(mySettingChangeActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;
    private GlobalComponent globalComponent;

    private Builder() {
    }

    /**
     * Fails with an IllegalStateException naming the first unset input; ActivityModule is checked
     * before GlobalComponent.
     */
    public MySettingComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (globalComponent == null) {
        throw new IllegalStateException(GlobalComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMySettingComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Null is refused immediately with a NullPointerException, so an unset field is the only way
      // build() can fail.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder globalComponent(GlobalComponent globalComponent) {
      this.globalComponent = Preconditions.checkNotNull(globalComponent);
      return this;
    }
  }
}
