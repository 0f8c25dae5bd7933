/*
 * Wires the shop screens for one activity and injects them into eight activity types: store list,
 * store detail, two payment flows, product list, shopping cart and pay result. The Builder
 * supplies an ActivityModule and a GlobalComponent. initialize runs once from the constructor and
 * chains providers from the GlobalComponent's Repository and OSSFileHelper, through use cases and
 * presenters, into one MembersInjector per activity. Inject calls then let each injector pull what
 * it needs from those providers. Only the activity context and the store-list presenter are
 * wrapped in ScopedProvider and reused per component. Every other presenter provider is asked
 * afresh on each injection, and ShopStoreIntroduceActivity receives nothing.
 */
package com.melnotia.chixia.life.injections.components;

import android.support.v7.app.AppCompatActivity;

import com.melnotia.chixia.life.data.repository.Repository;
import com.melnotia.chixia.life.domain.ChangeShopCarNumUseCase;
import com.melnotia.chixia.life.domain.ChangeShopCarNumUseCase_Factory;
import com.melnotia.chixia.life.domain.GerPayResultUseCase;
import com.melnotia.chixia.life.domain.GerPayResultUseCase_Factory;
import com.melnotia.chixia.life.domain.GetHousePayResultUseCase;
import com.melnotia.chixia.life.domain.GetHousePayResultUseCase_Factory;
import com.melnotia.chixia.life.domain.GetMoneyPayParamUseCase;
import com.melnotia.chixia.life.domain.GetMoneyPayParamUseCase_Factory;
import com.melnotia.chixia.life.domain.GetPayParamUseCase;
import com.melnotia.chixia.life.domain.GetPayParamUseCase_Factory;
import com.melnotia.chixia.life.domain.GetProdUseCase;
import com.melnotia.chixia.life.domain.GetProdUseCase_Factory;
import com.melnotia.chixia.life.domain.GetShopCarUseCase;
import com.melnotia.chixia.life.domain.GetShopCarUseCase_Factory;
import com.melnotia.chixia.life.domain.GetShopStoreDetailUseCase;
import com.melnotia.chixia.life.domain.GetShopStoreDetailUseCase_Factory;
import com.melnotia.chixia.life.domain.GetShopStoreListUseCase;
import com.melnotia.chixia.life.domain.GetShopStoreListUseCase_Factory;
import com.melnotia.chixia.life.domain.ShopCarDelUseCase;
import com.melnotia.chixia.life.domain.ShopCarDelUseCase_Factory;
import com.melnotia.chixia.life.domain.ShopStoreMoneyPayUseCase;
import com.melnotia.chixia.life.domain.ShopStoreMoneyPayUseCase_Factory;
import com.melnotia.chixia.life.domain.ShopStorePayUseCase;
import com.melnotia.chixia.life.domain.ShopStorePayUseCase_Factory;
import com.melnotia.chixia.life.injections.modules.ActivityModule;
import com.melnotia.chixia.life.injections.modules.ActivityModule_ProvideActivityContextFactory;
import com.melnotia.chixia.life.mvp.presenters.ProdPresenter;
import com.melnotia.chixia.life.mvp.presenters.ProdPresenter_Factory;
import com.melnotia.chixia.life.mvp.presenters.ShopCarPresenter;
import com.melnotia.chixia.life.mvp.presenters.ShopCarPresenter_Factory;
import com.melnotia.chixia.life.mvp.presenters.ShopCarUpDataPresenter;
import com.melnotia.chixia.life.mvp.presenters.ShopCarUpDataPresenter_Factory;
import com.melnotia.chixia.life.mvp.presenters.ShopPayResultPresenter;
import com.melnotia.chixia.life.mvp.presenters.ShopPayResultPresenter_Factory;
import com.melnotia.chixia.life.mvp.presenters.ShopStoreDetailPresenter;
import com.melnotia.chixia.life.mvp.presenters.ShopStoreDetailPresenter_Factory;
import com.melnotia.chixia.life.mvp.presenters.ShopStoreMoneyPayPresenter;
import com.melnotia.chixia.life.mvp.presenters.ShopStoreMoneyPayPresenter_Factory;
import com.melnotia.chixia.life.mvp.presenters.ShopStorePayPresenter;
import com.melnotia.chixia.life.mvp.presenters.ShopStorePayPresenter_Factory;
import com.melnotia.chixia.life.mvp.presenters.ShopStorePresenter;
import com.melnotia.chixia.life.mvp.presenters.ShopStorePresenter_Factory;
import com.melnotia.chixia.life.ui.activities.ShopCarActivity;
import com.melnotia.chixia.life.ui.activities.ShopCarActivity_MembersInjector;
import com.melnotia.chixia.life.ui.activities.ShopPayResultActivity;
import com.melnotia.chixia.life.ui.activities.ShopPayResultActivity_MembersInjector;
import com.melnotia.chixia.life.ui.activities.ShopStoreActivity;
import com.melnotia.chixia.life.ui.activities.ShopStoreActivity_MembersInjector;
import com.melnotia.chixia.life.ui.activities.ShopStoreDetailActivity;
import com.melnotia.chixia.life.ui.activities.ShopStoreDetailActivity_MembersInjector;
import com.melnotia.chixia.life.ui.activities.ShopStoreIntroduceActivity;
import com.melnotia.chixia.life.ui.activities.ShopStoreMoneyPayActivity;
import com.melnotia.chixia.life.ui.activities.ShopStoreMoneyPayActivity_MembersInjector;
import com.melnotia.chixia.life.ui.activities.ShopStorePayActivity;
import com.melnotia.chixia.life.ui.activities.ShopStorePayActivity_MembersInjector;
import com.melnotia.chixia.life.ui.activities.ShopStoreProdActivity;
import com.melnotia.chixia.life.ui.activities.ShopStoreProdActivity_MembersInjector;
import com.melnotia.commons.OSSFileHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerShopComponent implements ShopComponent {
  private Provider<AppCompatActivity> provideActivityContextProvider;

  /**
   * Shared by every use-case factory in initialize. Its get() re-reads the Repository from the
   * GlobalComponent each time.
   */
  private Provider<Repository> dataRepositoryProvider;

  private Provider<GetShopStoreListUseCase> getShopStoreListUseCaseProvider;

  private Provider<ShopStorePresenter> shopStorePresenterProvider;

  /**
   * Here it goes straight to activity injectors rather than into a use case: both the store and
   * store-detail activities receive it.
   */
  private Provider<OSSFileHelper> oSSUploadFileHelperProvider;

  private MembersInjector<ShopStoreActivity> shopStoreActivityMembersInjector;

  private Provider<GetShopStoreDetailUseCase> getShopStoreDetailUseCaseProvider;

  private Provider<ShopStoreDetailPresenter> shopStoreDetailPresenterProvider;

  private MembersInjector<ShopStoreDetailActivity> shopStoreDetailActivityMembersInjector;

  private Provider<ShopStorePayUseCase> shopStorePayUseCaseProvider;

  private Provider<GetPayParamUseCase> getPayParamUseCaseProvider;

  private Provider<ShopStorePayPresenter> shopStorePayPresenterProvider;

  private MembersInjector<ShopStorePayActivity> shopStorePayActivityMembersInjector;

  private Provider<ShopStoreMoneyPayUseCase> shopStoreMoneyPayUseCaseProvider;

  private Provider<GetMoneyPayParamUseCase> getMoneyPayParamUseCaseProvider;

  private Provider<ShopStoreMoneyPayPresenter> shopStoreMoneyPayPresenterProvider;

  private MembersInjector<ShopStoreMoneyPayActivity> shopStoreMoneyPayActivityMembersInjector;

  private Provider<GetProdUseCase> getProdUseCaseProvider;

  /**
   * One provider feeds two presenters, the product presenter and the cart-update presenter. It is
   * not scoped, so this component keeps no single shared instance between them.
   */
  private Provider<ChangeShopCarNumUseCase> changeShopCarNumUseCaseProvider;

  private Provider<ProdPresenter> prodPresenterProvider;

  private MembersInjector<ShopStoreProdActivity> shopStoreProdActivityMembersInjector;

  private Provider<GetShopCarUseCase> getShopCarUseCaseProvider;

  private Provider<ShopCarPresenter> shopCarPresenterProvider;

  private Provider<ShopCarDelUseCase> shopCarDelUseCaseProvider;

  private Provider<ShopCarUpDataPresenter> shopCarUpDataPresenterProvider;

  private MembersInjector<ShopCarActivity> shopCarActivityMembersInjector;

  private Provider<GerPayResultUseCase> gerPayResultUseCaseProvider;

  private Provider<GetHousePayResultUseCase> getHousePayResultUseCaseProvider;

  private Provider<ShopPayResultPresenter> shopPayResultPresenterProvider;

  private MembersInjector<ShopPayResultActivity> shopPayResultActivityMembersInjector;

  /**
   * Reachable only through Builder.build(), which has already rejected a missing module or
   * component. The assert runs only with JVM assertions on.
   */
  private DaggerShopComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments follow dependency order, since each create call stores the provider value current
   * at that moment. Moving a line above the one that fills a provider it uses would hand that
   * factory a null. For example, changeShopCarNumUseCaseProvider must be set before both
   * prodPresenterProvider and shopCarUpDataPresenterProvider.
   */
  private void initialize(final Builder builder) {

    // Cached after the first get(), so activityContext() returns the same AppCompatActivity for
    // this component every time.
    this.provideActivityContextProvider =
        ScopedProvider.create(
            ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));

    this.dataRepositoryProvider =
        new Factory<Repository>() {
          // Takes the builder's GlobalComponent when this factory is constructed, so later changes
          // to the Builder do not reach it.
          private final GlobalComponent globalComponent = builder.globalComponent;

          @Override
          public Repository get() {
            // Each get() goes back to the GlobalComponent. A null Repository becomes an immediate
            // NullPointerException with this message.
            return Preconditions.checkNotNull(
                globalComponent.dataRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // With a no-op MembersInjector, the use case receives the Repository through its constructor
    // factory only, with no field injection afterwards.
    this.getShopStoreListUseCaseProvider =
        GetShopStoreListUseCase_Factory.create(
            MembersInjectors.<GetShopStoreListUseCase>noOp(), dataRepositoryProvider);

    // Scoped: all ShopStoreActivity injections through this component share one presenter, created
    // at the first request.
    this.shopStorePresenterProvider =
        ScopedProvider.create(
            ShopStorePresenter_Factory.create(getShopStoreListUseCaseProvider));

    // Assigned after the store presenter but before the first injector that reads it. That is
    // enough, because only the store and store-detail injectors use it.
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

    // Gets both the scoped presenter and the OSSFileHelper. Each injection reads the helper anew
    // from the GlobalComponent through the factory above.
    this.shopStoreActivityMembersInjector =
        ShopStoreActivity_MembersInjector.create(
            shopStorePresenterProvider, oSSUploadFileHelperProvider);

    this.getShopStoreDetailUseCaseProvider =
        GetShopStoreDetailUseCase_Factory.create(
            MembersInjectors.<GetShopStoreDetailUseCase>noOp(), dataRepositoryProvider);

    // Unscoped, unlike the store-list presenter, so each detail-activity injection gets a
    // presenter built fresh from the factory.
    this.shopStoreDetailPresenterProvider =
        ShopStoreDetailPresenter_Factory.create(getShopStoreDetailUseCaseProvider);

    // The helper comes first and the presenter second here, the reverse of the store activity's
    // injector arguments.
    this.shopStoreDetailActivityMembersInjector =
        ShopStoreDetailActivity_MembersInjector.create(
            oSSUploadFileHelperProvider, shopStoreDetailPresenterProvider);

    this.shopStorePayUseCaseProvider =
        ShopStorePayUseCase_Factory.create(
            MembersInjectors.<ShopStorePayUseCase>noOp(), dataRepositoryProvider);

    this.getPayParamUseCaseProvider =
        GetPayParamUseCase_Factory.create(
            MembersInjectors.<GetPayParamUseCase>noOp(), dataRepositoryProvider);

    // Combines the payment use case with the pay-parameter lookup. A new presenter comes out per
    // request, since this provider is not scoped.
    this.shopStorePayPresenterProvider =
        ShopStorePayPresenter_Factory.create(
            shopStorePayUseCaseProvider, getPayParamUseCaseProvider);

    this.shopStorePayActivityMembersInjector =
        ShopStorePayActivity_MembersInjector.create(shopStorePayPresenterProvider);

    this.shopStoreMoneyPayUseCaseProvider =
        ShopStoreMoneyPayUseCase_Factory.create(
            MembersInjectors.<ShopStoreMoneyPayUseCase>noOp(), dataRepositoryProvider);

    this.getMoneyPayParamUseCaseProvider =
        GetMoneyPayParamUseCase_Factory.create(
            MembersInjectors.<GetMoneyPayParamUseCase>noOp(), dataRepositoryProvider);

    // Same pairing as the plain pay flow, but with the money-pay use cases, each reading from the
    // shared Repository.
    this.shopStoreMoneyPayPresenterProvider =
        ShopStoreMoneyPayPresenter_Factory.create(
            shopStoreMoneyPayUseCaseProvider, getMoneyPayParamUseCaseProvider);

    this.shopStoreMoneyPayActivityMembersInjector =
        ShopStoreMoneyPayActivity_MembersInjector.create(shopStoreMoneyPayPresenterProvider);

    this.getProdUseCaseProvider =
        GetProdUseCase_Factory.create(
            MembersInjectors.<GetProdUseCase>noOp(), dataRepositoryProvider);

    this.changeShopCarNumUseCaseProvider =
        ChangeShopCarNumUseCase_Factory.create(
            MembersInjectors.<ChangeShopCarNumUseCase>noOp(), dataRepositoryProvider);

    this.prodPresenterProvider =
        ProdPresenter_Factory.create(getProdUseCaseProvider, changeShopCarNumUseCaseProvider);

    this.shopStoreProdActivityMembersInjector =
        ShopStoreProdActivity_MembersInjector.create(prodPresenterProvider);

    this.getShopCarUseCaseProvider =
        GetShopCarUseCase_Factory.create(
            MembersInjectors.<GetShopCarUseCase>noOp(), dataRepositoryProvider);

    // The cart screen takes two separate presenters: this one, for reading the cart, and the
    // update presenter below.
    this.shopCarPresenterProvider = ShopCarPresenter_Factory.create(getShopCarUseCaseProvider);

    this.shopCarDelUseCaseProvider =
        ShopCarDelUseCase_Factory.create(
            MembersInjectors.<ShopCarDelUseCase>noOp(), dataRepositoryProvider);

    // Reuses changeShopCarNumUseCaseProvider from the product flow, together with the delete use
    // case.
    this.shopCarUpDataPresenterProvider =
        ShopCarUpDataPresenter_Factory.create(
            shopCarDelUseCaseProvider, changeShopCarNumUseCaseProvider);

    // Injects both cart presenters in one injectMembers call. Each is pulled from its unscoped
    // provider on every injection.
    this.shopCarActivityMembersInjector =
        ShopCarActivity_MembersInjector.create(
            shopCarPresenterProvider, shopCarUpDataPresenterProvider);

    this.gerPayResultUseCaseProvider =
        GerPayResultUseCase_Factory.create(
            MembersInjectors.<GerPayResultUseCase>noOp(), dataRepositoryProvider);

    this.getHousePayResultUseCaseProvider =
        GetHousePayResultUseCase_Factory.create(
            MembersInjectors.<GetHousePayResultUseCase>noOp(), dataRepositoryProvider);

    // Pairs the two result-lookup use cases; both read from the same Repository provider.
    this.shopPayResultPresenterProvider =
        ShopPayResultPresenter_Factory.create(
            gerPayResultUseCaseProvider, getHousePayResultUseCaseProvider);

    this.shopPayResultActivityMembersInjector =
        ShopPayResultActivity_MembersInjector.create(shopPayResultPresenterProvider);
  }

  @Override
  public AppCompatActivity activityContext() {
    // Returns the one cached activity, not a new one, on every call.
    return provideActivityContextProvider.get();
  }

  @Override
  public void inject(ShopStoreActivity activity) {
    shopStoreActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ShopStoreDetailActivity activity) {
    shopStoreDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ShopStoreIntroduceActivity activity) {
    // Uses a no-op injector, so this call leaves the activity unchanged. No provider in initialize
    // serves this activity.
    MembersInjectors.<ShopStoreIntroduceActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(ShopStorePayActivity activity) {
    shopStorePayActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ShopStoreMoneyPayActivity activity) {
    shopStoreMoneyPayActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ShopStoreProdActivity activity) {
    shopStoreProdActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ShopCarActivity activity) {
    // Pulls fresh cart presenters on each call, so two activities injected here do not share
    // presenters.
    shopCarActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ShopPayResultActivity activity) {
    shopPayResultActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private GlobalComponent globalComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing class when either setter was never called.
     * This check is the only guard before initialize reads the builder's fields.
     */
    public ShopComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (globalComponent == null) {
        throw new IllegalStateException(GlobalComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShopComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Rejects null at once with NullPointerException, so build() only has to check for setters
      // that were never called.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder globalComponent(GlobalComponent globalComponent) {
      this.globalComponent = Preconditions.checkNotNull(globalComponent);
      return this;
    }
  }
}
