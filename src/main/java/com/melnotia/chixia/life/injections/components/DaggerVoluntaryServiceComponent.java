/*
 * Builds the objects for the voluntary-service screens around one repository provider backed by
 * the parent GlobalComponent. For each screen, initialize creates an unscoped use-case factory
 * over that repository, a scoped presenter over one or two of those use cases, and a members
 * injector that gives the presenter to the matching activity. The inject overloads route each
 * activity type to its injector, and two web activities receive a no-op injection. The Builder
 * needs an ActivityModule and a GlobalComponent, and it accepts a VoluntaryModule without keeping
 * it.
 */
package com.melnotia.chixia.life.injections.components;

import android.support.v7.app.AppCompatActivity;

import com.melnotia.chixia.life.data.repository.Repository;
import com.melnotia.chixia.life.domain.VoluntaryConsultationUseCase;
import com.melnotia.chixia.life.domain.VoluntaryConsultationUseCase_Factory;
import com.melnotia.chixia.life.domain.VoluntaryDetailMsgUseCase;
import com.melnotia.chixia.life.domain.VoluntaryDetailMsgUseCase_Factory;
import com.melnotia.chixia.life.domain.VoluntaryHistoryUseCase;
import com.melnotia.chixia.life.domain.VoluntaryHistoryUseCase_Factory;
import com.melnotia.chixia.life.domain.VoluntaryNoticeInitUseCase;
import com.melnotia.chixia.life.domain.VoluntaryNoticeInitUseCase_Factory;
import com.melnotia.chixia.life.domain.VoluntaryNoticeSubmitUseCase;
import com.melnotia.chixia.life.domain.VoluntaryNoticeSubmitUseCase_Factory;
import com.melnotia.chixia.life.domain.VoluntaryNoticeUseCase;
import com.melnotia.chixia.life.domain.VoluntaryNoticeUseCase_Factory;
import com.melnotia.chixia.life.domain.VoluntaryStyleListUseCase;
import com.melnotia.chixia.life.domain.VoluntaryStyleListUseCase_Factory;
import com.melnotia.chixia.life.domain.VoluntaryUpLoadUseCase;
import com.melnotia.chixia.life.domain.VoluntaryUpLoadUseCase_Factory;
import com.melnotia.chixia.life.domain.VoluntaryUseCase;
import com.melnotia.chixia.life.domain.VoluntaryUseCase_Factory;
import com.melnotia.chixia.life.injections.modules.ActivityModule;
import com.melnotia.chixia.life.injections.modules.ActivityModule_ProvideActivityContextFactory;
import com.melnotia.chixia.life.injections.modules.VoluntaryModule;
import com.melnotia.chixia.life.mvp.presenters.VoluntaryDetailPresenter;
import com.melnotia.chixia.life.mvp.presenters.VoluntaryDetailPresenter_Factory;
import com.melnotia.chixia.life.mvp.presenters.VoluntaryHistoryPresenter;
import com.melnotia.chixia.life.mvp.presenters.VoluntaryHistoryPresenter_Factory;
import com.melnotia.chixia.life.mvp.presenters.VoluntaryNoticePresenter;
import com.melnotia.chixia.life.mvp.presenters.VoluntaryNoticePresenter_Factory;
import com.melnotia.chixia.life.mvp.presenters.VoluntaryNoticeSubmitPresenter;
import com.melnotia.chixia.life.mvp.presenters.VoluntaryNoticeSubmitPresenter_Factory;
import com.melnotia.chixia.life.mvp.presenters.VoluntaryPresenter;
import com.melnotia.chixia.life.mvp.presenters.VoluntaryPresenter_Factory;
import com.melnotia.chixia.life.mvp.presenters.VoluntaryStyleListPresenter;
import com.melnotia.chixia.life.mvp.presenters.VoluntaryStyleListPresenter_Factory;
import com.melnotia.chixia.life.mvp.presenters.VoluntaryUpLoadPresenter;
import com.melnotia.chixia.life.mvp.presenters.VoluntaryUpLoadPresenter_Factory;
import com.melnotia.chixia.life.ui.activities.VoluntaryDetailActivity;
import com.melnotia.chixia.life.ui.activities.VoluntaryDetailActivity_MembersInjector;
import com.melnotia.chixia.life.ui.activities.VoluntaryHistoryActivity;
import com.melnotia.chixia.life.ui.activities.VoluntaryHistoryActivity_MembersInjector;
import com.melnotia.chixia.life.ui.activities.VoluntaryNoteDescWebActivity;
import com.melnotia.chixia.life.ui.activities.VoluntaryNoticeSubmitActivity;
import com.melnotia.chixia.life.ui.activities.VoluntaryNoticeSubmitActivity_MembersInjector;
import com.melnotia.chixia.life.ui.activities.VoluntaryNoticeWebActivity;
import com.melnotia.chixia.life.ui.activities.VoluntaryNoticeWebActivity_MembersInjector;
import com.melnotia.chixia.life.ui.activities.VoluntaryServiceActivity;
import com.melnotia.chixia.life.ui.activities.VoluntaryServiceActivity_MembersInjector;
import com.melnotia.chixia.life.ui.activities.VoluntaryStyleListActivity;
import com.melnotia.chixia.life.ui.activities.VoluntaryStyleListActivity_MembersInjector;
import com.melnotia.chixia.life.ui.activities.VoluntaryStyleWebActivity;
import com.melnotia.chixia.life.ui.activities.VoluntaryUpLoadActivity;
import com.melnotia.chixia.life.ui.activities.VoluntaryUpLoadActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerVoluntaryServiceComponent implements VoluntaryServiceComponent {
  /**
   * Fields come in groups of use case, presenter and injector per screen, and each is set once in
   * initialize; the order there matters because every factory keeps the providers handed to it
   * when it is created.
   */
  private Provider<AppCompatActivity> provideActivityContextProvider;
  private Provider<Repository> dataRepositoryProvider;
  private Provider<VoluntaryUseCase> voluntaryUseCaseProvider;
  private Provider<VoluntaryPresenter> voluntaryPresenterProvider;
  private MembersInjector<VoluntaryServiceActivity> voluntaryServiceActivityMembersInjector;
  private Provider<VoluntaryHistoryUseCase> voluntaryHistoryUseCaseProvider;
  private Provider<VoluntaryHistoryPresenter> voluntaryHistoryPresenterProvider;
  private MembersInjector<VoluntaryHistoryActivity> voluntaryHistoryActivityMembersInjector;
  private Provider<VoluntaryUpLoadUseCase> voluntaryUpLoadUseCaseProvider;
  private Provider<VoluntaryUpLoadPresenter> voluntaryUpLoadPresenterProvider;
  private MembersInjector<VoluntaryUpLoadActivity> voluntaryUpLoadActivityMembersInjector;
  private Provider<VoluntaryDetailMsgUseCase> voluntaryDetailMsgUseCaseProvider;
  private Provider<VoluntaryConsultationUseCase> voluntaryConsultationUseCaseProvider;
  private Provider<VoluntaryDetailPresenter> voluntaryDetailPresenterProvider;
  private MembersInjector<VoluntaryDetailActivity> voluntaryDetailActivityMembersInjector;
  private Provider<VoluntaryNoticeUseCase> voluntaryNoticeUseCaseProvider;
  private Provider<VoluntaryNoticePresenter> voluntaryNoticePresenterProvider;
  private MembersInjector<VoluntaryNoticeWebActivity> voluntaryNoticeWebActivityMembersInjector;
  private Provider<VoluntaryNoticeInitUseCase> voluntaryNoticeInitUseCaseProvider;
  private Provider<VoluntaryNoticeSubmitUseCase> voluntaryNoticeSubmitUseCaseProvider;
  private Provider<VoluntaryNoticeSubmitPresenter> voluntaryNoticeSubmitPresenterProvider;
  private MembersInjector<VoluntaryNoticeSubmitActivity> voluntaryNoticeSubmitActivityMembersInjector;
  private Provider<VoluntaryStyleListUseCase> voluntaryStyleListUseCaseProvider;
  private Provider<VoluntaryStyleListPresenter> voluntaryStyleListPresenterProvider;
  private MembersInjector<VoluntaryStyleListActivity> voluntaryStyleListActivityMembersInjector;

  private DaggerVoluntaryServiceComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // Scoped, so the activity is taken from ActivityModule once and the same object is returned by
    // every later activityContext call on this component.
    this.provideActivityContextProvider = ScopedProvider.create(ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));
    // Every use-case factory below draws from this single provider, which calls dataRepository()
    // on the parent on each get and throws NullPointerException with this message if the parent
    // returns null.
    this.dataRepositoryProvider = new Factory<Repository>() {
      private final GlobalComponent globalComponent = builder.globalComponent;
      @Override
      public Repository get() {    
        return Preconditions.checkNotNull(
            globalComponent.dataRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Use-case factories are not scoped, so each get constructs a fresh use case; the no-op
    // members injector means nothing beyond the constructor argument is set on it. Because the
    // presenter above it is scoped, in practice one use case is built per presenter.
    this.voluntaryUseCaseProvider = VoluntaryUseCase_Factory.create(MembersInjectors.<VoluntaryUseCase>noOp(), dataRepositoryProvider);
    // ScopedProvider keeps the first presenter it creates, so repeated inject calls for
    // VoluntaryServiceActivity on this component share one presenter and its state.
    this.voluntaryPresenterProvider = ScopedProvider.create(VoluntaryPresenter_Factory.create(voluntaryUseCaseProvider));
    // The injector is built from the presenter provider, so that provider must already be
    // assigned; created earlier, it would capture null.
    this.voluntaryServiceActivityMembersInjector = VoluntaryServiceActivity_MembersInjector.create(voluntaryPresenterProvider);
    // The history chain has the same shape: an unscoped use case over the shared repository, a
    // cached presenter, and an injector for VoluntaryHistoryActivity.
    this.voluntaryHistoryUseCaseProvider = VoluntaryHistoryUseCase_Factory.create(MembersInjectors.<VoluntaryHistoryUseCase>noOp(), dataRepositoryProvider);
    this.voluntaryHistoryPresenterProvider = ScopedProvider.create(VoluntaryHistoryPresenter_Factory.create(voluntaryHistoryUseCaseProvider));
    this.voluntaryHistoryActivityMembersInjector = VoluntaryHistoryActivity_MembersInjector.create(voluntaryHistoryPresenterProvider);
    this.voluntaryUpLoadUseCaseProvider = VoluntaryUpLoadUseCase_Factory.create(MembersInjectors.<VoluntaryUpLoadUseCase>noOp(), dataRepositoryProvider);
    this.voluntaryUpLoadPresenterProvider = ScopedProvider.create(VoluntaryUpLoadPresenter_Factory.create(voluntaryUpLoadUseCaseProvider));
    this.voluntaryUpLoadActivityMembersInjector = VoluntaryUpLoadActivity_MembersInjector.create(voluntaryUpLoadPresenterProvider);
    // The detail screen needs two use cases, both created over the same repository provider.
    this.voluntaryDetailMsgUseCaseProvider = VoluntaryDetailMsgUseCase_Factory.create(MembersInjectors.<VoluntaryDetailMsgUseCase>noOp(), dataRepositoryProvider);
    this.voluntaryConsultationUseCaseProvider = VoluntaryConsultationUseCase_Factory.create(MembersInjectors.<VoluntaryConsultationUseCase>noOp(), dataRepositoryProvider);
    // Both use-case providers must be assigned before this presenter factory is created, since it
    // stores the two references and calls them when the presenter is first requested; each gets
    // its own new use-case instance.
    this.voluntaryDetailPresenterProvider = ScopedProvider.create(VoluntaryDetailPresenter_Factory.create(voluntaryDetailMsgUseCaseProvider, voluntaryConsultationUseCaseProvider));
    this.voluntaryDetailActivityMembersInjector = VoluntaryDetailActivity_MembersInjector.create(voluntaryDetailPresenterProvider);
    // The notice presenter serves VoluntaryNoticeWebActivity, which is the only web activity here
    // that receives a real injection.
    this.voluntaryNoticeUseCaseProvider = VoluntaryNoticeUseCase_Factory.create(MembersInjectors.<VoluntaryNoticeUseCase>noOp(), dataRepositoryProvider);
    this.voluntaryNoticePresenterProvider = ScopedProvider.create(VoluntaryNoticePresenter_Factory.create(voluntaryNoticeUseCaseProvider));
    this.voluntaryNoticeWebActivityMembersInjector = VoluntaryNoticeWebActivity_MembersInjector.create(voluntaryNoticePresenterProvider);
    // The notice-submit presenter also takes two use cases, one for initial data and one for
    // submission, both backed by the shared repository.
    this.voluntaryNoticeInitUseCaseProvider = VoluntaryNoticeInitUseCase_Factory.create(MembersInjectors.<VoluntaryNoticeInitUseCase>noOp(), dataRepositoryProvider);
    this.voluntaryNoticeSubmitUseCaseProvider = VoluntaryNoticeSubmitUseCase_Factory.create(MembersInjectors.<VoluntaryNoticeSubmitUseCase>noOp(), dataRepositoryProvider);
    // Argument order matches the factory's parameters: the init provider first, then the submit
    // provider; swapping them would not compile because their types differ.
    this.voluntaryNoticeSubmitPresenterProvider = ScopedProvider.create(VoluntaryNoticeSubmitPresenter_Factory.create(voluntaryNoticeInitUseCaseProvider, voluntaryNoticeSubmitUseCaseProvider));
    this.voluntaryNoticeSubmitActivityMembersInjector = VoluntaryNoticeSubmitActivity_MembersInjector.create(voluntaryNoticeSubmitPresenterProvider);
    // The style-list chain is the last one wired; nothing depends on it, so it could move later in
    // initialize but not ahead of dataRepositoryProvider.
    this.voluntaryStyleListUseCaseProvider = VoluntaryStyleListUseCase_Factory.create(MembersInjectors.<VoluntaryStyleListUseCase>noOp(), dataRepositoryProvider);
    this.voluntaryStyleListPresenterProvider = ScopedProvider.create(VoluntaryStyleListPresenter_Factory.create(voluntaryStyleListUseCaseProvider));
    this.voluntaryStyleListActivityMembersInjector = VoluntaryStyleListActivity_MembersInjector.create(voluntaryStyleListPresenterProvider);
  }
  
  @Override
  public AppCompatActivity activityContext() {
    return provideActivityContextProvider.get();
  }

  @Override
  public void inject(VoluntaryServiceActivity voluntaryServiceActivity) {
    // The component can only be obtained through Builder.build, whose private constructor runs
    // initialize before returning, so every injector field is already set when any inject overload
    // runs.
    voluntaryServiceActivityMembersInjector.injectMembers(voluntaryServiceActivity);
  }

  @Override
  public void inject(VoluntaryHistoryActivity activity) {
    voluntaryHistoryActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(VoluntaryUpLoadActivity voluntaryUpLoadActivity) {
    voluntaryUpLoadActivityMembersInjector.injectMembers(voluntaryUpLoadActivity);
  }

  @Override
  public void inject(VoluntaryDetailActivity voluntaryDetailActivity) {
    voluntaryDetailActivityMembersInjector.injectMembers(voluntaryDetailActivity);
  }

  @Override
  public void inject(VoluntaryNoticeWebActivity voluntaryNoticeWebActivity) {
    voluntaryNoticeWebActivityMembersInjector.injectMembers(voluntaryNoticeWebActivity);
  }

  @Override
  public void inject(VoluntaryNoticeSubmitActivity voluntaryNoticeSubmitActivity) {
    voluntaryNoticeSubmitActivityMembersInjector.injectMembers(voluntaryNoticeSubmitActivity);
  }

  @Override
  public void inject(VoluntaryStyleListActivity voluntaryStyleListActivity) {
    voluntaryStyleListActivityMembersInjector.injectMembers(voluntaryStyleListActivity);
  }

  /**
   * The no-op injector leaves the activity untouched, so VoluntaryStyleWebActivity receives no
   * presenter or other object from this component.
   */
  @Override
  public void inject(VoluntaryStyleWebActivity voluntaryStyleWebActivity) {
    MembersInjectors.<VoluntaryStyleWebActivity>noOp().injectMembers(voluntaryStyleWebActivity);
  }

  @Override
  public void inject(VoluntaryNoteDescWebActivity voluntaryNoteDescWebActivity) {
    // Same as the style web activity: the call returns without setting anything on
    // VoluntaryNoteDescWebActivity.
    MembersInjectors.<VoluntaryNoteDescWebActivity>noOp().injectMembers(voluntaryNoteDescWebActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;
    private GlobalComponent globalComponent;
    
    private Builder() {  
    }
    
    /**
     * Only the two required settings are checked; the builder has no module field to default, so a
     * component can be built without ever calling voluntaryModule.
     */
    public VoluntaryServiceComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (globalComponent == null) {
        throw new IllegalStateException(GlobalComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVoluntaryServiceComponent(this);
    }
    
    /**
     * checkNotNull makes a null argument fail immediately with NullPointerException instead of
     * surfacing later at build.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
    
    /**
     * The argument is only checked for null; it is not stored, so passing a module leaves the
     * built component exactly as it would be without this call.
     */
    @Deprecated
    public Builder voluntaryModule(VoluntaryModule voluntaryModule) {
      Preconditions.checkNotNull(voluntaryModule);
      return this;
    }
    
    /**
     * The parent supplies the repository that every use case in this component is built on.
     */
    public Builder globalComponent(GlobalComponent globalComponent) {
      this.globalComponent = Preconditions.checkNotNull(globalComponent);
      return this;
    }
  }
}
