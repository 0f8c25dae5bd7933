/*
 * Connects the app's screens to their presenters, and the presenters to their use cases, through
 * Dagger providers. Every dependency starts from a Repository and an OSSFileHelper that come from
 * a GlobalComponent. Builder collects the modules and the GlobalComponent, and build() validates
 * them before calling the private constructor. The constructor runs initialize() once, which
 * creates all providers and members-injectors in dependency order. After that, each inject
 * overload passes a screen to its injector, which pulls objects from the providers. Providers
 * wrapped in ScopedProvider hand out one shared object per component, while plain factories build
 * a new object on every request.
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
import com.melnotia.chixia.life.domain.CircleCommentUseCase;
import com.melnotia.chixia.life.domain.CircleCommentUseCase_Factory;
import com.melnotia.chixia.life.domain.CirclePraiseUseCase;
import com.melnotia.chixia.life.domain.CirclePraiseUseCase_Factory;
import com.melnotia.chixia.life.domain.CirclePublishUseCase;
import com.melnotia.chixia.life.domain.CirclePublishUseCase_Factory;
import com.melnotia.chixia.life.domain.CircleSendReplyUseCase;
import com.melnotia.chixia.life.domain.CircleSendReplyUseCase_Factory;
import com.melnotia.chixia.life.domain.ClearUnreadMessageUseCase;
import com.melnotia.chixia.life.domain.ClearUnreadMessageUseCase_Factory;
import com.melnotia.chixia.life.domain.CommentSubmitUseCase;
import com.melnotia.chixia.life.domain.CommentSubmitUseCase_Factory;
import com.melnotia.chixia.life.domain.FeedbackUseCase;
import com.melnotia.chixia.life.domain.FeedbackUseCase_Factory;
import com.melnotia.chixia.life.domain.GetButlerUseCase;
import com.melnotia.chixia.life.domain.GetCircle3rdHomeUseCase;
import com.melnotia.chixia.life.domain.GetCircle3rdHomeUseCase_Factory;
import com.melnotia.chixia.life.domain.GetCircle3rdListUseCase;
import com.melnotia.chixia.life.domain.GetCircle3rdListUseCase_Factory;
import com.melnotia.chixia.life.domain.GetCircle3rdUseCase;
import com.melnotia.chixia.life.domain.GetCircle3rdUseCase_Factory;
import com.melnotia.chixia.life.domain.GetCircleCommentListUseCase;
import com.melnotia.chixia.life.domain.GetCircleCommentListUseCase_Factory;
import com.melnotia.chixia.life.domain.GetCircleDetailUseCase;
import com.melnotia.chixia.life.domain.GetCircleDetailUseCase_Factory;
import com.melnotia.chixia.life.domain.GetCircleListUseCase;
import com.melnotia.chixia.life.domain.GetCircleListUseCase_Factory;
import com.melnotia.chixia.life.domain.GetCircleTypeUseCase;
import com.melnotia.chixia.life.domain.GetCircleTypeUseCase_Factory;
import com.melnotia.chixia.life.domain.GetCommentDetailUseCase;
import com.melnotia.chixia.life.domain.GetCommentDetailUseCase_Factory;
import com.melnotia.chixia.life.domain.GetCommentUseCase;
import com.melnotia.chixia.life.domain.GetCommentUseCase_Factory;
import com.melnotia.chixia.life.domain.GetCommunityUseCase;
import com.melnotia.chixia.life.domain.GetCommunityUseCase_Factory;
import com.melnotia.chixia.life.domain.GetCouponUseCase;
import com.melnotia.chixia.life.domain.GetCouponUseCase_Factory;
import com.melnotia.chixia.life.domain.GetHomeDataUseCase;
import com.melnotia.chixia.life.domain.GetHomeDataUseCase_Factory;
import com.melnotia.chixia.life.domain.GetHomeMsgNumUseCase;
import com.melnotia.chixia.life.domain.GetHomeMsgNumUseCase_Factory;
import com.melnotia.chixia.life.domain.GetMessageBoxUseCase;
import com.melnotia.chixia.life.domain.GetMessageBoxUseCase_Factory;
import com.melnotia.chixia.life.domain.GetMessageListUseCase;
import com.melnotia.chixia.life.domain.GetMessageListUseCase_Factory;
import com.melnotia.chixia.life.domain.GetMineCircleUseCase;
import com.melnotia.chixia.life.domain.GetMineCircleUseCase_Factory;
import com.melnotia.chixia.life.domain.GetMineCommentUseCase;
import com.melnotia.chixia.life.domain.GetMineCommentUseCase_Factory;
import com.melnotia.chixia.life.domain.GetMineUseCase;
import com.melnotia.chixia.life.domain.GetMyFamilyDataUseCase;
import com.melnotia.chixia.life.domain.GetMyFamilyDataUseCase_Factory;
import com.melnotia.chixia.life.domain.GetSellDetailUseCase;
import com.melnotia.chixia.life.domain.GetSellDetailUseCase_Factory;
import com.melnotia.chixia.life.domain.GetSellUseCase;
import com.melnotia.chixia.life.domain.GetSellUseCase_Factory;
import com.melnotia.chixia.life.domain.MineCircleDeleteUseCase;
import com.melnotia.chixia.life.domain.MineCircleDeleteUseCase_Factory;
import com.melnotia.chixia.life.domain.MineCommentDeleteUseCase;
import com.melnotia.chixia.life.domain.MineCommentDeleteUseCase_Factory;
import com.melnotia.chixia.life.domain.UnBindCommunityUseCase;
import com.melnotia.chixia.life.domain.UnBindCommunityUseCase_Factory;
import com.melnotia.chixia.life.injections.modules.ActivityModule;
import com.melnotia.chixia.life.injections.modules.ActivityModule_ProvideActivityContextFactory;
import com.melnotia.chixia.life.injections.modules.ButlerModule;
import com.melnotia.chixia.life.injections.modules.ButlerModule_ProvideGetButlerUseCaseFactory;
import com.melnotia.chixia.life.injections.modules.CircleModule;
import com.melnotia.chixia.life.injections.modules.HomeModule;
import com.melnotia.chixia.life.injections.modules.MineModule;
import com.melnotia.chixia.life.injections.modules.MineModule_ProvideGetMineUseCaseFactory;
import com.melnotia.chixia.life.mvp.presenters.BindCommunityPresenter;
import com.melnotia.chixia.life.mvp.presenters.BindCommunityPresenter_Factory;
import com.melnotia.chixia.life.mvp.presenters.ButlerPresenter;
import com.melnotia.chixia.life.mvp.presenters.ButlerPresenter_Factory;
import com.melnotia.chixia.life.mvp.presenters.Circle3rdUserPresenter;
import com.melnotia.chixia.life.mvp.presenters.Circle3rdUserPresenter_Factory;
import com.melnotia.chixia.life.mvp.presenters.CircleDetailPresenter;
import com.melnotia.chixia.life.mvp.presenters.CircleDetailPresenter_Factory;
import com.melnotia.chixia.life.mvp.presenters.CircleListPresenter;
import com.melnotia.chixia.life.mvp.presenters.CircleListPresenter_Factory;
import com.melnotia.chixia.life.mvp.presenters.CircleMinePresenter;
import com.melnotia.chixia.life.mvp.presenters.CircleMinePresenter_Factory;
import com.melnotia.chixia.life.mvp.presenters.CirclePresenter;
import com.melnotia.chixia.life.mvp.presenters.CirclePresenter_Factory;
import com.melnotia.chixia.life.mvp.presenters.CirclePublishPresenter;
import com.melnotia.chixia.life.mvp.presenters.CirclePublishPresenter_Factory;
import com.melnotia.chixia.life.mvp.presenters.CommentDetailPresenter;
import com.melnotia.chixia.life.mvp.presenters.CommentDetailPresenter_Factory;
import com.melnotia.chixia.life.mvp.presenters.CommentSubmitPresenter;
import com.melnotia.chixia.life.mvp.presenters.CommentSubmitPresenter_Factory;
import com.melnotia.chixia.life.mvp.presenters.CommunityListPresenter;
import com.melnotia.chixia.life.mvp.presenters.CommunityListPresenter_Factory;
import com.melnotia.chixia.life.mvp.presenters.CouponPresenter;
import com.melnotia.chixia.life.mvp.presenters.CouponPresenter_Factory;
import com.melnotia.chixia.life.mvp.presenters.HomePresenter;
import com.melnotia.chixia.life.mvp.presenters.HomePresenter_Factory;
import com.melnotia.chixia.life.mvp.presenters.MessageBoxPresenter;
import com.melnotia.chixia.life.mvp.presenters.MessageBoxPresenter_Factory;
import com.melnotia.chixia.life.mvp.presenters.MessageListPresenter;
import com.melnotia.chixia.life.mvp.presenters.MessageListPresenter_Factory;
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
import com.melnotia.chixia.life.ui.activities.Circle3rdUserActivity;
import com.melnotia.chixia.life.ui.activities.Circle3rdUserActivity_MembersInjector;
import com.melnotia.chixia.life.ui.activities.CircleDetailActivity;
import com.melnotia.chixia.life.ui.activities.CircleDetailActivity_MembersInjector;
import com.melnotia.chixia.life.ui.activities.CircleMineActivity;
import com.melnotia.chixia.life.ui.activities.CircleMineActivity_MembersInjector;
import com.melnotia.chixia.life.ui.activities.CirclePublishActivity;
import com.melnotia.chixia.life.ui.activities.CirclePublishActivity_MembersInjector;
import com.melnotia.chixia.life.ui.activities.CommentActivity;
import com.melnotia.chixia.life.ui.activities.CommentActivity_MembersInjector;
import com.melnotia.chixia.life.ui.activities.CommentDetailActivity;
import com.melnotia.chixia.life.ui.activities.CommentDetailActivity_MembersInjector;
import com.melnotia.chixia.life.ui.activities.CommunityListActivity;
import com.melnotia.chixia.life.ui.activities.CommunityListActivity_MembersInjector;
import com.melnotia.chixia.life.ui.activities.CouponActivity;
import com.melnotia.chixia.life.ui.activities.CouponActivity_MembersInjector;
import com.melnotia.chixia.life.ui.activities.MainActivity;
import com.melnotia.chixia.life.ui.activities.MessageBoxActivity;
import com.melnotia.chixia.life.ui.activities.MessageBoxActivity_MembersInjector;
import com.melnotia.chixia.life.ui.activities.MessageListActivity;
import com.melnotia.chixia.life.ui.activities.MessageListActivity_MembersInjector;
import com.melnotia.chixia.life.ui.activities.MyCommentActivity;
import com.melnotia.chixia.life.ui.activities.MyCommentActivity_MembersInjector;
import com.melnotia.chixia.life.ui.activities.MyFamilyActivity;
import com.melnotia.chixia.life.ui.activities.MyFamilyActivity_MembersInjector;
import com.melnotia.chixia.life.ui.activities.MySellActivity;
import com.melnotia.chixia.life.ui.activities.OpinionActivity;
import com.melnotia.chixia.life.ui.activities.OpinionActivity_MembersInjector;
import com.melnotia.chixia.life.ui.activities.SearchCircleActivity;
import com.melnotia.chixia.life.ui.activities.SellDetailActivity;
import com.melnotia.chixia.life.ui.activities.SellDetailActivity_MembersInjector;
import com.melnotia.chixia.life.ui.activities.SettingsActivity;
import com.melnotia.chixia.life.ui.activities.SettingsActivity_MembersInjector;
import com.melnotia.chixia.life.ui.activities.UnBindCommunityActivity;
import com.melnotia.chixia.life.ui.activities.UnBindCommunityActivity_MembersInjector;
import com.melnotia.chixia.life.ui.fragments.ButlerFragment;
import com.melnotia.chixia.life.ui.fragments.ButlerFragment_MembersInjector;
import com.melnotia.chixia.life.ui.fragments.CircleFragment;
import com.melnotia.chixia.life.ui.fragments.CircleFragment_MembersInjector;
import com.melnotia.chixia.life.ui.fragments.CircleListFragment;
import com.melnotia.chixia.life.ui.fragments.CircleListFragment_MembersInjector;
import com.melnotia.chixia.life.ui.fragments.CouponFragment;
import com.melnotia.chixia.life.ui.fragments.CouponFragment_MembersInjector;
import com.melnotia.chixia.life.ui.fragments.HomeFragment;
import com.melnotia.chixia.life.ui.fragments.HomeFragment_MembersInjector;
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
 * One instance is created per build() call, so scoped objects are shared only among screens
 * injected through that same instance. Two builds give two independent sets of cached presenters.
 */
public final class DaggerMainComponent implements MainComponent {
  /**
   * Scoped provider: the first get() asks ActivityModule for the activity, and every later get()
   * returns that cached object.
   */
  private Provider<AppCompatActivity> provideActivityContextProvider;

  /**
   * Nothing is cached at this level: every get() asks the GlobalComponent again, so whether use
   * cases share one Repository depends on that component.
   */
  private Provider<Repository> dataRepositoryProvider;

  /**
   * Unscoped use-case providers like this one build a new use case, wired to the repository, on
   * every get().
   */
  private Provider<GetHomeDataUseCase> getHomeDataUseCaseProvider;

  private Provider<GetHomeMsgNumUseCase> getHomeMsgNumUseCaseProvider;

  private Provider<CheckVersionUseCase> checkVersionUseCaseProvider;

  /**
   * Unscoped: every HomeFragment injection gets its own HomePresenter, and three new use cases are
   * built along with it.
   */
  private Provider<HomePresenter> homePresenterProvider;

  /**
   * Like dataRepositoryProvider, this forwards each get() to the GlobalComponent. It is read by
   * the home fragment injector and by the publish, bind-by-cret and comment-submit use cases.
   */
  private Provider<OSSFileHelper> oSSUploadFileHelperProvider;

  /**
   * Each members-injector field is set once in initialize() and reused for every inject call on
   * its screen type.
   */
  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  private Provider<GetCommunityUseCase> getCommunityUseCaseProvider;

  private Provider<CommunityListPresenter> communityListPresenterProvider;

  private MembersInjector<CommunityListActivity> communityListActivityMembersInjector;

  private Provider<GetMessageBoxUseCase> getMessageBoxUseCaseProvider;

  private Provider<MessageBoxPresenter> messageBoxPresenterProvider;

  private MembersInjector<MessageBoxActivity> messageBoxActivityMembersInjector;

  private Provider<GetMessageListUseCase> getMessageListUseCaseProvider;

  private Provider<ClearUnreadMessageUseCase> clearUnreadMessageUseCaseProvider;

  private Provider<MessageListPresenter> messageListPresenterProvider;

  private MembersInjector<MessageListActivity> messageListActivityMembersInjector;

  /**
   * Scoped, so ButlerPresenter and getButler() hold the same GetButlerUseCase object.
   */
  private Provider<GetButlerUseCase> provideGetButlerUseCaseProvider;

  private Provider<ButlerPresenter> butlerPresenterProvider;

  private MembersInjector<ButlerFragment> butlerFragmentMembersInjector;

  private Provider<GetCircleListUseCase> getCircleListUseCaseProvider;

  /**
   * Unscoped, yet passed to five presenter factories, so each presenter that asks for it receives
   * a separate CirclePraiseUseCase.
   */
  private Provider<CirclePraiseUseCase> circlePraiseUseCaseProvider;

  private Provider<GetCircleTypeUseCase> getCircleTypeUseCaseProvider;

  private Provider<CirclePresenter> circlePresenterProvider;

  private MembersInjector<CircleFragment> circleFragmentMembersInjector;

  private Provider<GetCircle3rdUseCase> getCircle3rdUseCaseProvider;

  private Provider<GetCircle3rdListUseCase> getCircle3rdListUseCaseProvider;

  private Provider<GetCircle3rdHomeUseCase> getCircle3rdHomeUseCaseProvider;

  private Provider<Circle3rdUserPresenter> circle3rdUserPresenterProvider;

  private MembersInjector<Circle3rdUserActivity> circle3rdUserActivityMembersInjector;

  private Provider<CirclePublishUseCase> circlePublishUseCaseProvider;

  private Provider<CirclePublishPresenter> circlePublishPresenterProvider;

  private MembersInjector<CirclePublishActivity> circlePublishActivityMembersInjector;

  private Provider<GetCircleDetailUseCase> getCircleDetailUseCaseProvider;

  private Provider<GetCircleCommentListUseCase> getCircleCommentListUseCaseProvider;

  private Provider<CircleCommentUseCase> circleCommentUseCaseProvider;

  private Provider<CircleSendReplyUseCase> circleSendReplyUseCaseProvider;

  private Provider<CircleDetailPresenter> circleDetailPresenterProvider;

  private MembersInjector<CircleDetailActivity> circleDetailActivityMembersInjector;

  private Provider<GetMineCircleUseCase> getMineCircleUseCaseProvider;

  private Provider<GetMineCommentUseCase> getMineCommentUseCaseProvider;

  private Provider<MineCircleDeleteUseCase> mineCircleDeleteUseCaseProvider;

  private Provider<MineCommentDeleteUseCase> mineCommentDeleteUseCaseProvider;

  /**
   * Unscoped, unlike most presenters here, so it is rebuilt on each CircleMineActivity injection.
   */
  private Provider<CircleMinePresenter> circleMinePresenterProvider;

  private MembersInjector<CircleMineActivity> circleMineActivityMembersInjector;

  private Provider<CircleListPresenter> circleListPresenterProvider;

  private MembersInjector<CircleListFragment> circleListFragmentMembersInjector;

  /**
   * Scoped use case behind an unscoped MinePresenter; see how the two combine where
   * minePresenterProvider is assigned.
   */
  private Provider<GetMineUseCase> provideGetMineUseCaseProvider;

  private Provider<MinePresenter> minePresenterProvider;

  private MembersInjector<MineFragment> mineFragmentMembersInjector;

  private Provider<GetMyFamilyDataUseCase> getMyFamilyDataUseCaseProvider;

  private Provider<MyFamilyPresenter> myFamilyPresenterProvider;

  private MembersInjector<MyFamilyActivity> myFamilyActivityMembersInjector;

  private Provider<BindCommunityByCretUseCase> bindCommunityByCretUseCaseProvider;

  private Provider<BindCommunityByCodeUseCase> bindCommunityByCodeUseCaseProvider;

  /**
   * Unscoped, so each BindCommunityActivity injection builds a fresh presenter and three fresh use
   * cases.
   */
  private Provider<BindCommunityPresenter> bindCommunityPresenterProvider;

  private MembersInjector<BindCommunityActivity> bindCommunityActivityMembersInjector;

  private Provider<UnBindCommunityUseCase> unBindCommunityUseCaseProvider;

  private Provider<UnBindCommunityPresenter> unBindCommunityPresenterProvider;

  private MembersInjector<UnBindCommunityActivity> unBindCommunityActivityMembersInjector;

  private Provider<GetSellDetailUseCase> getSellDetailUseCaseProvider;

  private Provider<SellDetailPresenter> sellDetailPresenterProvider;

  private MembersInjector<SellDetailActivity> sellDetailActivityMembersInjector;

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
   * Read by both the CouponFragment and CouponActivity injectors.
   */
  private Provider<CouponPresenter> couponPresenterProvider;

  private MembersInjector<CouponFragment> couponFragmentMembersInjector;

  /**
   * Draws from the same couponPresenterProvider as couponFragmentMembersInjector, so both screens
   * can end up with one presenter.
   */
  private MembersInjector<CouponActivity> couponActivityMembersInjector;

  /**
   * The constructor is private, so the only way in is Builder.build(), which has already checked
   * the required inputs. The assert only fires when assertions are enabled.
   */
  private DaggerMainComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns an empty builder. activityModule and globalComponent must be set before build(), while
   * the other modules are optional.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns fields so that each provider exists before any factory that takes it. The create calls
   * receive the field's value at that moment, so moving a line above a provider it reads would
   * pass null into that factory. The warning suppression covers the unchecked generic calls such
   * as the typed noOp injectors.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Wrapping the module's factory in ScopedProvider makes activityContext() return one activity
    // object for this component's lifetime.
    this.provideActivityContextProvider =
        ScopedProvider.create(
            ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));
    // This anonymous factory links the component to the parent GlobalComponent instead of to a
    // module.
    this.dataRepositoryProvider =
        new Factory<Repository>() {
          // The reference is copied once when initialize() runs, so a later globalComponent(...)
          // call on the same builder does not reach this factory.
          private final GlobalComponent globalComponent = builder.globalComponent;

          @Override
          public Repository get() {
            // checkNotNull throws NullPointerException with this message if the GlobalComponent
            // returns null, so a null Repository is stopped here rather than being passed into a
            // use case.
            return Preconditions.checkNotNull(
                globalComponent.dataRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // The noOp injector means nothing is injected into the use case after it is constructed; its
    // only dependency is the repository passed to its factory.
    this.getHomeDataUseCaseProvider =
        GetHomeDataUseCase_Factory.create(
            MembersInjectors.<GetHomeDataUseCase>noOp(), dataRepositoryProvider);
    this.getHomeMsgNumUseCaseProvider =
        GetHomeMsgNumUseCase_Factory.create(
            MembersInjectors.<GetHomeMsgNumUseCase>noOp(), dataRepositoryProvider);
    this.checkVersionUseCaseProvider =
        CheckVersionUseCase_Factory.create(
            MembersInjectors.<CheckVersionUseCase>noOp(), dataRepositoryProvider);
    // A plain factory: each get() runs all three use-case factories again. For example, injecting
    // two HomeFragments gives two HomePresenters and six use-case objects.
    this.homePresenterProvider =
        HomePresenter_Factory.create(
            getHomeDataUseCaseProvider, getHomeMsgNumUseCaseProvider, checkVersionUseCaseProvider);
    // Same link pattern as dataRepositoryProvider, throwing NullPointerException if the
    // GlobalComponent returns a null helper.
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
    // Each inject(HomeFragment) therefore pulls a new HomePresenter and a helper fetched from the
    // GlobalComponent at that moment.
    this.homeFragmentMembersInjector =
        HomeFragment_MembersInjector.create(homePresenterProvider, oSSUploadFileHelperProvider);
    this.getCommunityUseCaseProvider =
        GetCommunityUseCase_Factory.create(
            MembersInjectors.<GetCommunityUseCase>noOp(), dataRepositoryProvider);
    // Scoped: all CommunityListActivity injections from this component share one presenter.
    // getCommunityUseCaseProvider also feeds BindCommunityPresenter, but because it is unscoped,
    // the two presenters never share a use case.
    this.communityListPresenterProvider =
        ScopedProvider.create(CommunityListPresenter_Factory.create(getCommunityUseCaseProvider));
    this.communityListActivityMembersInjector =
        CommunityListActivity_MembersInjector.create(communityListPresenterProvider);
    this.getMessageBoxUseCaseProvider =
        GetMessageBoxUseCase_Factory.create(
            MembersInjectors.<GetMessageBoxUseCase>noOp(), dataRepositoryProvider);
    // The GetMessageBoxUseCase is built when the cached presenter is first created and lives as
    // long as that presenter.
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
    // Both use cases are built once, on the first get(), and stay with the cached presenter.
    this.messageListPresenterProvider =
        ScopedProvider.create(
            MessageListPresenter_Factory.create(
                getMessageListUseCaseProvider, clearUnreadMessageUseCaseProvider));
    this.messageListActivityMembersInjector =
        MessageListActivity_MembersInjector.create(messageListPresenterProvider);
    // Scoped, so ButlerPresenter and getButler() see one GetButlerUseCase. builder.butlerModule is
    // non-null here because build() supplies a default ButlerModule when none was set.
    this.provideGetButlerUseCaseProvider =
        ScopedProvider.create(
            ButlerModule_ProvideGetButlerUseCaseFactory.create(
                builder.butlerModule, dataRepositoryProvider));
    // The cached presenter holds the scoped use case, so the butler presenter and getButler()
    // callers share state through that one object.
    this.butlerPresenterProvider =
        ScopedProvider.create(ButlerPresenter_Factory.create(provideGetButlerUseCaseProvider));
    this.butlerFragmentMembersInjector =
        ButlerFragment_MembersInjector.create(butlerPresenterProvider);
    this.getCircleListUseCaseProvider =
        GetCircleListUseCase_Factory.create(
            MembersInjectors.<GetCircleListUseCase>noOp(), dataRepositoryProvider);
    this.circlePraiseUseCaseProvider =
        CirclePraiseUseCase_Factory.create(
            MembersInjectors.<CirclePraiseUseCase>noOp(), dataRepositoryProvider);
    this.getCircleTypeUseCaseProvider =
        GetCircleTypeUseCase_Factory.create(
            MembersInjectors.<GetCircleTypeUseCase>noOp(), dataRepositoryProvider);
    // Scoped: the list, praise and type use cases are created once, on the first get(), and are
    // then reused by every CircleFragment injected through this component.
    this.circlePresenterProvider =
        ScopedProvider.create(
            CirclePresenter_Factory.create(
                getCircleListUseCaseProvider,
                circlePraiseUseCaseProvider,
                getCircleTypeUseCaseProvider));
    // Every CircleFragment injected through this component receives the one cached
    // CirclePresenter.
    this.circleFragmentMembersInjector = CircleFragment_MembersInjector.create(circlePresenterProvider);
    this.getCircle3rdUseCaseProvider =
        GetCircle3rdUseCase_Factory.create(
            MembersInjectors.<GetCircle3rdUseCase>noOp(), dataRepositoryProvider);
    this.getCircle3rdListUseCaseProvider =
        GetCircle3rdListUseCase_Factory.create(
            MembersInjectors.<GetCircle3rdListUseCase>noOp(), dataRepositoryProvider);
    this.getCircle3rdHomeUseCaseProvider =
        GetCircle3rdHomeUseCase_Factory.create(
            MembersInjectors.<GetCircle3rdHomeUseCase>noOp(), dataRepositoryProvider);
    // Cached after the first get(). Its CirclePraiseUseCase is a separate object from the one held
    // by CirclePresenter, because the praise provider is unscoped.
    this.circle3rdUserPresenterProvider =
        ScopedProvider.create(
            Circle3rdUserPresenter_Factory.create(
                getCircle3rdUseCaseProvider,
                getCircle3rdListUseCaseProvider,
                getCircle3rdHomeUseCaseProvider,
                circlePraiseUseCaseProvider));
    this.circle3rdUserActivityMembersInjector =
        Circle3rdUserActivity_MembersInjector.create(circle3rdUserPresenterProvider);
    // Takes the repository first and the file helper second. The bind-by-cret factory below takes
    // them in the reverse order, so each argument list must match its own factory.
    this.circlePublishUseCaseProvider =
        CirclePublishUseCase_Factory.create(
            MembersInjectors.<CirclePublishUseCase>noOp(),
            dataRepositoryProvider,
            oSSUploadFileHelperProvider);
    // Scoped. It shares getCircleTypeUseCaseProvider with CirclePresenter, but receives its own
    // GetCircleTypeUseCase because that provider is unscoped.
    this.circlePublishPresenterProvider =
        ScopedProvider.create(
            CirclePublishPresenter_Factory.create(
                circlePublishUseCaseProvider, getCircleTypeUseCaseProvider));
    this.circlePublishActivityMembersInjector =
        CirclePublishActivity_MembersInjector.create(circlePublishPresenterProvider);
    this.getCircleDetailUseCaseProvider =
        GetCircleDetailUseCase_Factory.create(
            MembersInjectors.<GetCircleDetailUseCase>noOp(), dataRepositoryProvider);
    this.getCircleCommentListUseCaseProvider =
        GetCircleCommentListUseCase_Factory.create(
            MembersInjectors.<GetCircleCommentListUseCase>noOp(), dataRepositoryProvider);
    this.circleCommentUseCaseProvider =
        CircleCommentUseCase_Factory.create(
            MembersInjectors.<CircleCommentUseCase>noOp(), dataRepositoryProvider);
    this.circleSendReplyUseCaseProvider =
        CircleSendReplyUseCase_Factory.create(
            MembersInjectors.<CircleSendReplyUseCase>noOp(), dataRepositoryProvider);
    // Five use cases are built on the first get() and kept with the cached presenter for every
    // CircleDetailActivity injected here.
    this.circleDetailPresenterProvider =
        ScopedProvider.create(
            CircleDetailPresenter_Factory.create(
                getCircleDetailUseCaseProvider,
                getCircleCommentListUseCaseProvider,
                circlePraiseUseCaseProvider,
                circleCommentUseCaseProvider,
                circleSendReplyUseCaseProvider));
    this.circleDetailActivityMembersInjector =
        CircleDetailActivity_MembersInjector.create(circleDetailPresenterProvider);
    this.getMineCircleUseCaseProvider =
        GetMineCircleUseCase_Factory.create(
            MembersInjectors.<GetMineCircleUseCase>noOp(), dataRepositoryProvider);
    this.getMineCommentUseCaseProvider =
        GetMineCommentUseCase_Factory.create(
            MembersInjectors.<GetMineCommentUseCase>noOp(), dataRepositoryProvider);
    this.mineCircleDeleteUseCaseProvider =
        MineCircleDeleteUseCase_Factory.create(
            MembersInjectors.<MineCircleDeleteUseCase>noOp(), dataRepositoryProvider);
    this.mineCommentDeleteUseCaseProvider =
        MineCommentDeleteUseCase_Factory.create(
            MembersInjectors.<MineCommentDeleteUseCase>noOp(), dataRepositoryProvider);
    // Not scoped: every CircleMineActivity injection builds a fresh presenter together with five
    // fresh use cases, so no state carries over between two such activities.
    this.circleMinePresenterProvider =
        CircleMinePresenter_Factory.create(
            getMineCircleUseCaseProvider,
            getMineCommentUseCaseProvider,
            mineCircleDeleteUseCaseProvider,
            mineCommentDeleteUseCaseProvider,
            circlePraiseUseCaseProvider);
    this.circleMineActivityMembersInjector =
        CircleMineActivity_MembersInjector.create(circleMinePresenterProvider);
    // Reuses the list and praise providers that feed CirclePresenter, but since both are unscoped,
    // this presenter holds its own instances.
    this.circleListPresenterProvider =
        ScopedProvider.create(
            CircleListPresenter_Factory.create(
                getCircleListUseCaseProvider, circlePraiseUseCaseProvider));
    this.circleListFragmentMembersInjector =
        CircleListFragment_MembersInjector.create(circleListPresenterProvider);
    // Scoped. builder.mineModule is never null here because build() supplies a default MineModule
    // when none was set.
    this.provideGetMineUseCaseProvider =
        ScopedProvider.create(
            MineModule_ProvideGetMineUseCaseFactory.create(
                builder.mineModule, dataRepositoryProvider));
    // The presenter is unscoped while its use case is scoped: injecting two MineFragments gives
    // two MinePresenters that hold the same GetMineUseCase.
    this.minePresenterProvider = MinePresenter_Factory.create(provideGetMineUseCaseProvider);
    this.mineFragmentMembersInjector = MineFragment_MembersInjector.create(minePresenterProvider);
    this.getMyFamilyDataUseCaseProvider =
        GetMyFamilyDataUseCase_Factory.create(
            MembersInjectors.<GetMyFamilyDataUseCase>noOp(), dataRepositoryProvider);
    this.myFamilyPresenterProvider =
        ScopedProvider.create(MyFamilyPresenter_Factory.create(getMyFamilyDataUseCaseProvider));
    this.myFamilyActivityMembersInjector =
        MyFamilyActivity_MembersInjector.create(myFamilyPresenterProvider);
    // The file helper comes first here, which is the reverse of the publish and comment-submit
    // factories.
    this.bindCommunityByCretUseCaseProvider =
        BindCommunityByCretUseCase_Factory.create(
            MembersInjectors.<BindCommunityByCretUseCase>noOp(),
            oSSUploadFileHelperProvider,
            dataRepositoryProvider);
    this.bindCommunityByCodeUseCaseProvider =
        BindCommunityByCodeUseCase_Factory.create(
            MembersInjectors.<BindCommunityByCodeUseCase>noOp(), dataRepositoryProvider);
    // Unscoped, and built from three unscoped use-case providers, so nothing is shared between two
    // BindCommunityActivity injections.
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
    // Unscoped: each UnBindCommunityActivity injection gets a new presenter and a new use case.
    this.unBindCommunityPresenterProvider =
        UnBindCommunityPresenter_Factory.create(unBindCommunityUseCaseProvider);
    this.unBindCommunityActivityMembersInjector =
        UnBindCommunityActivity_MembersInjector.create(unBindCommunityPresenterProvider);
    this.getSellDetailUseCaseProvider =
        GetSellDetailUseCase_Factory.create(
            MembersInjectors.<GetSellDetailUseCase>noOp(), dataRepositoryProvider);
    // Scoped: one presenter and one GetSellDetailUseCase for all SellDetailActivity injections
    // through this component.
    this.sellDetailPresenterProvider =
        ScopedProvider.create(SellDetailPresenter_Factory.create(getSellDetailUseCaseProvider));
    this.sellDetailActivityMembersInjector =
        SellDetailActivity_MembersInjector.create(sellDetailPresenterProvider);
    // Reuses checkVersionUseCaseProvider from the home graph. Because that factory is unscoped,
    // the settings presenter gets its own CheckVersionUseCase, which is then cached along with the
    // presenter.
    this.settingsPresenterProvider =
        ScopedProvider.create(SettingsPresenter_Factory.create(checkVersionUseCaseProvider));
    this.settingsActivityMembersInjector =
        SettingsActivity_MembersInjector.create(settingsPresenterProvider);
    this.feedbackUseCaseProvider =
        FeedbackUseCase_Factory.create(
            MembersInjectors.<FeedbackUseCase>noOp(), dataRepositoryProvider);
    // The cached OptionPresenter is what OpinionActivity receives below.
    this.optionPresenterProvider =
        ScopedProvider.create(OptionPresenter_Factory.create(feedbackUseCaseProvider));
    this.opinionActivityMembersInjector =
        OpinionActivity_MembersInjector.create(optionPresenterProvider);
    this.getCommentUseCaseProvider =
        GetCommentUseCase_Factory.create(
            MembersInjectors.<GetCommentUseCase>noOp(), dataRepositoryProvider);
    // Unscoped: each MyCommentActivity injection builds a new presenter and a new
    // GetCommentUseCase.
    this.myCommentPresenterProvider = MyCommentPresenter_Factory.create(getCommentUseCaseProvider);
    this.myCommentActivityMembersInjector =
        MyCommentActivity_MembersInjector.create(myCommentPresenterProvider);
    // Repository first, file helper second, in the same order as the publish use case.
    this.commentSubmitUseCaseProvider =
        CommentSubmitUseCase_Factory.create(
            MembersInjectors.<CommentSubmitUseCase>noOp(),
            dataRepositoryProvider,
            oSSUploadFileHelperProvider);
    // Unscoped, so each CommentActivity gets a fresh presenter and use case.
    this.commentSubmitPresenterProvider =
        CommentSubmitPresenter_Factory.create(commentSubmitUseCaseProvider);
    this.commentActivityMembersInjector =
        CommentActivity_MembersInjector.create(commentSubmitPresenterProvider);
    this.getCommentDetailUseCaseProvider =
        GetCommentDetailUseCase_Factory.create(
            MembersInjectors.<GetCommentDetailUseCase>noOp(), dataRepositoryProvider);
    // Unscoped, like the comment-submit presenter above.
    this.commentDetailPresenterProvider =
        CommentDetailPresenter_Factory.create(getCommentDetailUseCaseProvider);
    this.commentDetailActivityMembersInjector =
        CommentDetailActivity_MembersInjector.create(commentDetailPresenterProvider);
    this.getSellUseCaseProvider =
        GetSellUseCase_Factory.create(
            MembersInjectors.<GetSellUseCase>noOp(), dataRepositoryProvider);
    // Scoped: every SellFragment injected through this component shares one presenter.
    this.sellPresenterProvider =
        ScopedProvider.create(SellPresenter_Factory.create(getSellUseCaseProvider));
    this.sellFragmentMembersInjector = SellFragment_MembersInjector.create(sellPresenterProvider);
    this.getCouponUseCaseProvider =
        GetCouponUseCase_Factory.create(
            MembersInjectors.<GetCouponUseCase>noOp(), dataRepositoryProvider);
    // Scoped and passed to both coupon injectors below. For example, injecting a CouponFragment
    // and then a CouponActivity through one component gives both the same CouponPresenter, whose
    // single GetCouponUseCase was built on the first get().
    this.couponPresenterProvider =
        ScopedProvider.create(CouponPresenter_Factory.create(getCouponUseCaseProvider));
    this.couponFragmentMembersInjector =
        CouponFragment_MembersInjector.create(couponPresenterProvider);
    this.couponActivityMembersInjector =
        CouponActivity_MembersInjector.create(couponPresenterProvider);
  }

  /**
   * Returns the activity cached by the scoped provider; only the first call reaches
   * ActivityModule.
   */
  @Override
  public AppCompatActivity activityContext() {
    return provideActivityContextProvider.get();
  }

  /**
   * The fragment's injected members stay unset until this call hands it to the injector, which
   * pulls a new HomePresenter on each call.
   */
  @Override
  public void inject(HomeFragment fragment) {
    homeFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Fills the activity's members from the scoped presenter provider, so repeated calls hand out
   * the same presenter.
   */
  @Override
  public void inject(CommunityListActivity activity) {
    communityListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MessageBoxActivity activity) {
    messageBoxActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MessageListActivity activity) {
    messageListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ButlerFragment fragment) {
    butlerFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Returns the same GetButlerUseCase on every call, which is also the one ButlerPresenter
   * received.
   */
  @Override
  public GetButlerUseCase getButler() {
    return provideGetButlerUseCaseProvider.get();
  }

  @Override
  public void inject(CircleFragment fragment) {
    circleFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(Circle3rdUserActivity activity) {
    circle3rdUserActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CirclePublishActivity activity) {
    circlePublishActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CircleDetailActivity activity) {
    circleDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Each call builds a new CircleMinePresenter, because its provider is unscoped.
   */
  @Override
  public void inject(CircleMineActivity activity) {
    circleMineActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CircleListFragment fragment) {
    circleListFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * The no-op injector returns without touching the activity, so SearchCircleActivity receives
   * nothing from this component.
   */
  @Override
  public void inject(SearchCircleActivity activity) {
    MembersInjectors.<SearchCircleActivity>noOp().injectMembers(activity);
  }

  /**
   * Gives the fragment a new MinePresenter whose GetMineUseCase is the scoped one shared by all
   * MineFragments.
   */
  @Override
  public void inject(MineFragment fragment) {
    mineFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MyFamilyActivity activity) {
    myFamilyActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BindCommunityActivity activity) {
    bindCommunityActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(UnBindCommunityActivity activity) {
    unBindCommunityActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SellDetailActivity activity) {
    sellDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SettingsActivity activity) {
    settingsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(OpinionActivity activity) {
    opinionActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyCommentActivity activity) {
    myCommentActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CommentActivity activity) {
    commentActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CommentDetailActivity activity) {
    commentDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * As with SearchCircleActivity, the no-op injector leaves MySellActivity unchanged.
   */
  @Override
  public void inject(MySellActivity activity) {
    MembersInjectors.<MySellActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(SellFragment fragment) {
    sellFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(CouponFragment fragment) {
    couponFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Receives the same cached CouponPresenter that CouponFragment injections get.
   */
  @Override
  public void inject(CouponActivity activity) {
    couponActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The no-op injector leaves MainActivity unchanged; the call only fulfils the MainComponent
   * method.
   */
  @Override
  public void inject(MainActivity activity) {
    MembersInjectors.<MainActivity>noOp().injectMembers(activity);
  }

  /**
   * Collects the inputs for build(). Each stored setter rejects null with NullPointerException and
   * returns this builder for chaining, and calling a setter again replaces the earlier value.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ButlerModule butlerModule;

    private MineModule mineModule;

    private GlobalComponent globalComponent;

    private Builder() {}

    /**
     * Checks activityModule first, then fills in defaults, then checks globalComponent. For
     * example, builder().globalComponent(g).build() throws IllegalStateException naming
     * ActivityModule. builder().activityModule(m).build() creates the default modules first and
     * then fails on the GlobalComponent check.
     */
    public MainComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      // ButlerModule and MineModule can be built with no arguments, so they are optional and a
      // default is created here when none was supplied.
      if (butlerModule == null) {
        this.butlerModule = new ButlerModule();
      }
      if (mineModule == null) {
        this.mineModule = new MineModule();
      }
      if (globalComponent == null) {
        throw new IllegalStateException(
            GlobalComponent.class.getCanonicalName() + " must be set");
      }
      // Passes the whole builder to the constructor, which reads its fields once in initialize().
      return new DaggerMainComponent(this);
    }

    /**
     * Required: build() throws IllegalStateException if this was never called.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    @Deprecated
    public Builder homeModule(HomeModule homeModule) {
      Preconditions.checkNotNull(homeModule);
      return this;
    }

    /**
     * Optional: if never called, build() creates a default ButlerModule.
     */
    public Builder butlerModule(ButlerModule butlerModule) {
      this.butlerModule = Preconditions.checkNotNull(butlerModule);
      return this;
    }

    @Deprecated
    public Builder circleModule(CircleModule circleModule) {
      Preconditions.checkNotNull(circleModule);
      return this;
    }

    /**
     * Optional: if never called, build() creates a default MineModule.
     */
    public Builder mineModule(MineModule mineModule) {
      this.mineModule = Preconditions.checkNotNull(mineModule);
      return this;
    }

    /**
     * Required: supplies the Repository and OSSFileHelper, whose getters are called again on every
     * get() of the linking providers.
     */
    public Builder globalComponent(GlobalComponent globalComponent) {
      this.globalComponent = Preconditions.checkNotNull(globalComponent);
      return this;
    }
  }
}
