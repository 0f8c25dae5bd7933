/*
 * Builds the object graph for the circle screens and injects their presenters. A Builder collects
 * a GlobalComponent and an ActivityModule, and build() refuses to proceed until both are set. The
 * constructor then runs initialize once, creating every provider and members injector in
 * dependency order: the repository and file helper come from the GlobalComponent, use cases are
 * built on those, presenters on the use cases, and injectors on the presenters. Each inject method
 * afterwards just hands the screen to its prepared injector. Providers wrapped in ScopedProvider
 * keep the first instance they create for the life of this component.
 */
package com.melnotia.chixia.life.injections.components;

import android.support.v7.app.AppCompatActivity;

import com.melnotia.chixia.life.data.repository.Repository;
import com.melnotia.chixia.life.domain.CircleCommentUseCase;
import com.melnotia.chixia.life.domain.CircleCommentUseCase_Factory;
import com.melnotia.chixia.life.domain.CirclePraiseUseCase;
import com.melnotia.chixia.life.domain.CirclePraiseUseCase_Factory;
import com.melnotia.chixia.life.domain.CirclePublishUseCase;
import com.melnotia.chixia.life.domain.CirclePublishUseCase_Factory;
import com.melnotia.chixia.life.domain.CircleSendReplyUseCase;
import com.melnotia.chixia.life.domain.CircleSendReplyUseCase_Factory;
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
import com.melnotia.chixia.life.domain.GetMineCircleUseCase;
import com.melnotia.chixia.life.domain.GetMineCircleUseCase_Factory;
import com.melnotia.chixia.life.domain.GetMineCommentUseCase;
import com.melnotia.chixia.life.domain.GetMineCommentUseCase_Factory;
import com.melnotia.chixia.life.domain.MineCircleDeleteUseCase;
import com.melnotia.chixia.life.domain.MineCircleDeleteUseCase_Factory;
import com.melnotia.chixia.life.domain.MineCommentDeleteUseCase;
import com.melnotia.chixia.life.domain.MineCommentDeleteUseCase_Factory;
import com.melnotia.chixia.life.injections.modules.ActivityModule;
import com.melnotia.chixia.life.injections.modules.ActivityModule_ProvideActivityContextFactory;
import com.melnotia.chixia.life.injections.modules.CircleModule;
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
import com.melnotia.chixia.life.ui.activities.Circle3rdUserActivity;
import com.melnotia.chixia.life.ui.activities.Circle3rdUserActivity_MembersInjector;
import com.melnotia.chixia.life.ui.activities.CircleDetailActivity;
import com.melnotia.chixia.life.ui.activities.CircleDetailActivity_MembersInjector;
import com.melnotia.chixia.life.ui.activities.CircleMineActivity;
import com.melnotia.chixia.life.ui.activities.CircleMineActivity_MembersInjector;
import com.melnotia.chixia.life.ui.activities.CirclePublishActivity;
import com.melnotia.chixia.life.ui.activities.CirclePublishActivity_MembersInjector;
import com.melnotia.chixia.life.ui.activities.SearchCircleActivity;
import com.melnotia.chixia.life.ui.fragments.CircleFragment;
import com.melnotia.chixia.life.ui.fragments.CircleFragment_MembersInjector;
import com.melnotia.chixia.life.ui.fragments.CircleListFragment;
import com.melnotia.chixia.life.ui.fragments.CircleListFragment_MembersInjector;
import com.melnotia.commons.OSSFileHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Holds one provider or members injector per node of the graph; all fields are assigned only in
 * initialize and are not changed afterwards.
 */
public final class DaggerCircleComponent implements CircleComponent {
  /**
   * Shared by every use-case provider below, so all use cases obtain their Repository through the
   * same GlobalComponent call.
   */
  private Provider<Repository> dataRepositoryProvider;

  private Provider<GetCircleListUseCase> getCircleListUseCaseProvider;

  private Provider<CirclePraiseUseCase> circlePraiseUseCaseProvider;

  private Provider<GetCircleTypeUseCase> getCircleTypeUseCaseProvider;

  private Provider<CirclePresenter> circlePresenterProvider;

  private MembersInjector<CircleFragment> circleFragmentMembersInjector;

  private Provider<GetCircle3rdUseCase> getCircle3rdUseCaseProvider;

  private Provider<GetCircle3rdListUseCase> getCircle3rdListUseCaseProvider;

  private Provider<GetCircle3rdHomeUseCase> getCircle3rdHomeUseCaseProvider;

  private Provider<Circle3rdUserPresenter> circle3rdUserPresenterProvider;

  private MembersInjector<Circle3rdUserActivity> circle3rdUserActivityMembersInjector;

  private Provider<OSSFileHelper> oSSUploadFileHelperProvider;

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

  private Provider<CircleMinePresenter> circleMinePresenterProvider;

  private MembersInjector<CircleMineActivity> circleMineActivityMembersInjector;

  private Provider<CircleListPresenter> circleListPresenterProvider;

  private MembersInjector<CircleListFragment> circleListFragmentMembersInjector;

  /**
   * Scoped, so activityContext() returns the same AppCompatActivity for as long as this component
   * lives.
   */
  private Provider<AppCompatActivity> provideActivityContextProvider;

  /**
   * The assert runs only when assertions are enabled; in practice the non-null builder comes from
   * build(), which has already checked both of its required fields.
   */
  private DaggerCircleComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call receives the current value of the provider fields passed to
   * it, so a provider must be assigned before any line that uses it, or that later object would
   * hold null.
   */
  private void initialize(final Builder builder) {

    this.provideActivityContextProvider =
        ScopedProvider.create(
            ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));

    // Asks the GlobalComponent on every get() with no caching here; a null result makes
    // checkNotNull throw a NullPointerException carrying the message below, rather than passing
    // null into a use case.
    this.dataRepositoryProvider =
        new Factory<Repository>() {
          // Captured when the factory is created, so the factory keeps using the GlobalComponent
          // the builder held at build time.
          private final GlobalComponent globalComponent = builder.globalComponent;

          @Override
          public Repository get() {
            return Preconditions.checkNotNull(
                globalComponent.dataRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The no-op members injector means the use case gets no field injection; only the repository
    // is passed to its constructor.
    this.getCircleListUseCaseProvider =
        GetCircleListUseCase_Factory.create(MembersInjectors.noOp(), dataRepositoryProvider);

    // This one praise provider is reused by the CirclePresenter, Circle3rdUserPresenter,
    // CircleDetailPresenter, CircleMinePresenter and CircleListPresenter factories.
    this.circlePraiseUseCaseProvider =
        CirclePraiseUseCase_Factory.create(MembersInjectors.noOp(), dataRepositoryProvider);

    this.getCircleTypeUseCaseProvider =
        GetCircleTypeUseCase_Factory.create(MembersInjectors.noOp(), dataRepositoryProvider);

    // ScopedProvider caches the first presenter, so repeated inject(CircleFragment) calls on one
    // component get the same CirclePresenter instance.
    this.circlePresenterProvider =
        ScopedProvider.create(
            CirclePresenter_Factory.create(
                getCircleListUseCaseProvider,
                circlePraiseUseCaseProvider,
                getCircleTypeUseCaseProvider));

    // The fragment injector pulls from the scoped provider, so the fragment receives the cached
    // presenter instead of one built for it alone.
    this.circleFragmentMembersInjector = CircleFragment_MembersInjector.create(circlePresenterProvider);

    this.getCircle3rdUseCaseProvider =
        GetCircle3rdUseCase_Factory.create(MembersInjectors.noOp(), dataRepositoryProvider);

    this.getCircle3rdListUseCaseProvider =
        GetCircle3rdListUseCase_Factory.create(MembersInjectors.noOp(), dataRepositoryProvider);

    this.getCircle3rdHomeUseCaseProvider =
        GetCircle3rdHomeUseCase_Factory.create(MembersInjectors.noOp(), dataRepositoryProvider);

    // Combines the three user-specific use cases with the shared praise use case; scoped like the
    // other presenters.
    this.circle3rdUserPresenterProvider =
        ScopedProvider.create(
            Circle3rdUserPresenter_Factory.create(
                getCircle3rdUseCaseProvider,
                getCircle3rdListUseCaseProvider,
                getCircle3rdHomeUseCaseProvider,
                circlePraiseUseCaseProvider));

    this.circle3rdUserActivityMembersInjector =
        Circle3rdUserActivity_MembersInjector.create(circle3rdUserPresenterProvider);

    // Works the same way as the repository factory: it delegates to the GlobalComponent on each
    // get() and rejects a null helper.
    this.oSSUploadFileHelperProvider =
        new Factory<OSSFileHelper>() {
          private final GlobalComponent globalComponent = builder.globalComponent;

          @Override
          public OSSFileHelper get() {
            return Preconditions.checkNotNull(
                globalComponent.oSSUploadFileHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The only use case here that takes a second dependency, the file helper, in addition to the
    // repository.
    this.circlePublishUseCaseProvider =
        CirclePublishUseCase_Factory.create(
            MembersInjectors.noOp(), dataRepositoryProvider, oSSUploadFileHelperProvider);

    // Reuses the type use-case provider that also feeds CirclePresenter; the provider is shared,
    // and whether instances are shared depends on that unscoped factory.
    this.circlePublishPresenterProvider =
        ScopedProvider.create(
            CirclePublishPresenter_Factory.create(
                circlePublishUseCaseProvider, getCircleTypeUseCaseProvider));

    this.circlePublishActivityMembersInjector =
        CirclePublishActivity_MembersInjector.create(circlePublishPresenterProvider);

    this.getCircleDetailUseCaseProvider =
        GetCircleDetailUseCase_Factory.create(MembersInjectors.noOp(), dataRepositoryProvider);

    this.getCircleCommentListUseCaseProvider =
        GetCircleCommentListUseCase_Factory.create(MembersInjectors.noOp(), dataRepositoryProvider);

    this.circleCommentUseCaseProvider =
        CircleCommentUseCase_Factory.create(MembersInjectors.noOp(), dataRepositoryProvider);

    this.circleSendReplyUseCaseProvider =
        CircleSendReplyUseCase_Factory.create(MembersInjectors.noOp(), dataRepositoryProvider);

    // Needs five use cases, more than any other presenter here; the praise provider is the same
    // one used elsewhere.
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
        GetMineCircleUseCase_Factory.create(MembersInjectors.noOp(), dataRepositoryProvider);

    this.getMineCommentUseCaseProvider =
        GetMineCommentUseCase_Factory.create(MembersInjectors.noOp(), dataRepositoryProvider);

    this.mineCircleDeleteUseCaseProvider =
        MineCircleDeleteUseCase_Factory.create(MembersInjectors.noOp(), dataRepositoryProvider);

    this.mineCommentDeleteUseCaseProvider =
        MineCommentDeleteUseCase_Factory.create(MembersInjectors.noOp(), dataRepositoryProvider);

    // Unlike the other presenter providers this one is not wrapped in ScopedProvider, so no
    // instance caching is added at this point for CircleMineActivity.
    this.circleMinePresenterProvider =
        CircleMinePresenter_Factory.create(
            getMineCircleUseCaseProvider,
            getMineCommentUseCaseProvider,
            mineCircleDeleteUseCaseProvider,
            mineCommentDeleteUseCaseProvider,
            circlePraiseUseCaseProvider);

    this.circleMineActivityMembersInjector =
        CircleMineActivity_MembersInjector.create(circleMinePresenterProvider);

    // Scoped, and built from the same list and praise providers that CirclePresenter uses.
    this.circleListPresenterProvider =
        ScopedProvider.create(
            CircleListPresenter_Factory.create(
                getCircleListUseCaseProvider, circlePraiseUseCaseProvider));

    this.circleListFragmentMembersInjector = CircleListFragment_MembersInjector.create(circleListPresenterProvider);
  }

  @Override
  public AppCompatActivity activityContext() {
    // Returns the cached activity from the scoped provider; the first call creates it through the
    // ActivityModule factory.
    return provideActivityContextProvider.get();
  }

  @Override
  public void inject(CircleFragment fragment) {
    // Fills the fragment's injectable members from the scoped presenter provider; call this before
    // the fragment uses its presenter.
    circleFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(Circle3rdUserActivity activity) {
    // Delegates to the injector prepared in initialize; each screen type below has its own
    // injector field.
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

  @Override
  public void inject(CircleMineActivity activity) {
    circleMineActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CircleListFragment fragment) {
    circleListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SearchCircleActivity activity) {
    // SearchCircleActivity has no injector field; the no-op injector leaves the activity
    // unchanged, so the call only satisfies the interface.
    MembersInjectors.<SearchCircleActivity>noOp().injectMembers(activity);
  }

  /**
   * Collects the two required dependencies; setters reject null at once, and build() checks that
   * neither was left unset.
   */
  public static final class Builder {
    private GlobalComponent globalComponent;

    private ActivityModule activityModule;

    private Builder() {
    }

    /**
     * The checks run in a fixed order: if both dependencies are missing, the exception names
     * ActivityModule first; once one is supplied, a second call names GlobalComponent.
     */
    public CircleComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (globalComponent == null) {
        throw new IllegalStateException(GlobalComponent.class.getCanonicalName() + " must be set");
      }
      // Passes this builder to the constructor, which reads its fields only during initialize.
      return new DaggerCircleComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null argument throws at this point, so build() only ever sees an unset field, never an
      // explicitly nulled one.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder circleModule(CircleModule circleModule) {
      // The argument is checked for null and then discarded; nothing from it reaches the
      // component.
      Preconditions.checkNotNull(circleModule);
      return this;
    }

    public Builder globalComponent(GlobalComponent globalComponent) {
      // Supplies the Repository and OSSFileHelper through the anonymous factories created in
      // initialize; required by build().
      this.globalComponent = Preconditions.checkNotNull(globalComponent);
      return this;
    }
  }
}
