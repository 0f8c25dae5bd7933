/*
 * Assembles the dependencies for the notice list screen and the notice detail screen. Each screen
 * has its own chain: a use case over the shared repository feeds a presenter, and that presenter
 * feeds the activity's members injector. Both presenters are wrapped in ScopedProvider, so one
 * component instance hands out at most one presenter of each kind. The Builder requires an
 * ActivityModule and a GlobalComponent, and it accepts a NoticeModule only to discard it.
 */
package com.melnotia.chixia.life.injections.components;

import android.support.v7.app.AppCompatActivity;

import com.melnotia.chixia.life.data.repository.Repository;
import com.melnotia.chixia.life.domain.GetNoticeDetailUseCae;
import com.melnotia.chixia.life.domain.GetNoticeDetailUseCae_Factory;
import com.melnotia.chixia.life.domain.GetNoticeUseCase;
import com.melnotia.chixia.life.domain.GetNoticeUseCase_Factory;
import com.melnotia.chixia.life.injections.modules.ActivityModule;
import com.melnotia.chixia.life.injections.modules.ActivityModule_ProvideActivityContextFactory;
import com.melnotia.chixia.life.injections.modules.NoticeModule;
import com.melnotia.chixia.life.mvp.presenters.NoticeDetailPresenter;
import com.melnotia.chixia.life.mvp.presenters.NoticeDetailPresenter_Factory;
import com.melnotia.chixia.life.mvp.presenters.NoticePresenter;
import com.melnotia.chixia.life.mvp.presenters.NoticePresenter_Factory;
import com.melnotia.chixia.life.ui.activities.NoticeActivity;
import com.melnotia.chixia.life.ui.activities.NoticeActivity_MembersInjector;
import com.melnotia.chixia.life.ui.activities.NoticeDetailActivity;
import com.melnotia.chixia.life.ui.activities.NoticeDetailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerNoticeComponent implements NoticeComponent {
  private Provider<AppCompatActivity> provideActivityContextProvider;
  private Provider<Repository> dataRepositoryProvider;
  private Provider<GetNoticeUseCase> getNoticeUseCaseProvider;
  private Provider<NoticePresenter> noticePresenterProvider;
  private MembersInjector<NoticeActivity> noticeActivityMembersInjector;
  private Provider<GetNoticeDetailUseCae> getNoticeDetailUseCaeProvider;
  private Provider<NoticeDetailPresenter> noticeDetailPresenterProvider;
  private MembersInjector<NoticeDetailActivity> noticeDetailActivityMembersInjector;

  private DaggerNoticeComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Cached, so activityContext() returns the same object on every call to this component.
    this.provideActivityContextProvider =
        ScopedProvider.create(ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));

    // Asks the GlobalComponent afresh on each get(); a null repository is turned into a
    // NullPointerException with the message below.
    this.dataRepositoryProvider = new Factory<Repository>() {
      private final GlobalComponent globalComponent = builder.globalComponent;

      @Override
      public Repository get() {
        return Preconditions.checkNotNull(
            globalComponent.dataRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // This factory makes a new use case on each get(), but it is reached only through the scoped
    // presenter below, so in practice it runs once per component.
    this.getNoticeUseCaseProvider =
        GetNoticeUseCase_Factory.create(MembersInjectors.<GetNoticeUseCase>noOp(), dataRepositoryProvider);

    // The first get() builds the presenter and later calls return it: injecting two NoticeActivity
    // instances with the same component gives both the same presenter, along with any state it
    // holds.
    this.noticePresenterProvider =
        ScopedProvider.create(NoticePresenter_Factory.create(getNoticeUseCaseProvider));

    this.noticeActivityMembersInjector =
        NoticeActivity_MembersInjector.create(noticePresenterProvider);

    // Both chains draw on the one repository provider, so the two use cases see whatever the
    // GlobalComponent returns at the moment each is built.
    this.getNoticeDetailUseCaeProvider =
        GetNoticeDetailUseCae_Factory.create(MembersInjectors.<GetNoticeDetailUseCae>noOp(), dataRepositoryProvider);

    // Scoped separately from the list presenter, so the detail screen caches its own single
    // presenter per component.
    this.noticeDetailPresenterProvider =
        ScopedProvider.create(NoticeDetailPresenter_Factory.create(getNoticeDetailUseCaeProvider));

    this.noticeDetailActivityMembersInjector =
        NoticeDetailActivity_MembersInjector.create(noticeDetailPresenterProvider);
  }

  @Override
  public AppCompatActivity activityContext() {
    return provideActivityContextProvider.get();
  }

  @Override
  public void inject(NoticeActivity activity) {
    noticeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(NoticeDetailActivity activity) {
    noticeDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ActivityModule activityModule;
    private GlobalComponent globalComponent;

    private Builder() {
    }

    /**
     * ActivityModule is checked first, then GlobalComponent; either one missing stops construction
     * with an IllegalStateException.
     */
    public NoticeComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (globalComponent == null) {
        throw new IllegalStateException(GlobalComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNoticeComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    @Deprecated
    public Builder noticeModule(NoticeModule noticeModule) {
      Preconditions.checkNotNull(noticeModule);
      return this;
    }

    public Builder globalComponent(GlobalComponent globalComponent) {
      this.globalComponent = Preconditions.checkNotNull(globalComponent);
      return this;
    }
  }
}
