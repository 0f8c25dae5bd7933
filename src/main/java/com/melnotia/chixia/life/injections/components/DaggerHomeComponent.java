/*
 * Wires a home fragment and three activities to their presenters through Dagger providers,
 * building the whole graph in initialize once Builder.build has accepted both inputs. Each use
 * case is created from the Repository that the parent GlobalComponent returns. Each presenter is
 * created from its use cases, and each member injector from its presenter. Presenters wrapped in
 * ScopedProvider are shared by every target injected through one component instance, while
 * HomePresenter is rebuilt on each injection.
 */
package com.melnotia.chixia.life.injections.components;

import android.support.v7.app.AppCompatActivity;

import com.melnotia.chixia.life.data.repository.Repository;
import com.melnotia.chixia.life.domain.CheckVersionUseCase;
import com.melnotia.chixia.life.domain.CheckVersionUseCase_Factory;
import com.melnotia.chixia.life.domain.ClearUnreadMessageUseCase;
import com.melnotia.chixia.life.domain.ClearUnreadMessageUseCase_Factory;
import com.melnotia.chixia.life.domain.GetCommunityUseCase;
import com.melnotia.chixia.life.domain.GetCommunityUseCase_Factory;
import com.melnotia.chixia.life.domain.GetHomeDataUseCase;
import com.melnotia.chixia.life.domain.GetHomeDataUseCase_Factory;
import com.melnotia.chixia.life.domain.GetHomeMsgNumUseCase;
import com.melnotia.chixia.life.domain.GetHomeMsgNumUseCase_Factory;
import com.melnotia.chixia.life.domain.GetMessageBoxUseCase;
import com.melnotia.chixia.life.domain.GetMessageBoxUseCase_Factory;
import com.melnotia.chixia.life.domain.GetMessageListUseCase;
import com.melnotia.chixia.life.domain.GetMessageListUseCase_Factory;
import com.melnotia.chixia.life.injections.modules.ActivityModule;
import com.melnotia.chixia.life.injections.modules.ActivityModule_ProvideActivityContextFactory;
import com.melnotia.chixia.life.injections.modules.HomeModule;
import com.melnotia.chixia.life.mvp.presenters.CommunityListPresenter;
import com.melnotia.chixia.life.mvp.presenters.CommunityListPresenter_Factory;
import com.melnotia.chixia.life.mvp.presenters.HomePresenter;
import com.melnotia.chixia.life.mvp.presenters.HomePresenter_Factory;
import com.melnotia.chixia.life.mvp.presenters.MessageBoxPresenter;
import com.melnotia.chixia.life.mvp.presenters.MessageBoxPresenter_Factory;
import com.melnotia.chixia.life.mvp.presenters.MessageListPresenter;
import com.melnotia.chixia.life.mvp.presenters.MessageListPresenter_Factory;
import com.melnotia.chixia.life.ui.activities.CommunityListActivity;
import com.melnotia.chixia.life.ui.activities.CommunityListActivity_MembersInjector;
import com.melnotia.chixia.life.ui.activities.MessageBoxActivity;
import com.melnotia.chixia.life.ui.activities.MessageBoxActivity_MembersInjector;
import com.melnotia.chixia.life.ui.activities.MessageListActivity;
import com.melnotia.chixia.life.ui.activities.MessageListActivity_MembersInjector;
import com.melnotia.chixia.life.ui.fragments.HomeFragment;
import com.melnotia.chixia.life.ui.fragments.HomeFragment_MembersInjector;
import com.melnotia.commons.OSSFileHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Every field is written once by initialize and only read afterwards. Scoped caches live inside
 * these providers, so shared presenters last exactly as long as this component instance.
 */
public final class DaggerHomeComponent implements HomeComponent {
  private MembersInjector<HomeFragment> homeFragmentMembersInjector;
  private MembersInjector<CommunityListActivity> communityListActivityMembersInjector;
  private MembersInjector<MessageBoxActivity> messageBoxActivityMembersInjector;
  private MembersInjector<MessageListActivity> messageListActivityMembersInjector;
  private Provider<AppCompatActivity> provideActivityContextProvider;
  private Provider<Repository> dataRepositoryProvider;
  private Provider<OSSFileHelper> oSSUploadFileHelperProvider;
  private Provider<GetHomeDataUseCase> getHomeDataUseCaseProvider;
  private Provider<GetHomeMsgNumUseCase> getHomeMsgNumUseCaseProvider;
  private Provider<CheckVersionUseCase> checkVersionUseCaseProvider;
  private Provider<HomePresenter> homePresenterProvider;
  private Provider<GetCommunityUseCase> getCommunityUseCaseProvider;
  private Provider<CommunityListPresenter> communityListPresenterProvider;
  private Provider<GetMessageBoxUseCase> getMessageBoxUseCaseProvider;
  private Provider<MessageBoxPresenter> messageBoxPresenterProvider;
  private Provider<GetMessageListUseCase> getMessageListUseCaseProvider;
  private Provider<ClearUnreadMessageUseCase> clearUnreadMessageUseCaseProvider;
  private Provider<MessageListPresenter> messageListPresenterProvider;

  /**
   * Only Builder.build calls this, after checking both inputs. The assert has effect only when the
   * JVM runs with assertions enabled.
   */
  private DaggerHomeComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Each create call receives the current value of the provider fields passed to it. A provider
   * must therefore be assigned before any factory or injector that uses it. Moving a line above
   * its dependency would hand null to that factory, and it would fail on the first get.
   */
  private void initialize(final Builder builder) {  
    // ScopedProvider keeps the first AppCompatActivity the module yields, so activityContext
    // returns that same object for the life of this component.
    this.provideActivityContextProvider =
        ScopedProvider.create(
            ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));
    // Adapts the parent GlobalComponent into a provider. Each get asks it again instead of
    // caching. A null result raises NullPointerException with the message below rather than
    // passing null into a use case.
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
    // noOp means the use case has no members to inject. The factory builds a new use case on every
    // get.
    this.getHomeDataUseCaseProvider =
        GetHomeDataUseCase_Factory.create(
            MembersInjectors.<GetHomeDataUseCase>noOp(), dataRepositoryProvider);
    this.getHomeMsgNumUseCaseProvider =
        GetHomeMsgNumUseCase_Factory.create(
            MembersInjectors.<GetHomeMsgNumUseCase>noOp(), dataRepositoryProvider);
    this.checkVersionUseCaseProvider =
        CheckVersionUseCase_Factory.create(
            MembersInjectors.<CheckVersionUseCase>noOp(), dataRepositoryProvider);
    // Unscoped, so each HomeFragment injection builds a new HomePresenter with three new use
    // cases. Two fragments injected through this component get two separate presenters, and each
    // receives whatever Repository GlobalComponent returns at that moment.
    this.homePresenterProvider =
        HomePresenter_Factory.create(
            getHomeDataUseCaseProvider, getHomeMsgNumUseCaseProvider, checkVersionUseCaseProvider);
    // Uses the same delegation as the repository provider, so a null upload helper from
    // GlobalComponent fails with NullPointerException when the fragment is injected.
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
    // The fragment gets both its presenter and the upload helper, so injecting it reaches
    // GlobalComponent for the Repository and for OSSFileHelper.
    this.homeFragmentMembersInjector =
        HomeFragment_MembersInjector.create(homePresenterProvider, oSSUploadFileHelperProvider);
    this.getCommunityUseCaseProvider =
        GetCommunityUseCase_Factory.create(
            MembersInjectors.<GetCommunityUseCase>noOp(), dataRepositoryProvider);
    // Scoped: the first CommunityListActivity injected through this component creates the
    // presenter and its use case. Later injections through the same component receive that same
    // presenter.
    this.communityListPresenterProvider =
        ScopedProvider.create(CommunityListPresenter_Factory.create(getCommunityUseCaseProvider));
    this.communityListActivityMembersInjector =
        CommunityListActivity_MembersInjector.create(communityListPresenterProvider);
    this.getMessageBoxUseCaseProvider =
        GetMessageBoxUseCase_Factory.create(
            MembersInjectors.<GetMessageBoxUseCase>noOp(), dataRepositoryProvider);
    // Scoped like the community list presenter, so every MessageBoxActivity injected via one
    // component shares one presenter.
    this.messageBoxPresenterProvider =
        ScopedProvider.create(MessageBoxPresenter_Factory.create(getMessageBoxUseCaseProvider));
    this.messageBoxActivityMembersInjector =
        MessageBoxActivity_MembersInjector.create(messageBoxPresenterProvider);
    this.getMessageListUseCaseProvider =
        GetMessageListUseCase_Factory.create(
            MembersInjectors.<GetMessageListUseCase>noOp(), dataRepositoryProvider);
    this.clearUnreadMessageUseCaseProvider =
        ClearUnreadMessageUseCase_Factory.create(
            MembersInjectors.<ClearUnreadMessageUseCase>noOp(), dataRepositoryProvider);
    // Both use cases are created only once, together with the presenter on its first request, and
    // are then reused through the cache.
    this.messageListPresenterProvider =
        ScopedProvider.create(
            MessageListPresenter_Factory.create(
                getMessageListUseCaseProvider, clearUnreadMessageUseCaseProvider));
    this.messageListActivityMembersInjector =
        MessageListActivity_MembersInjector.create(messageListPresenterProvider);
  }

  @Override
  public AppCompatActivity activityContext() {  
    return provideActivityContextProvider.get();
  }

  /**
   * Each inject method forwards to the injector built in initialize. Whether a target gets a
   * shared or a new presenter depends only on the scoping chosen there.
   */
  @Override
  public void inject(HomeFragment homeFragment) {  
    homeFragmentMembersInjector.injectMembers(homeFragment);
  }

  @Override
  public void inject(CommunityListActivity communityListActivity) {  
    communityListActivityMembersInjector.injectMembers(communityListActivity);
  }

  @Override
  public void inject(MessageBoxActivity messageBoxActivity) {  
    messageBoxActivityMembersInjector.injectMembers(messageBoxActivity);
  }

  @Override
  public void inject(MessageListActivity messageListActivity) {  
    messageListActivityMembersInjector.injectMembers(messageListActivity);
  }

  /**
   * Both inputs are required. The setters reject null at once with NullPointerException, and build
   * throws IllegalStateException naming the first input that was never set.
   */
  public static final class Builder {
    private ActivityModule activityModule;
    private GlobalComponent globalComponent;
  
    private Builder() {  
    }
  
    public HomeComponent build() {  
      // ActivityModule is checked first, so when both inputs are missing the message names it.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (globalComponent == null) {
        throw new IllegalStateException(GlobalComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }
  
    public Builder activityModule(ActivityModule activityModule) {  
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
  
    @Deprecated
    public Builder homeModule(HomeModule homeModule) {  
      Preconditions.checkNotNull(homeModule);
      return this;
    }
  
    public Builder globalComponent(GlobalComponent globalComponent) {  
      this.globalComponent = Preconditions.checkNotNull(globalComponent);
      return this;
    }
  }
}
