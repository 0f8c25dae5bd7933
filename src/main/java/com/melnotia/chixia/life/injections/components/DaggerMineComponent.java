/*
 * Wires the dependencies of the "mine" screens. An activity module, an optional mine module and a
 * global component become providers, chained from the repository through use cases to presenters,
 * and finally to one members injector per screen. initialize builds this whole chain once, in
 * dependency order, while the component is being constructed; each inject method only hands its
 * target to the matching injector. The repository and OSSFileHelper are fetched from the global
 * component on every request. The activity, GetMineUseCase and six presenters are cached, so one
 * component hands out the same instance of each every time. Instances come from builder() and
 * build(), which require the activity module and the global component.
 */
package com.melnotia.chixia.life.injections.components;

import android.support.v7.app.AppCompatActivity;

import com.melnotia.chixia.life.data.repository.Repository;
import com.melnotia.chixia.life.domain.BindCommunityByCodeUseCase;
import com.melnotia.chixia.life.domain.BindCommunityByCodeUseCase_Factory;
import com.melnotia.chixia.life.domain.BindCommunityByCretUseCase;
import com.melnotia.chixia.life.domain.BindCommunityByCretUseCase_Factory;
import com.melnotia.chixia.life.domain.CheckVersionUseCase;
import com.melnotia.chixia.life.domain.CheckVersionUseCase_Factory;
import com.melnotia.chixia.life.domain.CommentSubmitUseCase;
import com.melnotia.chixia.life.domain.CommentSubmitUseCase_Factory;
import com.melnotia.chixia.life.domain.FeedbackUseCase;
import com.melnotia.chixia.life.domain.FeedbackUseCase_Factory;
import com.melnotia.chixia.life.domain.GetCommentDetailUseCase;
import com.melnotia.chixia.life.domain.GetCommentDetailUseCase_Factory;
import com.melnotia.chixia.life.domain.GetCommentUseCase;
import com.melnotia.chixia.life.domain.GetCommentUseCase_Factory;
import com.melnotia.chixia.life.domain.GetCommunityUseCase;
import com.melnotia.chixia.life.domain.GetCommunityUseCase_Factory;
import com.melnotia.chixia.life.domain.GetCouponUseCase;
import com.melnotia.chixia.life.domain.GetCouponUseCase_Factory;
import com.melnotia.chixia.life.domain.GetMineUseCase;
import com.melnotia.chixia.life.domain.GetMyFamilyDataUseCase;
import com.melnotia.chixia.life.domain.GetMyFamilyDataUseCase_Factory;
import com.melnotia.chixia.life.domain.GetSellDetailUseCase;
import com.melnotia.chixia.life.domain.GetSellDetailUseCase_Factory;
import com.melnotia.chixia.life.domain.GetSellUseCase;
import com.melnotia.chixia.life.domain.GetSellUseCase_Factory;
import com.melnotia.chixia.life.domain.UnBindCommunityUseCase;
import com.melnotia.chixia.life.domain.UnBindCommunityUseCase_Factory;
import com.melnotia.chixia.life.injections.modules.ActivityModule;
import com.melnotia.chixia.life.injections.modules.ActivityModule_ProvideActivityContextFactory;
import com.melnotia.chixia.life.injections.modules.MineModule;
import com.melnotia.chixia.life.injections.modules.MineModule_ProvideGetMineUseCaseFactory;
import com.melnotia.chixia.life.mvp.presenters.BindCommunityPresenter;
import com.melnotia.chixia.life.mvp.presenters.BindCommunityPresenter_Factory;
import com.melnotia.chixia.life.mvp.presenters.CommentDetailPresenter;
import com.melnotia.chixia.life.mvp.presenters.CommentDetailPresenter_Factory;
import com.melnotia.chixia.life.mvp.presenters.CommentSubmitPresenter;
import com.melnotia.chixia.life.mvp.presenters.CommentSubmitPresenter_Factory;
import com.melnotia.chixia.life.mvp.presenters.CouponPresenter;
import com.melnotia.chixia.life.mvp.presenters.CouponPresenter_Factory;
import com.melnotia.chixia.life.mvp.presenters.MinePresenter;
import com.melnotia.chixia.life.mvp.presenters.MinePresenter_Factory;
import com.melnotia.chixia.life.mvp.presenters.MyCommentPresenter;
import com.melnotia.chixia.life.mvp.presenters.MyCommentPresenter_Factory;
import com.melnotia.chixia.life.mvp.presenters.MyFamilyPresenter;
import com.melnotia.chixia.life.mvp.presenters.MyFamilyPresenter_Factory;
import com.melnotia.chixia.life.mvp.presenters.OptionPresenter;
import com.melnotia.chixia.life.mvp.presenters.OptionPresenter_Factory;
import com.melnotia.chixia.life.mvp.presenters.SellDetailPresenter;
import com.melnotia.chixia.life.mvp.presenters.SellDetailPresenter_Factory;
import com.melnotia.chixia.life.mvp.presenters.SellPresenter;
import com.melnotia.chixia.life.mvp.presenters.SellPresenter_Factory;
import com.melnotia.chixia.life.mvp.presenters.SettingsPresenter;
import com.melnotia.chixia.life.mvp.presenters.SettingsPresenter_Factory;
import com.melnotia.chixia.life.mvp.presenters.UnBindCommunityPresenter;
import com.melnotia.chixia.life.mvp.presenters.UnBindCommunityPresenter_Factory;
import com.melnotia.chixia.life.ui.activities.BindCommunityActivity;
import com.melnotia.chixia.life.ui.activities.BindCommunityActivity_MembersInjector;
import com.melnotia.chixia.life.ui.activities.CommentActivity;
import com.melnotia.chixia.life.ui.activities.CommentActivity_MembersInjector;
import com.melnotia.chixia.life.ui.activities.CommentDetailActivity;
import com.melnotia.chixia.life.ui.activities.CommentDetailActivity_MembersInjector;
import com.melnotia.chixia.life.ui.activities.CouponActivity;
import com.melnotia.chixia.life.ui.activities.CouponActivity_MembersInjector;
import com.melnotia.chixia.life.ui.activities.MyCommentActivity;
import com.melnotia.chixia.life.ui.activities.MyCommentActivity_MembersInjector;
import com.melnotia.chixia.life.ui.activities.MyFamilyActivity;
import com.melnotia.chixia.life.ui.activities.MyFamilyActivity_MembersInjector;
import com.melnotia.chixia.life.ui.activities.MySellActivity;
import com.melnotia.chixia.life.ui.activities.OpinionActivity;
import com.melnotia.chixia.life.ui.activities.OpinionActivity_MembersInjector;
import com.melnotia.chixia.life.ui.activities.SellDetailActivity;
import com.melnotia.chixia.life.ui.activities.SellDetailActivity_MembersInjector;
import com.melnotia.chixia.life.ui.activities.SettingsActivity;
import com.melnotia.chixia.life.ui.activities.SettingsActivity_MembersInjector;
import com.melnotia.chixia.life.ui.activities.UnBindCommunityActivity;
import com.melnotia.chixia.life.ui.activities.UnBindCommunityActivity_MembersInjector;
import com.melnotia.chixia.life.ui.fragments.CouponFragment;
import com.melnotia.chixia.life.ui.fragments.CouponFragment_MembersInjector;
import com.melnotia.chixia.life.ui.fragments.MineFragment;
import com.melnotia.chixia.life.ui.fragments.MineFragment_MembersInjector;
import com.melnotia.chixia.life.ui.fragments.SellFragment;
import com.melnotia.chixia.life.ui.fragments.SellFragment_MembersInjector;
import com.melnotia.commons.OSSFileHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Implements MineComponent with one provider or injector per dependency; every field is assigned
 * once, in initialize, and never reassigned afterwards.
 */
public final class DaggerMineComponent implements MineComponent {
  /**
   * Cached per component: the first get() asks ActivityModule for the activity, and every later
   * call returns that same object.
   */
  private Provider<AppCompatActivity> provideActivityContextProvider;

  /**
   * Not cached: each get() calls GlobalComponent.dataRepository() again, so this component holds
   * no repository reference of its own.
   */
  private Provider<Repository> dataRepositoryProvider;

  /**
   * Cached, so every MinePresenter built by this component shares one GetMineUseCase.
   */
  private Provider<GetMineUseCase> provideGetMineUseCaseProvider;

  /**
   * Unscoped: each get(), and therefore each injected MineFragment, receives a new MinePresenter.
   */
  private Provider<MinePresenter> minePresenterProvider;

  private MembersInjector<MineFragment> mineFragmentMembersInjector;

  private Provider<GetMyFamilyDataUseCase> getMyFamilyDataUseCaseProvider;

  private Provider<MyFamilyPresenter> myFamilyPresenterProvider;

  private MembersInjector<MyFamilyActivity> myFamilyActivityMembersInjector;

  /**
   * Read from the global component on each get(); it is passed to both BindCommunityByCretUseCase
   * and CommentSubmitUseCase.
   */
  private Provider<OSSFileHelper> oSSUploadFileHelperProvider;

  private Provider<BindCommunityByCretUseCase> bindCommunityByCretUseCaseProvider;

  private Provider<BindCommunityByCodeUseCase> bindCommunityByCodeUseCaseProvider;

  private Provider<GetCommunityUseCase> getCommunityUseCaseProvider;

  /**
   * Unscoped, and built from three unscoped use case providers, so each injection gets a fresh
   * presenter holding fresh use cases.
   */
  private Provider<BindCommunityPresenter> bindCommunityPresenterProvider;

  private MembersInjector<BindCommunityActivity> bindCommunityActivityMembersInjector;

  private Provider<UnBindCommunityUseCase> unBindCommunityUseCaseProvider;

  private Provider<UnBindCommunityPresenter> unBindCommunityPresenterProvider;

  private MembersInjector<UnBindCommunityActivity> unBindCommunityActivityMembersInjector;

  private Provider<GetSellDetailUseCase> getSellDetailUseCaseProvider;

  private Provider<SellDetailPresenter> sellDetailPresenterProvider;

  private MembersInjector<SellDetailActivity> sellDetailActivityMembersInjector;

  private Provider<CheckVersionUseCase> checkVersionUseCaseProvider;

  private Provider<SettingsPresenter> settingsPresenterProvider;

  private MembersInjector<SettingsActivity> settingsActivityMembersInjector;

  private Provider<FeedbackUseCase> feedbackUseCaseProvider;

  private Provider<OptionPresenter> optionPresenterProvider;

  private MembersInjector<OpinionActivity> opinionActivityMembersInjector;

  private Provider<GetCommentUseCase> getCommentUseCaseProvider;

  private Provider<MyCommentPresenter> myCommentPresenterProvider;

  private MembersInjector<MyCommentActivity> myCommentActivityMembersInjector;

  private Provider<CommentSubmitUseCase> commentSubmitUseCaseProvider;

  private Provider<CommentSubmitPresenter> commentSubmitPresenterProvider;

  private MembersInjector<CommentActivity> commentActivityMembersInjector;

  private Provider<GetCommentDetailUseCase> getCommentDetailUseCaseProvider;

  private Provider<CommentDetailPresenter> commentDetailPresenterProvider;

  private MembersInjector<CommentDetailActivity> commentDetailActivityMembersInjector;

  private Provider<GetSellUseCase> getSellUseCaseProvider;

  private Provider<SellPresenter> sellPresenterProvider;

  private MembersInjector<SellFragment> sellFragmentMembersInjector;

  private Provider<GetCouponUseCase> getCouponUseCaseProvider;

  /**
   * Cached and passed to both the CouponFragment and CouponActivity injectors, so a fragment and
   * an activity injected by one component see the same CouponPresenter.
   */
  private Provider<CouponPresenter> couponPresenterProvider;

  private MembersInjector<CouponFragment> couponFragmentMembersInjector;

  private MembersInjector<CouponActivity> couponActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build(), which has already checked the required
   * inputs.
   */
  private DaggerMineComponent(Builder builder) {
    // Assertions run only when enabled on the VM; otherwise a null builder fails inside initialize
    // with a NullPointerException at the first field read.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each create call captures the provider object passed to it, so a provider
   * must be assigned before any line that passes it on. For example, moving minePresenterProvider
   * above provideGetMineUseCaseProvider would hand MinePresenter_Factory a null.
   */
  private void initialize(final Builder builder) {

    // Wrapping the factory in ScopedProvider makes the module's provide method run at most once
    // per component.
    this.provideActivityContextProvider =
        ScopedProvider.create(ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));

    this.dataRepositoryProvider = new Factory<Repository>() {
      // Copies the builder's reference now, so later changes to the builder do not affect this
      // component.
      private final GlobalComponent globalComponent = builder.globalComponent;

      @Override
      public Repository get() {
        // A null from the global component becomes a NullPointerException carrying this message,
        // instead of being passed on to a use case.
        return Preconditions.checkNotNull(
            globalComponent.dataRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Uses builder.mineModule, which build() has already filled with a default MineModule when
    // none was set.
    this.provideGetMineUseCaseProvider =
        ScopedProvider.create(
            MineModule_ProvideGetMineUseCaseFactory.create(
                builder.mineModule, dataRepositoryProvider));

    this.minePresenterProvider = MinePresenter_Factory.create(provideGetMineUseCaseProvider);

    this.mineFragmentMembersInjector = MineFragment_MembersInjector.create(minePresenterProvider);

    // The noOp injector adds no field injection on top of what the factory does with
    // dataRepositoryProvider; the other use cases below follow the same pattern.
    this.getMyFamilyDataUseCaseProvider =
        GetMyFamilyDataUseCase_Factory.create(MembersInjectors.<GetMyFamilyDataUseCase>noOp(), dataRepositoryProvider);

    // Cached: every MyFamilyActivity injected by this component receives the same presenter.
    this.myFamilyPresenterProvider =
        ScopedProvider.create(MyFamilyPresenter_Factory.create(getMyFamilyDataUseCaseProvider));

    this.myFamilyActivityMembersInjector =
        MyFamilyActivity_MembersInjector.create(myFamilyPresenterProvider);

    // Same pattern as dataRepositoryProvider: it reads the global component on each get() and
    // rejects null with a NullPointerException.
    this.oSSUploadFileHelperProvider = new Factory<OSSFileHelper>() {
      private final GlobalComponent globalComponent = builder.globalComponent;

      @Override
      public OSSFileHelper get() {
        return Preconditions.checkNotNull(
            globalComponent.oSSUploadFileHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Takes both the file helper and the repository, so oSSUploadFileHelperProvider and
    // dataRepositoryProvider must already be assigned above.
    this.bindCommunityByCretUseCaseProvider =
        BindCommunityByCretUseCase_Factory.create(
            MembersInjectors.<BindCommunityByCretUseCase>noOp(),
            oSSUploadFileHelperProvider,
            dataRepositoryProvider);

    this.bindCommunityByCodeUseCaseProvider =
        BindCommunityByCodeUseCase_Factory.create(
            MembersInjectors.<BindCommunityByCodeUseCase>noOp(), dataRepositoryProvider);

    this.getCommunityUseCaseProvider =
        GetCommunityUseCase_Factory.create(MembersInjectors.<GetCommunityUseCase>noOp(), dataRepositoryProvider);

    // Each get() builds a presenter with three new use cases, one drawn from each provider passed
    // in.
    this.bindCommunityPresenterProvider =
        BindCommunityPresenter_Factory.create(
            bindCommunityByCretUseCaseProvider,
            bindCommunityByCodeUseCaseProvider,
            getCommunityUseCaseProvider);

    this.bindCommunityActivityMembersInjector =
        BindCommunityActivity_MembersInjector.create(bindCommunityPresenterProvider);

    this.unBindCommunityUseCaseProvider =
        UnBindCommunityUseCase_Factory.create(
            MembersInjectors.<UnBindCommunityUseCase>noOp(), dataRepositoryProvider);

    // Unscoped: each UnBindCommunityActivity injection creates its own presenter and use case.
    this.unBindCommunityPresenterProvider =
        UnBindCommunityPresenter_Factory.create(unBindCommunityUseCaseProvider);

    this.unBindCommunityActivityMembersInjector =
        UnBindCommunityActivity_MembersInjector.create(unBindCommunityPresenterProvider);

    this.getSellDetailUseCaseProvider =
        GetSellDetailUseCase_Factory.create(MembersInjectors.<GetSellDetailUseCase>noOp(), dataRepositoryProvider);

    // Cached: repeated SellDetailActivity injections from one component reuse a single presenter,
    // along with the use case it was built with.
    this.sellDetailPresenterProvider =
        ScopedProvider.create(SellDetailPresenter_Factory.create(getSellDetailUseCaseProvider));

    this.sellDetailActivityMembersInjector =
        SellDetailActivity_MembersInjector.create(sellDetailPresenterProvider);

    this.checkVersionUseCaseProvider =
        CheckVersionUseCase_Factory.create(MembersInjectors.<CheckVersionUseCase>noOp(), dataRepositoryProvider);

    // Cached, so CheckVersionUseCase is built only once per component, together with the first
    // SettingsPresenter.
    this.settingsPresenterProvider =
        ScopedProvider.create(SettingsPresenter_Factory.create(checkVersionUseCaseProvider));

    this.settingsActivityMembersInjector =
        SettingsActivity_MembersInjector.create(settingsPresenterProvider);

    this.feedbackUseCaseProvider =
        FeedbackUseCase_Factory.create(MembersInjectors.<FeedbackUseCase>noOp(), dataRepositoryProvider);

    // Cached OptionPresenter; it is injected into OpinionActivity, and the names differ as they
    // stand.
    this.optionPresenterProvider =
        ScopedProvider.create(OptionPresenter_Factory.create(feedbackUseCaseProvider));

    this.opinionActivityMembersInjector =
        OpinionActivity_MembersInjector.create(optionPresenterProvider);

    this.getCommentUseCaseProvider =
        GetCommentUseCase_Factory.create(MembersInjectors.<GetCommentUseCase>noOp(), dataRepositoryProvider);

    // Unscoped, like the comment submit and comment detail presenters below: each injected
    // activity gets its own instance.
    this.myCommentPresenterProvider =
        MyCommentPresenter_Factory.create(getCommentUseCaseProvider);

    this.myCommentActivityMembersInjector =
        MyCommentActivity_MembersInjector.create(myCommentPresenterProvider);

    // The repository comes before the file helper here, the reverse of the
    // BindCommunityByCretUseCase call; the order must match this factory's create parameters.
    this.commentSubmitUseCaseProvider =
        CommentSubmitUseCase_Factory.create(
            MembersInjectors.<CommentSubmitUseCase>noOp(),
            dataRepositoryProvider,
            oSSUploadFileHelperProvider);

    this.commentSubmitPresenterProvider =
        CommentSubmitPresenter_Factory.create(commentSubmitUseCaseProvider);

    this.commentActivityMembersInjector =
        CommentActivity_MembersInjector.create(commentSubmitPresenterProvider);

    this.getCommentDetailUseCaseProvider =
        GetCommentDetailUseCase_Factory.create(MembersInjectors.<GetCommentDetailUseCase>noOp(), dataRepositoryProvider);

    this.commentDetailPresenterProvider =
        CommentDetailPresenter_Factory.create(getCommentDetailUseCaseProvider);

    this.commentDetailActivityMembersInjector =
        CommentDetailActivity_MembersInjector.create(commentDetailPresenterProvider);

    this.getSellUseCaseProvider =
        GetSellUseCase_Factory.create(MembersInjectors.<GetSellUseCase>noOp(), dataRepositoryProvider);

    // Cached: every SellFragment injected by this component shares one SellPresenter and one
    // GetSellUseCase.
    this.sellPresenterProvider =
        ScopedProvider.create(SellPresenter_Factory.create(getSellUseCaseProvider));

    this.sellFragmentMembersInjector = SellFragment_MembersInjector.create(sellPresenterProvider);

    this.getCouponUseCaseProvider =
        GetCouponUseCase_Factory.create(MembersInjectors.<GetCouponUseCase>noOp(), dataRepositoryProvider);

    this.couponPresenterProvider =
        ScopedProvider.create(CouponPresenter_Factory.create(getCouponUseCaseProvider));

    this.couponFragmentMembersInjector =
        CouponFragment_MembersInjector.create(couponPresenterProvider);

    // Reuses couponPresenterProvider instead of creating a second provider, which is what makes
    // the fragment and the activity share one presenter.
    this.couponActivityMembersInjector =
        CouponActivity_MembersInjector.create(couponPresenterProvider);
  }

  /**
   * Returns the same cached activity on every call for the life of this component.
   */
  @Override
  public AppCompatActivity activityContext() {
    return provideActivityContextProvider.get();
  }

  /**
   * Each inject method passes its target to the injector built in initialize, which fills the
   * target's fields from the providers above.
   */
  @Override
  public void inject(MineFragment mineFragment) {
    mineFragmentMembersInjector.injectMembers(mineFragment);
  }

  @Override
  public void inject(MyFamilyActivity myFamilyActivity) {
    myFamilyActivityMembersInjector.injectMembers(myFamilyActivity);
  }

  @Override
  public void inject(BindCommunityActivity bindCommunityActivity) {
    bindCommunityActivityMembersInjector.injectMembers(bindCommunityActivity);
  }

  @Override
  public void inject(UnBindCommunityActivity unBindCommunityActivity) {
    unBindCommunityActivityMembersInjector.injectMembers(unBindCommunityActivity);
  }

  @Override
  public void inject(SellDetailActivity sellDetailActivity) {
    sellDetailActivityMembersInjector.injectMembers(sellDetailActivity);
  }

  @Override
  public void inject(SettingsActivity settingsActivity) {
    settingsActivityMembersInjector.injectMembers(settingsActivity);
  }

  @Override
  public void inject(OpinionActivity opinionActivity) {
    opinionActivityMembersInjector.injectMembers(opinionActivity);
  }

  @Override
  public void inject(MyCommentActivity myCommentActivity) {
    myCommentActivityMembersInjector.injectMembers(myCommentActivity);
  }

  @Override
  public void inject(CommentActivity commentActivity) {
    commentActivityMembersInjector.injectMembers(commentActivity);
  }

  @Override
  public void inject(CommentDetailActivity commentDetailActivity) {
    commentDetailActivityMembersInjector.injectMembers(commentDetailActivity);
  }

  /**
   * No injector is stored for MySellActivity: the call reaches an injector that leaves the
   * activity unchanged.
   */
  @Override
  public void inject(MySellActivity mySellActivity) {
    MembersInjectors.<MySellActivity>noOp().injectMembers(mySellActivity);
  }

  @Override
  public void inject(SellFragment sellFragment) {
    sellFragmentMembersInjector.injectMembers(sellFragment);
  }

  @Override
  public void inject(CouponFragment couponFragment) {
    // Gets the cached CouponPresenter, the same one a CouponActivity injected by this component
    // receives.
    couponFragmentMembersInjector.injectMembers(couponFragment);
  }

  @Override
  public void inject(CouponActivity couponActivity) {
    couponActivityMembersInjector.injectMembers(couponActivity);
  }

  /**
   * Collects the component's inputs; it is reached through DaggerMineComponent.builder(), and
   * build() checks the inputs before constructing.
   */
  public static final class Builder {
    /**
     * Optional: build() creates a default MineModule if this is still null.
     */
    private MineModule mineModule;

    /**
     * Required; build() throws IllegalStateException if it is still null.
     */
    private ActivityModule activityModule;

    /**
     * Required; it supplies the repository and the file helper, which are fetched on every get().
     */
    private GlobalComponent globalComponent;

    private Builder() {}

    /**
     * The checks run in this order, so when both required inputs are missing, the error names
     * ActivityModule. build() may be called again; each call makes a new component with its own
     * cached instances.
     */
    public MineComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (mineModule == null) {
        // Stored in the builder, so later build() calls reuse this same MineModule.
        this.mineModule = new MineModule();
      }
      if (globalComponent == null) {
        throw new IllegalStateException(GlobalComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Null is rejected here at once with a NullPointerException, rather than being left for
      // build() to report.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder mineModule(MineModule mineModule) {
      this.mineModule = Preconditions.checkNotNull(mineModule);
      return this;
    }

    public Builder globalComponent(GlobalComponent globalComponent) {
      this.globalComponent = Preconditions.checkNotNull(globalComponent);
      return this;
    }
  }
}
