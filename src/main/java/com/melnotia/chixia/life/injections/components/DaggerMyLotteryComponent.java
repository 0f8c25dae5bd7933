/*
 * Assembles the dependencies for MyLotteryActivity. The Builder collects an ActivityModule and a
 * GlobalComponent, then initialize() wires the providers in dependency order, and inject() hands
 * the activity a presenter. The repository is fetched from the GlobalComponent on each request.
 * The use case and the presenter are built anew on every request, and only the activity context is
 * cached per component.
 */
package com.melnotia.chixia.life.injections.components;

import android.support.v7.app.AppCompatActivity;

import com.melnotia.chixia.life.data.repository.Repository;
import com.melnotia.chixia.life.domain.GetMyEventsUseCase;
import com.melnotia.chixia.life.domain.GetMyEventsUseCase_Factory;
import com.melnotia.chixia.life.injections.modules.ActivityModule;
import com.melnotia.chixia.life.injections.modules.ActivityModule_ProvideActivityContextFactory;
import com.melnotia.chixia.life.mvp.presenters.MyLotteryPresenter;
import com.melnotia.chixia.life.mvp.presenters.MyLotteryPresenter_Factory;
import com.melnotia.chixia.life.ui.activities.MyLotteryActivity;
import com.melnotia.chixia.life.ui.activities.MyLotteryActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerMyLotteryComponent implements MyLotteryComponent {
  private Provider<AppCompatActivity> provideActivityContextProvider;
  private Provider<Repository> dataRepositoryProvider;
  private Provider<GetMyEventsUseCase> getMyEventsUseCaseProvider;
  private Provider<MyLotteryPresenter> myLotteryPresenterProvider;
  private MembersInjector<MyLotteryActivity> myLotteryActivityMembersInjector;

  private DaggerMyLotteryComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // ScopedProvider keeps the first value the module factory returns, so every activityContext()
    // call on this component yields the same object.
    this.provideActivityContextProvider =
        ScopedProvider.create(ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));

    // Holds no value of its own and asks the shared GlobalComponent on every get(); a null from
    // dataRepository() becomes a NullPointerException carrying the message below.
    this.dataRepositoryProvider = new Factory<Repository>() {
      private final GlobalComponent globalComponent = builder.globalComponent;

      @Override
      public Repository get() {
        return Preconditions.checkNotNull(
            globalComponent.dataRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Each field must be assigned before a factory that takes it is created, because create()
    // captures the field's current value; swapping this with dataRepositoryProvider would pass
    // null.
    this.getMyEventsUseCaseProvider =
        GetMyEventsUseCase_Factory.create(MembersInjectors.<GetMyEventsUseCase>noOp(), dataRepositoryProvider);

    // Not wrapped in ScopedProvider, so each get() builds a fresh use case and presenter:
    // injecting two activities gives two unrelated presenters.
    this.myLotteryPresenterProvider =
        MyLotteryPresenter_Factory.create(getMyEventsUseCaseProvider);

    this.myLotteryActivityMembersInjector =
        MyLotteryActivity_MembersInjector.create(myLotteryPresenterProvider);
  }

  @Override
  public AppCompatActivity activityContext() {
    return provideActivityContextProvider.get();
  }

  @Override
  public void inject(MyLotteryActivity myLotteryActivity) {
    myLotteryActivityMembersInjector.injectMembers(myLotteryActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;
    private GlobalComponent globalComponent;

    private Builder() {
    }

    /**
     * Both inputs are mandatory; a missing one fails here with an IllegalStateException naming its
     * type, before any provider is wired.
     */
    public MyLotteryComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (globalComponent == null) {
        throw new IllegalStateException(GlobalComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyLotteryComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null argument is rejected at once, so build() only ever finds fields that were never
      // set.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder globalComponent(GlobalComponent globalComponent) {
      this.globalComponent = Preconditions.checkNotNull(globalComponent);
      return this;
    }
  }
}
