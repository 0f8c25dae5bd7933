/*
 * Implements CommunityO2OComponent by wiring providers from a shared Repository and an
 * OSSFileHelper, both fetched from a GlobalComponent, through use cases and presenters into
 * injectors for CommunityO2OActivity, SellerListFragment and SellerDetailActivity. The Builder
 * requires an ActivityModule and a GlobalComponent and creates a CommunityO2OModule if none is
 * given; initialize() then assigns each provider in dependency order. The seller-list use case
 * from the module is scoped and is also exposed through getCommunityO2OUseCase(), so outside
 * callers and the seller-list presenter get one shared instance per component.
 * SearchSellerActivity is accepted by inject but receives nothing.
 */
package com.melnotia.chixia.life.injections.components;

import android.support.v7.app.AppCompatActivity;

import com.melnotia.chixia.life.data.repository.Repository;
import com.melnotia.chixia.life.domain.GetCommunityO2OBannerUseCase;
import com.melnotia.chixia.life.domain.GetCommunityO2OBannerUseCase_Factory;
import com.melnotia.chixia.life.domain.GetCommunityO2OTypeUseCase;
import com.melnotia.chixia.life.domain.GetCommunityO2OTypeUseCase_Factory;
import com.melnotia.chixia.life.domain.GetSellerCommentsUseCase;
import com.melnotia.chixia.life.domain.GetSellerCommentsUseCase_Factory;
import com.melnotia.chixia.life.domain.GetSellerDetailUseCase;
import com.melnotia.chixia.life.domain.GetSellerDetailUseCase_Factory;
import com.melnotia.chixia.life.domain.GetSellerListUseCase;
import com.melnotia.chixia.life.domain.PostSellerCommentsUseCase;
import com.melnotia.chixia.life.domain.PostSellerCommentsUseCase_Factory;
import com.melnotia.chixia.life.injections.modules.ActivityModule;
import com.melnotia.chixia.life.injections.modules.ActivityModule_ProvideActivityContextFactory;
import com.melnotia.chixia.life.injections.modules.CommunityO2OModule;
import com.melnotia.chixia.life.injections.modules.CommunityO2OModule_ProvideGetCommunityO2OUseCaseFactory;
import com.melnotia.chixia.life.mvp.presenters.CommunityO2OPresenter;
import com.melnotia.chixia.life.mvp.presenters.CommunityO2OPresenter_Factory;
import com.melnotia.chixia.life.mvp.presenters.SellerDetailPresenter;
import com.melnotia.chixia.life.mvp.presenters.SellerDetailPresenter_Factory;
import com.melnotia.chixia.life.mvp.presenters.SellerListPresenter;
import com.melnotia.chixia.life.mvp.presenters.SellerListPresenter_Factory;
import com.melnotia.chixia.life.ui.activities.CommunityO2OActivity;
import com.melnotia.chixia.life.ui.activities.CommunityO2OActivity_MembersInjector;
import com.melnotia.chixia.life.ui.activities.SearchSellerActivity;
import com.melnotia.chixia.life.ui.activities.SellerDetailActivity;
import com.melnotia.chixia.life.ui.activities.SellerDetailActivity_MembersInjector;
import com.melnotia.chixia.life.ui.fragments.SellerListFragment;
import com.melnotia.chixia.life.ui.fragments.SellerListFragment_MembersInjector;
import com.melnotia.commons.OSSFileHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerCommunityO2OComponent implements CommunityO2OComponent {
  private Provider<Repository> dataRepositoryProvider;
  private Provider<GetCommunityO2OBannerUseCase> getCommunityO2OBannerUseCaseProvider;
  private Provider<GetCommunityO2OTypeUseCase> getCommunityO2OTypeUseCaseProvider;
  private Provider<CommunityO2OPresenter> communityO2OPresenterProvider;
  /**
   * Unscoped bridge to GlobalComponent.oSSUploadFileHelper(); it is only used by the
   * CommunityO2OActivity injector.
   */
  private Provider<OSSFileHelper> oSSUploadFileHelperProvider;
  private MembersInjector<CommunityO2OActivity> communityO2OActivityMembersInjector;
  private Provider<AppCompatActivity> provideActivityContextProvider;
  private Provider<GetSellerListUseCase> provideGetCommunityO2OUseCaseProvider;
  private Provider<SellerListPresenter> sellerListPresenterProvider;
  private MembersInjector<SellerListFragment> sellerListFragmentMembersInjector;
  private Provider<GetSellerDetailUseCase> getSellerDetailUseCaseProvider;
  private Provider<PostSellerCommentsUseCase> postSellerCommentsUseCaseProvider;
  private Provider<GetSellerCommentsUseCase> getSellerCommentsUseCaseProvider;
  private Provider<SellerDetailPresenter> sellerDetailPresenterProvider;
  private MembersInjector<SellerDetailActivity> sellerDetailActivityMembersInjector;

  private DaggerCommunityO2OComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Each provider must be assigned before a later line passes it on; a field that has not been
   * assigned yet would be passed as null.
   */
  private void initialize(final Builder builder) {  
    this.provideActivityContextProvider = ScopedProvider.create(ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));
    this.dataRepositoryProvider = new Factory<Repository>(){
      private final GlobalComponent globalComponent = builder.globalComponent;
      @Override
      public Repository get() {
        return Preconditions.checkNotNull(globalComponent.dataRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The presenter factory receives these two use cases in type-then-banner order. Neither use
    // case is scoped; only the presenter is cached.
    this.getCommunityO2OTypeUseCaseProvider = GetCommunityO2OTypeUseCase_Factory.create(MembersInjectors.<GetCommunityO2OTypeUseCase>noOp(), dataRepositoryProvider);
    this.getCommunityO2OBannerUseCaseProvider = GetCommunityO2OBannerUseCase_Factory.create(MembersInjectors.<GetCommunityO2OBannerUseCase>noOp(), dataRepositoryProvider);
    this.communityO2OPresenterProvider = ScopedProvider.create(CommunityO2OPresenter_Factory.create(getCommunityO2OTypeUseCaseProvider, getCommunityO2OBannerUseCaseProvider));
    // Like the repository bridge, this anonymous Factory caches nothing and turns a null from the
    // GlobalComponent into a NullPointerException.
    this.oSSUploadFileHelperProvider = new Factory<OSSFileHelper>(){
      private final GlobalComponent globalComponent = builder.globalComponent;
      @Override
      public OSSFileHelper get() {
        return Preconditions.checkNotNull(globalComponent.oSSUploadFileHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // CommunityO2OActivity is the only target here that gets two dependencies: the scoped
    // presenter and the OSS file helper.
    this.communityO2OActivityMembersInjector = CommunityO2OActivity_MembersInjector.create(communityO2OPresenterProvider, oSSUploadFileHelperProvider);
    // Scoped, so the GetSellerListUseCase built by the module is created once and shared by every
    // seller-list presenter and by getCommunityO2OUseCase().
    this.provideGetCommunityO2OUseCaseProvider = ScopedProvider.create(CommunityO2OModule_ProvideGetCommunityO2OUseCaseFactory.create(builder.communityO2OModule, dataRepositoryProvider));
    // Unlike the other two presenters, this one is not wrapped in ScopedProvider. Each fragment
    // injection therefore goes to the factory again, while the use case underneath stays the
    // single cached instance.
    this.sellerListPresenterProvider = SellerListPresenter_Factory.create(provideGetCommunityO2OUseCaseProvider);
    this.sellerListFragmentMembersInjector = SellerListFragment_MembersInjector.create(sellerListPresenterProvider);
    this.getSellerDetailUseCaseProvider = GetSellerDetailUseCase_Factory.create(MembersInjectors.<GetSellerDetailUseCase>noOp(), dataRepositoryProvider);
    this.postSellerCommentsUseCaseProvider = PostSellerCommentsUseCase_Factory.create(MembersInjectors.<PostSellerCommentsUseCase>noOp(), dataRepositoryProvider);
    this.getSellerCommentsUseCaseProvider = GetSellerCommentsUseCase_Factory.create(MembersInjectors.<GetSellerCommentsUseCase>noOp(), dataRepositoryProvider);
    // The seller-detail presenter takes its three use cases in this order: detail, post comments,
    // get comments. All three are unscoped and share dataRepositoryProvider.
    this.sellerDetailPresenterProvider = ScopedProvider.create(SellerDetailPresenter_Factory.create(getSellerDetailUseCaseProvider, postSellerCommentsUseCaseProvider, getSellerCommentsUseCaseProvider));
    this.sellerDetailActivityMembersInjector = SellerDetailActivity_MembersInjector.create(sellerDetailPresenterProvider);
  }

  @Override
  public AppCompatActivity activityContext() {  
    // Returns the activity cached by ScopedProvider after the first call.
    return provideActivityContextProvider.get();
  }

  @Override
  public void inject(CommunityO2OActivity activity) {  
    communityO2OActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SellerListFragment fragment) {  
    sellerListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SearchSellerActivity activity) {  
    // The no-op injector leaves the SearchSellerActivity unchanged.
    MembersInjectors.<SearchSellerActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(SellerDetailActivity activity) {  
    sellerDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public GetSellerListUseCase getCommunityO2OUseCase() {  
    // Returns the same cached instance that the seller-list presenters receive. Whichever caller
    // asks first causes it to be created.
    return provideGetCommunityO2OUseCaseProvider.get();
  }

  public static final class Builder {
    private GlobalComponent globalComponent;
    private ActivityModule activityModule;
    private CommunityO2OModule communityO2OModule;
  
    private Builder() {  
    }
  
    /**
     * ActivityModule is checked before GlobalComponent, so if both are missing, only the
     * ActivityModule message is reported. A missing CommunityO2OModule is filled with a new
     * default instance that stays on the Builder for later build() calls.
     */
    public CommunityO2OComponent build() {  
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (communityO2OModule == null) {
        this.communityO2OModule = new CommunityO2OModule();
      }
      if (globalComponent == null) {
        throw new IllegalStateException(GlobalComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommunityO2OComponent(this);
    }
  
    public Builder activityModule(ActivityModule activityModule) {  
      // Null is rejected immediately with NullPointerException, and calling a setter again
      // replaces the earlier value.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
  
    public Builder communityO2OModule(CommunityO2OModule communityO2OModule) {  
      this.communityO2OModule = Preconditions.checkNotNull(communityO2OModule);
      return this;
    }
  
    public Builder globalComponent(GlobalComponent globalComponent) {  
      this.globalComponent = Preconditions.checkNotNull(globalComponent);
      return this;
    }
  }
}
