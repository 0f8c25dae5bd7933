/*
 * Builds the object graph for the goods-order screens. The Builder collects an ActivityModule and
 * a GlobalComponent, build() checks both, and the constructor wires every provider once in
 * initialize(). The repository is fetched from the GlobalComponent on each request and feeds four
 * use-case factories. Those feed the list and detail presenter factories, whose member injectors
 * hand presenters to the fragment and to the detail activity. The take-delivery and cancel
 * use-case providers are shared by both presenters, and GoodsOrderListActivity receives no
 * injected members.
 */
package com.melnotia.chixia.life.injections.components;

import android.support.v7.app.AppCompatActivity;

import com.melnotia.chixia.life.data.repository.Repository;
import com.melnotia.chixia.life.domain.CancelOrderUseCase;
import com.melnotia.chixia.life.domain.CancelOrderUseCase_Factory;
import com.melnotia.chixia.life.domain.GetGoodsOrderDetailUseCase;
import com.melnotia.chixia.life.domain.GetGoodsOrderDetailUseCase_Factory;
import com.melnotia.chixia.life.domain.GetGoodsOrderUseCase;
import com.melnotia.chixia.life.domain.GetGoodsOrderUseCase_Factory;
import com.melnotia.chixia.life.domain.TakeDeliveryOrderUseCase;
import com.melnotia.chixia.life.domain.TakeDeliveryOrderUseCase_Factory;
import com.melnotia.chixia.life.injections.modules.ActivityModule;
import com.melnotia.chixia.life.injections.modules.ActivityModule_ProvideActivityContextFactory;
import com.melnotia.chixia.life.injections.modules.OrderModule;
import com.melnotia.chixia.life.mvp.presenters.GoodsOrderDetailPresenter;
import com.melnotia.chixia.life.mvp.presenters.GoodsOrderDetailPresenter_Factory;
import com.melnotia.chixia.life.mvp.presenters.GoodsOrderListPresenter;
import com.melnotia.chixia.life.mvp.presenters.GoodsOrderListPresenter_Factory;
import com.melnotia.chixia.life.ui.activities.GoodsOrderDetailActivity;
import com.melnotia.chixia.life.ui.activities.GoodsOrderDetailActivity_MembersInjector;
import com.melnotia.chixia.life.ui.activities.GoodsOrderListActivity;
import com.melnotia.chixia.life.ui.fragments.GoodsOrderListFragment;
import com.melnotia.chixia.life.ui.fragments.GoodsOrderListFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Each field holds one provider or injector. It is written once in initialize() and only read
 * after that.
 */
public final class DaggerOrderComponent implements OrderComponent {
  private Provider<Repository> dataRepositoryProvider;

  private Provider<AppCompatActivity> provideActivityContextProvider;

  private Provider<GetGoodsOrderUseCase> getGoodsOrderUseCaseProvider;
  private Provider<TakeDeliveryOrderUseCase> takeDeliveryOrderUseCaseProvider;
  private Provider<CancelOrderUseCase> cancelOrderUseCaseProvider;
  private Provider<GoodsOrderListPresenter> goodsOrderListPresenterProvider;
  private MembersInjector<GoodsOrderListFragment> goodsOrderListFragmentMembersInjector;
  private Provider<GetGoodsOrderDetailUseCase> getGoodsOrderDetailUseCaseProvider;
  private Provider<GoodsOrderDetailPresenter> goodsOrderDetailPresenterProvider;
  private MembersInjector<GoodsOrderDetailActivity> goodsOrderDetailActivityMembersInjector;

  /**
   * The constructor is private, so the only way in is Builder.build(), which has already rejected
   * missing inputs. The assert only fires when JVM assertions are enabled.
   */
  private DaggerOrderComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order. Each create call captures the provider object it is
   * given, so a field must be set before it is passed on. Otherwise the dependent would hold null
   * and fail on its first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // ScopedProvider keeps the first value produced by the ActivityModule factory, so repeated
    // activityContext() calls on this component return that same object.
    this.provideActivityContextProvider =
        ScopedProvider.create(ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));

    // The repository is not cached here. Every get() asks the GlobalComponent again and throws
    // NullPointerException with the message below if it answers null.
    this.dataRepositoryProvider = new Factory<Repository>() {
      // The GlobalComponent is copied from the builder when the component is built, so later
      // setter calls on the same Builder do not change what this component reads.
      private final GlobalComponent globalComponent = builder.globalComponent;
      
      @Override
      public Repository get() {
        return Preconditions.checkNotNull(
          globalComponent.dataRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // noOp() means the use case gets no field injection after construction. Its only dependency is
    // the repository provider.
    this.getGoodsOrderUseCaseProvider = GetGoodsOrderUseCase_Factory.create(
        MembersInjectors.noOp(), dataRepositoryProvider);

    this.takeDeliveryOrderUseCaseProvider = TakeDeliveryOrderUseCase_Factory.create(
        MembersInjectors.noOp(), dataRepositoryProvider);

    this.cancelOrderUseCaseProvider = CancelOrderUseCase_Factory.create(
        MembersInjectors.noOp(), dataRepositoryProvider);

    // The take-delivery and cancel providers passed here are passed again to the detail presenter
    // below. No ScopedProvider wraps them in this component.
    this.goodsOrderListPresenterProvider = GoodsOrderListPresenter_Factory.create(
        getGoodsOrderUseCaseProvider, takeDeliveryOrderUseCaseProvider, cancelOrderUseCaseProvider);

    // The injector keeps the presenter provider and asks it for a presenter each time a fragment
    // is injected.
    this.goodsOrderListFragmentMembersInjector =
        GoodsOrderListFragment_MembersInjector.create(goodsOrderListPresenterProvider);

    this.getGoodsOrderDetailUseCaseProvider = GetGoodsOrderDetailUseCase_Factory.create(
        MembersInjectors.noOp(), dataRepositoryProvider);

    this.goodsOrderDetailPresenterProvider = GoodsOrderDetailPresenter_Factory.create(
        getGoodsOrderDetailUseCaseProvider, takeDeliveryOrderUseCaseProvider, cancelOrderUseCaseProvider);

    this.goodsOrderDetailActivityMembersInjector =
        GoodsOrderDetailActivity_MembersInjector.create(goodsOrderDetailPresenterProvider);
  }

  @Override
  public AppCompatActivity activityContext() {
    return provideActivityContextProvider.get();
  }

  @Override
  public void inject(GoodsOrderListActivity activity) {
    // The activity has nothing to inject, so a no-op injector satisfies the interface method
    // without touching the activity.
    MembersInjectors.<GoodsOrderListActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(GoodsOrderListFragment fragment) {
    goodsOrderListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(GoodsOrderDetailActivity activity) {
    goodsOrderDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ActivityModule activityModule;
    private GlobalComponent globalComponent;

    private Builder() {
    }

    /**
     * ActivityModule is checked before GlobalComponent, so when both are missing the message names
     * ActivityModule. Either one missing throws IllegalStateException.
     */
    public OrderComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (globalComponent == null) {
        throw new IllegalStateException(GlobalComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderComponent(this);
    }

    /**
     * A null argument fails here with NullPointerException rather than later in build().
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder orderModule(OrderModule orderModule) {
      // The argument is still rejected if null, even though the module is never stored or read.
      Preconditions.checkNotNull(orderModule);
      return this;
    }

    public Builder globalComponent(GlobalComponent globalComponent) {
      this.globalComponent = Preconditions.checkNotNull(globalComponent);
      return this;
    }
  }
}
