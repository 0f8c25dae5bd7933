/*
 * Builds and wires, for one activity, the objects the repair-and-complaint screens need, and
 * injects them into three activity types. The Builder collects an ActivityModule and a
 * GlobalComponent, and the constructor then runs initialize once. initialize chains providers from
 * the shared Repository and OSSFileHelper, through use cases and presenters, to one
 * MembersInjector per activity. Each inject call later hands an activity to its injector, which
 * pulls presenters from those providers. The activity context and the add and list presenters are
 * wrapped in ScopedProvider, so each is created once per component instance and reused; the detail
 * presenter is not.
 */
package com.melnotia.chixia.life.injections.components;

import android.support.v7.app.AppCompatActivity;

import com.melnotia.chixia.life.data.repository.Repository;
import com.melnotia.chixia.life.domain.GetRepairComplaintDetailUseCase;
import com.melnotia.chixia.life.domain.GetRepairComplaintDetailUseCase_Factory;
import com.melnotia.chixia.life.domain.GetRepairComplaintListUseCase;
import com.melnotia.chixia.life.domain.GetRepairComplaintListUseCase_Factory;
import com.melnotia.chixia.life.domain.RepairComplaintAddUseCase;
import com.melnotia.chixia.life.domain.RepairComplaintAddUseCase_Factory;
import com.melnotia.chixia.life.domain.RepairSendCommentUseCase;
import com.melnotia.chixia.life.domain.RepairSendCommentUseCase_Factory;
import com.melnotia.chixia.life.injections.modules.ActivityModule;
import com.melnotia.chixia.life.injections.modules.ActivityModule_ProvideActivityContextFactory;
import com.melnotia.chixia.life.injections.modules.RepairComplaintModule;
import com.melnotia.chixia.life.mvp.presenters.RepairComplaintDetailPresenter;
import com.melnotia.chixia.life.mvp.presenters.RepairComplaintDetailPresenter_Factory;
import com.melnotia.chixia.life.mvp.presenters.RepairComplaintListPresenter;
import com.melnotia.chixia.life.mvp.presenters.RepairComplaintListPresenter_Factory;
import com.melnotia.chixia.life.mvp.presenters.RepairComplaintPresenter;
import com.melnotia.chixia.life.mvp.presenters.RepairComplaintPresenter_Factory;
import com.melnotia.chixia.life.ui.activities.RepairComplaintActivity;
import com.melnotia.chixia.life.ui.activities.RepairComplaintActivity_MembersInjector;
import com.melnotia.chixia.life.ui.activities.RepairComplaintDetailActivity;
import com.melnotia.chixia.life.ui.activities.RepairComplaintDetailActivity_MembersInjector;
import com.melnotia.chixia.life.ui.activities.RepairComplaintListActivity;
import com.melnotia.chixia.life.ui.activities.RepairComplaintListActivity_MembersInjector;
import com.melnotia.commons.OSSFileHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerRepairComplaintComponent implements RepairComplaintComponent {
  private Provider<AppCompatActivity> provideActivityContextProvider;

  /**
   * Reads the Repository from the GlobalComponent on every get(). All four use-case factories
   * below take it as input.
   */
  private Provider<Repository> dataRepositoryProvider;

  private Provider<OSSFileHelper> oSSUploadFileHelperProvider;

  private Provider<RepairComplaintAddUseCase> repairComplaintAddUseCaseProvider;

  private Provider<RepairComplaintPresenter> repairComplaintPresenterProvider;

  private MembersInjector<RepairComplaintActivity> repairComplaintActivityMembersInjector;

  private Provider<GetRepairComplaintListUseCase> getRepairComplaintListUseCaseProvider;

  private Provider<RepairComplaintListPresenter> repairComplaintListPresenterProvider;

  private MembersInjector<RepairComplaintListActivity> repairComplaintListActivityMembersInjector;

  private Provider<GetRepairComplaintDetailUseCase> getRepairComplaintDetailUseCaseProvider;

  private Provider<RepairSendCommentUseCase> repairSendCommentUseCaseProvider;

  private Provider<RepairComplaintDetailPresenter> repairComplaintDetailPresenterProvider;

  private MembersInjector<RepairComplaintDetailActivity>
      repairComplaintDetailActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that both
   * dependencies are set. The assert fires only when JVM assertions are enabled.
   */
  private DaggerRepairComplaintComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each create call receives the provider object held in a field at that
   * moment, so a provider must be assigned before any factory that takes it, or that factory would
   * hold null. For example, repairComplaintAddUseCaseProvider is set before
   * repairComplaintPresenterProvider is built from it.
   */
  private void initialize(final Builder builder) {

    // ScopedProvider caches the first value from the module factory, so one AppCompatActivity is
    // handed out for this component's lifetime.
    this.provideActivityContextProvider =
        ScopedProvider.create(
            ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));

    this.dataRepositoryProvider =
        new Factory<Repository>() {
          // Copies the builder's GlobalComponent when this factory is created, so later calls on
          // the same Builder do not change what this component uses.
          private final GlobalComponent globalComponent = builder.globalComponent;

          @Override
          public Repository get() {
            // There is no caching: each get() asks the GlobalComponent again. A null result throws
            // NullPointerException with this message instead of passing null into a use case.
            return Preconditions.checkNotNull(
                globalComponent.dataRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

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

    // The no-op MembersInjector means nothing is field-injected into the use case after
    // construction. It gets its Repository and OSSFileHelper only through these two providers.
    this.repairComplaintAddUseCaseProvider =
        RepairComplaintAddUseCase_Factory.create(
            MembersInjectors.<RepairComplaintAddUseCase>noOp(),
            dataRepositoryProvider,
            oSSUploadFileHelperProvider);

    // Scoped, so every RepairComplaintActivity injected through this component shares one
    // presenter instance, built on the first get().
    this.repairComplaintPresenterProvider =
        ScopedProvider.create(
            RepairComplaintPresenter_Factory.create(repairComplaintAddUseCaseProvider));

    this.repairComplaintActivityMembersInjector =
        RepairComplaintActivity_MembersInjector.create(repairComplaintPresenterProvider);

    this.getRepairComplaintListUseCaseProvider =
        GetRepairComplaintListUseCase_Factory.create(
            MembersInjectors.<GetRepairComplaintListUseCase>noOp(), dataRepositoryProvider);

    // Also scoped: there is one list presenter per component, however many times inject is called.
    this.repairComplaintListPresenterProvider =
        ScopedProvider.create(
            RepairComplaintListPresenter_Factory.create(getRepairComplaintListUseCaseProvider));

    this.repairComplaintListActivityMembersInjector =
        RepairComplaintListActivity_MembersInjector.create(repairComplaintListPresenterProvider);

    this.getRepairComplaintDetailUseCaseProvider =
        GetRepairComplaintDetailUseCase_Factory.create(
            MembersInjectors.<GetRepairComplaintDetailUseCase>noOp(), dataRepositoryProvider);

    this.repairSendCommentUseCaseProvider =
        RepairSendCommentUseCase_Factory.create(
            MembersInjectors.<RepairSendCommentUseCase>noOp(), dataRepositoryProvider);

    // Not wrapped in ScopedProvider, so each time the detail injector asks for a presenter it gets
    // a fresh one from the factory. That presenter combines the detail and send-comment use cases.
    this.repairComplaintDetailPresenterProvider =
        RepairComplaintDetailPresenter_Factory.create(
            getRepairComplaintDetailUseCaseProvider, repairSendCommentUseCaseProvider);

    this.repairComplaintDetailActivityMembersInjector =
        RepairComplaintDetailActivity_MembersInjector.create(repairComplaintDetailPresenterProvider);
  }

  @Override
  public AppCompatActivity activityContext() {
    return provideActivityContextProvider.get();
  }

  @Override
  public void inject(RepairComplaintActivity activity) {
    // Fills the activity's injected members from the providers above. Calling it on another
    // activity reuses the same scoped presenter.
    repairComplaintActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RepairComplaintListActivity activity) {
    repairComplaintListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RepairComplaintDetailActivity activity) {
    // Each call pulls a new detail presenter, since its provider is unscoped.
    repairComplaintDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private GlobalComponent globalComponent;

    private Builder() {}

    /**
     * Fails fast with IllegalStateException naming the missing class if either setter was skipped.
     * The RepairComplaintModule setter is not checked because its value is never stored.
     */
    public RepairComplaintComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (globalComponent == null) {
        throw new IllegalStateException(GlobalComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRepairComplaintComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null argument throws here, from checkNotNull, rather than later in build().
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder repairComplaintModule(RepairComplaintModule repairComplaintModule) {
      Preconditions.checkNotNull(repairComplaintModule);
      return this;
    }

    public Builder globalComponent(GlobalComponent globalComponent) {
      // Same null rule as activityModule; the stored component is what both anonymous factories in
      // initialize copy.
      this.globalComponent = Preconditions.checkNotNull(globalComponent);
      return this;
    }
  }
}
