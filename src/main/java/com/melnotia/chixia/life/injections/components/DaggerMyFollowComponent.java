/*
 * Wires the follow screen. An activity module and a global component feed a repository provider,
 * two use cases and a presenter, and an injector places the presenter into MyFollowActivity.
 * initialize runs once, from the constructor, assigning each provider before the factory that
 * takes it. Only the activity provider caches, so every injection gets a fresh presenter and fresh
 * use cases, and each use case asks the global component for the repository again. Components come
 * from builder(), and build() requires both inputs.
 */
package com.melnotia.chixia.life.injections.components;

import android.support.v7.app.AppCompatActivity;

import com.melnotia.chixia.life.data.repository.Repository;
import com.melnotia.chixia.life.domain.GetCircle3rdUseCase;
import com.melnotia.chixia.life.domain.GetCircle3rdUseCase_Factory;
import com.melnotia.chixia.life.domain.GetMyFollowUseCase;
import com.melnotia.chixia.life.domain.GetMyFollowUseCase_Factory;
import com.melnotia.chixia.life.injections.modules.ActivityModule;
import com.melnotia.chixia.life.injections.modules.ActivityModule_ProvideActivityContextFactory;
import com.melnotia.chixia.life.mvp.presenters.MyFollowPresenter;
import com.melnotia.chixia.life.mvp.presenters.MyFollowPresenter_Factory;
import com.melnotia.chixia.life.ui.activities.MyFollowActivity;
import com.melnotia.chixia.life.ui.activities.MyFollowActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerMyFollowComponent implements MyFollowComponent {
  private Provider<AppCompatActivity> provideActivityContextProvider;

  /**
   * Not cached: each get() calls GlobalComponent.dataRepository() and rejects a null result.
   */
  private Provider<Repository> dataRepositoryProvider;

  private Provider<GetMyFollowUseCase> getMyFollowUseCaseProvider;

  private Provider<GetCircle3rdUseCase> getCircle3rdUseCaseProvider;

  /**
   * Unscoped: each MyFollowActivity injection creates a new presenter and two new use cases.
   */
  private Provider<MyFollowPresenter> myFollowPresenterProvider;

  private MembersInjector<MyFollowActivity> myFollowActivityMembersInjector;

  private DaggerMyFollowComponent(Builder builder) {
    // Assertions may be disabled; a null builder would then fail in initialize with a
    // NullPointerException.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers must be assigned in this order, because each create call captures the provider
   * objects passed to it.
   */
  private void initialize(final Builder builder) {

    this.provideActivityContextProvider =
        ScopedProvider.create(ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));

    this.dataRepositoryProvider = new Factory<Repository>() {
      // Copied from the builder when the anonymous factory is created, so later builder changes do
      // not reach this component.
      private final GlobalComponent globalComponent = builder.globalComponent;

      @Override
      public Repository get() {
        return Preconditions.checkNotNull(
            globalComponent.dataRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.getMyFollowUseCaseProvider =
        GetMyFollowUseCase_Factory.create(MembersInjectors.<GetMyFollowUseCase>noOp(), dataRepositoryProvider);

    this.getCircle3rdUseCaseProvider =
        GetCircle3rdUseCase_Factory.create(MembersInjectors.<GetCircle3rdUseCase>noOp(), dataRepositoryProvider);

    // The use case providers are passed in this order: follow first, then GetCircle3rdUseCase.
    this.myFollowPresenterProvider =
        MyFollowPresenter_Factory.create(getMyFollowUseCaseProvider, getCircle3rdUseCaseProvider);

    this.myFollowActivityMembersInjector =
        MyFollowActivity_MembersInjector.create(myFollowPresenterProvider);
  }

  @Override
  public AppCompatActivity activityContext() {
    // Returns the same activity on every call, since the provider is scoped to this component.
    return provideActivityContextProvider.get();
  }

  @Override
  public void inject(MyFollowActivity myFollowActivity) {
    myFollowActivityMembersInjector.injectMembers(myFollowActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private GlobalComponent globalComponent;

    private Builder() {}

    /**
     * Unlike the mine component, there is no optional module with a default here; both inputs must
     * be set, or IllegalStateException is thrown.
     */
    public MyFollowComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (globalComponent == null) {
        throw new IllegalStateException(GlobalComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyFollowComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Rejects null at once with a NullPointerException.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder globalComponent(GlobalComponent globalComponent) {
      this.globalComponent = Preconditions.checkNotNull(globalComponent);
      return this;
    }
  }
}
