/*
 * Builds and wires the object graph for the market screens. The Builder takes an ActivityModule
 * and a GlobalComponent. initialize chains providers from the repository through the shop,
 * goods-list, shop-type, cart-count and search use cases up to the two presenters. The inject
 * methods then hand MarketActivity and SearchShopActivity their presenters. Only the activity
 * provider is scoped: every other provider builds a new object per request, and the repository is
 * pulled from the GlobalComponent each time.
 */
package com.melnotia.chixia.life.injections.components;

import android.support.v7.app.AppCompatActivity;

import com.melnotia.chixia.life.data.repository.Repository;
import com.melnotia.chixia.life.domain.ChangeShopCarNumUseCase;
import com.melnotia.chixia.life.domain.ChangeShopCarNumUseCase_Factory;
import com.melnotia.chixia.life.domain.GetGoodsListUseCase;
import com.melnotia.chixia.life.domain.GetGoodsListUseCase_Factory;
import com.melnotia.chixia.life.domain.GetShopTypeUseCase;
import com.melnotia.chixia.life.domain.GetShopTypeUseCase_Factory;
import com.melnotia.chixia.life.domain.SearchShopUseCase;
import com.melnotia.chixia.life.domain.SearchShopUseCase_Factory;
import com.melnotia.chixia.life.domain.ShopUseCase;
import com.melnotia.chixia.life.domain.ShopUseCase_Factory;
import com.melnotia.chixia.life.injections.modules.ActivityModule;
import com.melnotia.chixia.life.injections.modules.ActivityModule_ProvideActivityContextFactory;
import com.melnotia.chixia.life.mvp.presenters.MarketPresenter;
import com.melnotia.chixia.life.mvp.presenters.MarketPresenter_Factory;
import com.melnotia.chixia.life.mvp.presenters.SearchShopPresenter;
import com.melnotia.chixia.life.mvp.presenters.SearchShopPresenter_Factory;
import com.melnotia.chixia.life.ui.activities.MarketActivity;
import com.melnotia.chixia.life.ui.activities.MarketActivity_MembersInjector;
import com.melnotia.chixia.life.ui.activities.SearchShopActivity;
import com.melnotia.chixia.life.ui.activities.SearchShopActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerMarketComponent implements MarketComponent {
  /**
   * All provider and injector fields are assigned once in initialize, which the constructor runs,
   * so none is null after construction.
   */
  private Provider<GetGoodsListUseCase> getGoodsListUseCaseProvider;

  private Provider<ChangeShopCarNumUseCase> changeShopCarNumUseCaseProvider;

  private Provider<AppCompatActivity> provideActivityContextProvider;

  private Provider<Repository> dataRepositoryProvider;

  private Provider<ShopUseCase> shopUseCaseProvider;

  private Provider<GetShopTypeUseCase> getShopTypeUseCaseProvider;

  private Provider<MarketPresenter> marketPresenterProvider;

  private MembersInjector<MarketActivity> marketActivityMembersInjector;

  private Provider<SearchShopUseCase> searchShopUseCaseProvider;

  private Provider<SearchShopPresenter> searchShopPresenterProvider;

  private MembersInjector<SearchShopActivity> searchShopActivityMembersInjector;

  private DaggerMarketComponent(Builder builder) {  
    // Active only with JVM assertions enabled; build() is the only caller and passes its own
    // builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    this.provideActivityContextProvider = ScopedProvider.create(ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));
    // Calls globalComponent.dataRepository() on every get, with no caching here; a null result
    // throws NullPointerException.
    this.dataRepositoryProvider = new Factory<Repository>() {
      private final GlobalComponent globalComponent = builder.globalComponent;
      @Override
      public Repository get() {
        return Preconditions.checkNotNull(globalComponent.dataRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // These four use case providers must be assigned before the MarketPresenter factory below
    // reads them, or it would capture null providers.
    this.shopUseCaseProvider = ShopUseCase_Factory.create(MembersInjectors.<ShopUseCase>noOp(), dataRepositoryProvider);
    this.getGoodsListUseCaseProvider = GetGoodsListUseCase_Factory.create(MembersInjectors.<GetGoodsListUseCase>noOp(), dataRepositoryProvider);
    this.getShopTypeUseCaseProvider = GetShopTypeUseCase_Factory.create(MembersInjectors.<GetShopTypeUseCase>noOp(), dataRepositoryProvider);
    this.changeShopCarNumUseCaseProvider = ChangeShopCarNumUseCase_Factory.create(MembersInjectors.<ChangeShopCarNumUseCase>noOp(), dataRepositoryProvider);
    // Unscoped: each MarketActivity injection gets a new MarketPresenter with four new use cases,
    // all backed by the repository from GlobalComponent.
    this.marketPresenterProvider = MarketPresenter_Factory.create(shopUseCaseProvider, getGoodsListUseCaseProvider, getShopTypeUseCaseProvider, changeShopCarNumUseCaseProvider);
    this.marketActivityMembersInjector = MarketActivity_MembersInjector.create(marketPresenterProvider);    
    this.searchShopUseCaseProvider = SearchShopUseCase_Factory.create(MembersInjectors.<SearchShopUseCase>noOp(), dataRepositoryProvider);
    // Reuses changeShopCarNumUseCaseProvider, but because it is unscoped, SearchShopPresenter gets
    // a different ChangeShopCarNumUseCase from any MarketPresenter.
    this.searchShopPresenterProvider = SearchShopPresenter_Factory.create(searchShopUseCaseProvider, changeShopCarNumUseCaseProvider);
    this.searchShopActivityMembersInjector = SearchShopActivity_MembersInjector.create(searchShopPresenterProvider);    
  }

  @Override
  public AppCompatActivity activityContext() {  
    // Cached by the scoped provider; only the first call reaches ActivityModule.
    return provideActivityContextProvider.get();
  }

  @Override
  public void inject(MarketActivity activity) {  
    marketActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SearchShopActivity activity) {  
    searchShopActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both inputs are required; there is no optional module with a default.
   */
  public static final class Builder {
    private ActivityModule activityModule;
    private GlobalComponent globalComponent;

    private Builder() {
    }

    /**
     * Fails with IllegalStateException naming the first missing input, checking ActivityModule
     * before GlobalComponent.
     */
    public MarketComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (globalComponent == null) {
        throw new IllegalStateException(GlobalComponent.class.getCanonicalName() + " must be set");
      }
      // Each call returns a separate component built from the current builder values.
      return new DaggerMarketComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Rejects null immediately with NullPointerException.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder globalComponent(GlobalComponent globalComponent) {
      this.globalComponent = Preconditions.checkNotNull(globalComponent);
      return this;
    }
  }
}
