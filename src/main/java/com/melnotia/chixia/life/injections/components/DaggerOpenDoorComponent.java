/*
 * Assembles the dependencies for OpenDoorActivity. Two use cases, each built on the repository
 * that the GlobalComponent supplies, feed one OpenDoorPresenter. That presenter is cached per
 * component, and inject() places it in the activity. The Builder needs an ActivityModule and a
 * GlobalComponent. A NoticeModule may also be passed, but it only has to be non-null and is
 * otherwise ignored.
 */
package com.melnotia.chixia.life.injections.components;

import android.support.v7.app.AppCompatActivity;

import com.melnotia.chixia.life.data.repository.Repository;
import com.melnotia.chixia.life.domain.GetOpenDoorUseCase;
import com.melnotia.chixia.life.domain.GetOpenDoorUseCase_Factory;
import com.melnotia.chixia.life.domain.GetOpenUseCase;
import com.melnotia.chixia.life.domain.GetOpenUseCase_Factory;
import com.melnotia.chixia.life.injections.modules.ActivityModule;
import com.melnotia.chixia.life.injections.modules.ActivityModule_ProvideActivityContextFactory;
import com.melnotia.chixia.life.injections.modules.NoticeModule;
import com.melnotia.chixia.life.mvp.presenters.OpenDoorPresenter;
import com.melnotia.chixia.life.mvp.presenters.OpenDoorPresenter_Factory;
import com.melnotia.chixia.life.ui.activities.OpenDoorActivity;
import com.melnotia.chixia.life.ui.activities.OpenDoorActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerOpenDoorComponent implements OpenDoorComponent {
  private Provider<AppCompatActivity> provideActivityContextProvider;
  private Provider<Repository> dataRepositoryProvider;
  private Provider<GetOpenDoorUseCase> getOpenDoorUseCaseProvider;
  private Provider<GetOpenUseCase> getOpenUseCaseProvider;
  private Provider<OpenDoorPresenter> openDoorPresenterProvider;
  private MembersInjector<OpenDoorActivity> openDoorActivityMembersInjector;

  private DaggerOpenDoorComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Caches the first value from the module, so activityContext() is stable across calls on this
    // component.
    this.provideActivityContextProvider =
        ScopedProvider.create(ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));

    // Asks the GlobalComponent on every get(), with no caching here; a null repository becomes a
    // NullPointerException carrying the message below.
    this.dataRepositoryProvider = new Factory<Repository>() {
      private final GlobalComponent globalComponent = builder.globalComponent;

      @Override
      public Repository get() {
        return Preconditions.checkNotNull(
            globalComponent.dataRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Both use case factories wrap the same repository provider, so they must be created after it
    // is assigned or they would capture null.
    this.getOpenDoorUseCaseProvider =
        GetOpenDoorUseCase_Factory.create(MembersInjectors.<GetOpenDoorUseCase>noOp(), dataRepositoryProvider);

    this.getOpenUseCaseProvider =
        GetOpenUseCase_Factory.create(MembersInjectors.<GetOpenUseCase>noOp(), dataRepositoryProvider);

    // ScopedProvider makes the first get() build both use cases and the presenter; later
    // injections on this component reuse that one presenter.
    this.openDoorPresenterProvider =
        ScopedProvider.create(
            OpenDoorPresenter_Factory.create(getOpenDoorUseCaseProvider, getOpenUseCaseProvider));

    this.openDoorActivityMembersInjector =
        OpenDoorActivity_MembersInjector.create(openDoorPresenterProvider);
  }

  @Override
  public AppCompatActivity activityContext() {
    return provideActivityContextProvider.get();
  }

  @Override
  public void inject(OpenDoorActivity activity) {
    openDoorActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ActivityModule activityModule;
    private GlobalComponent globalComponent;

    private Builder() {
    }

    /**
     * Rejects a missing ActivityModule, then a missing GlobalComponent, with an
     * IllegalStateException before any wiring happens.
     */
    public OpenDoorComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (globalComponent == null) {
        throw new IllegalStateException(GlobalComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOpenDoorComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    @Deprecated
    public Builder noticeModule(NoticeModule noticeModule) {
      Preconditions.checkNotNull(noticeModule);
      return this;
    }

    public Builder globalComponent(GlobalComponent globalComponent) {
      // Refuses null immediately, leaving build() to catch only inputs that were never set.
      this.globalComponent = Preconditions.checkNotNull(globalComponent);
      return this;
    }
  }
}
