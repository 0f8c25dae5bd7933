/*
 * Builds the object graph for the payment screens. The Builder collects an ActivityModule and a
 * GlobalComponent, build() checks both, and the constructor wires every provider once in
 * initialize(). A repository provider backed by the GlobalComponent feeds five use-case factories.
 * These are grouped into three presenter factories: pay money, pay history and pay detail. Each
 * presenter reaches its activity through a member injector, and only the activity context is
 * cached per component.
 */
package com.melnotia.chixia.life.injections.components;

import android.support.v7.app.AppCompatActivity;

import com.melnotia.chixia.life.data.repository.Repository;
import com.melnotia.chixia.life.domain.GetMoneyUseCase;
import com.melnotia.chixia.life.domain.GetMoneyUseCase_Factory;
import com.melnotia.chixia.life.domain.GetPayMoneyDetailUseCase;
import com.melnotia.chixia.life.domain.GetPayMoneyDetailUseCase_Factory;
import com.melnotia.chixia.life.domain.GetPayMoneyHistoryUseCase;
import com.melnotia.chixia.life.domain.GetPayMoneyHistoryUseCase_Factory;
import com.melnotia.chixia.life.domain.GetPayMoneyParamUseCase;
import com.melnotia.chixia.life.domain.GetPayMoneyParamUseCase_Factory;
import com.melnotia.chixia.life.domain.PropertyPayNoticeUseCase;
import com.melnotia.chixia.life.domain.PropertyPayNoticeUseCase_Factory;
import com.melnotia.chixia.life.injections.modules.ActivityModule;
import com.melnotia.chixia.life.injections.modules.ActivityModule_ProvideActivityContextFactory;
import com.melnotia.chixia.life.injections.modules.PaymentModule;
import com.melnotia.chixia.life.mvp.presenters.PayMoneyDetailPresenter;
import com.melnotia.chixia.life.mvp.presenters.PayMoneyDetailPresenter_Factory;
import com.melnotia.chixia.life.mvp.presenters.PayMoneyHistoryPresenter;
import com.melnotia.chixia.life.mvp.presenters.PayMoneyHistoryPresenter_Factory;
import com.melnotia.chixia.life.mvp.presenters.PayMoneyPresenter;
import com.melnotia.chixia.life.mvp.presenters.PayMoneyPresenter_Factory;
import com.melnotia.chixia.life.ui.activities.PayMoneyActivity;
import com.melnotia.chixia.life.ui.activities.PayMoneyActivity_MembersInjector;
import com.melnotia.chixia.life.ui.activities.PayMoneyDetailActivity;
import com.melnotia.chixia.life.ui.activities.PayMoneyDetailActivity_MembersInjector;
import com.melnotia.chixia.life.ui.activities.PayMoneyHistoryActivity;
import com.melnotia.chixia.life.ui.activities.PayMoneyHistoryActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Each field holds one provider or injector. It is assigned once in initialize() and only read by
 * the accessor and inject methods.
 */
public final class DaggerPaymentComponent implements PaymentComponent {
  private Provider<Repository> dataRepositoryProvider;

  private Provider<AppCompatActivity> provideActivityContextProvider;

  private Provider<GetMoneyUseCase> getMoneyUseCaseProvider;
  private Provider<PropertyPayNoticeUseCase> propertyPayNoticeUseCaseProvider;
  private Provider<PayMoneyPresenter> payMoneyPresenterProvider;
  private MembersInjector<PayMoneyActivity> payMoneyActivityMembersInjector;
  private Provider<GetPayMoneyHistoryUseCase> getPayMoneyHistoryUseCaseProvider;
  private Provider<PayMoneyHistoryPresenter> payMoneyHistoryPresenterProvider;
  private MembersInjector<PayMoneyHistoryActivity> payMoneyHistoryActivityMembersInjector;
  private Provider<GetPayMoneyDetailUseCase> getPayMoneyDetailUseCaseProvider;
  private Provider<GetPayMoneyParamUseCase> getPayMoneyParamUseCaseProvider;
  private Provider<PayMoneyDetailPresenter> payMoneyDetailPresenterProvider;
  private MembersInjector<PayMoneyDetailActivity> payMoneyDetailActivityMembersInjector;

  /**
   * Only Builder.build() calls this constructor, after checking both required inputs. The assert
   * is active only with JVM assertions enabled.
   */
  private DaggerPaymentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each create call stores the provider object passed to it, so every
   * dependency field must be assigned before the line that uses it. A field passed while still
   * null would break at the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // ScopedProvider caches the first value from the ActivityModule factory, so every
    // activityContext() call on this component returns the same activity.
    this.provideActivityContextProvider =
        ScopedProvider.create(ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));

    // This provider is not cached. Each get() calls GlobalComponent.dataRepository() and throws
    // NullPointerException with the message below if the result is null.
    this.dataRepositoryProvider = new Factory<Repository>() {
      // The GlobalComponent is captured when the component is built, so changing the Builder
      // afterwards has no effect on this component.
      private final GlobalComponent globalComponent = builder.globalComponent;
      
      @Override
      public Repository get() {
        return Preconditions.checkNotNull(
          globalComponent.dataRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // noOp() means the use case receives no field injection. It is built from the repository
    // provider alone.
    this.getMoneyUseCaseProvider = GetMoneyUseCase_Factory.create(
        MembersInjectors.noOp(), dataRepositoryProvider);

    this.propertyPayNoticeUseCaseProvider = PropertyPayNoticeUseCase_Factory.create(
        MembersInjectors.noOp(), dataRepositoryProvider);

    // The pay money presenter takes two use cases, the money lookup and the property pay notice,
    // each from its own provider.
    this.payMoneyPresenterProvider = PayMoneyPresenter_Factory.create(
        getMoneyUseCaseProvider, propertyPayNoticeUseCaseProvider);

    // The injector stores the presenter provider and requests a presenter whenever a
    // PayMoneyActivity is injected.
    this.payMoneyActivityMembersInjector =
        PayMoneyActivity_MembersInjector.create(payMoneyPresenterProvider);

    this.getPayMoneyHistoryUseCaseProvider = GetPayMoneyHistoryUseCase_Factory.create(
        MembersInjectors.noOp(), dataRepositoryProvider);

    // The history presenter depends only on the history use case.
    this.payMoneyHistoryPresenterProvider = PayMoneyHistoryPresenter_Factory.create(
        getPayMoneyHistoryUseCaseProvider);

    this.payMoneyHistoryActivityMembersInjector =
        PayMoneyHistoryActivity_MembersInjector.create(payMoneyHistoryPresenterProvider);

    this.getPayMoneyDetailUseCaseProvider = GetPayMoneyDetailUseCase_Factory.create(
        MembersInjectors.noOp(), dataRepositoryProvider);

    // The detail presenter is the only one that needs two separate lookups, the detail and the pay
    // parameters, so both providers are built before it.
    this.getPayMoneyParamUseCaseProvider = GetPayMoneyParamUseCase_Factory.create(
        MembersInjectors.noOp(), dataRepositoryProvider);

    this.payMoneyDetailPresenterProvider = PayMoneyDetailPresenter_Factory.create(
        getPayMoneyDetailUseCaseProvider, getPayMoneyParamUseCaseProvider);

    // This injector is the last assignment, because it needs the detail presenter provider created
    // just above.
    this.payMoneyDetailActivityMembersInjector =
        PayMoneyDetailActivity_MembersInjector.create(payMoneyDetailPresenterProvider);
  }

  @Override
  public AppCompatActivity activityContext() {
    return provideActivityContextProvider.get();
  }

  /**
   * Each inject method delegates to the injector built for that activity type. A fresh presenter
   * is requested from its unscoped provider on every call.
   */
  @Override
  public void inject(PayMoneyActivity activity) {
    payMoneyActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PayMoneyHistoryActivity activity) {
    payMoneyHistoryActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PayMoneyDetailActivity activity) {
    payMoneyDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ActivityModule activityModule;
    private GlobalComponent globalComponent;

    private Builder() {
    }

    /**
     * The checks run in order, so ActivityModule is reported first if both inputs are missing.
     * Either missing input throws IllegalStateException instead of building a half-wired
     * component.
     */
    public PaymentComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (globalComponent == null) {
        throw new IllegalStateException(GlobalComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPaymentComponent(this);
    }

    /**
     * Null is rejected immediately with NullPointerException, so build() only ever sees a missing
     * value, never a null one.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder paymentModule(PaymentModule paymentModule) {
      // The module is checked for null but otherwise ignored. Nothing in initialize() reads a
      // PaymentModule.
      Preconditions.checkNotNull(paymentModule);
      return this;
    }

    /**
     * This setter is required. build() throws if it was never called.
     */
    public Builder globalComponent(GlobalComponent globalComponent) {
      this.globalComponent = Preconditions.checkNotNull(globalComponent);
      return this;
    }
  }
}
