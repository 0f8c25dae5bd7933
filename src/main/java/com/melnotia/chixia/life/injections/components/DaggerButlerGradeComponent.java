/*
 * Wires the object graph behind ButlerGradeComponent. initialize() builds, in dependency order,
 * the activity provider, a repository provider that defers to GlobalComponent, a scoped
 * GetButGradeUseCase from ButlerGradeModule, an unscoped GetButGradePostUseCase built straight
 * from the repository, and a scoped presenter that takes both use cases. The last step is a
 * members injector that hands that presenter to ButlerGradeActivity. Builder.build() checks the
 * required parts first, and it is the only route to an instance.
 */
package com.melnotia.chixia.life.injections.components;

import android.support.v7.app.AppCompatActivity;

import com.melnotia.chixia.life.data.repository.Repository;
import com.melnotia.chixia.life.domain.GetButGradePostUseCase;
import com.melnotia.chixia.life.domain.GetButGradePostUseCase_Factory;
import com.melnotia.chixia.life.domain.GetButGradeUseCase;
import com.melnotia.chixia.life.injections.modules.ActivityModule;
import com.melnotia.chixia.life.injections.modules.ActivityModule_ProvideActivityContextFactory;
import com.melnotia.chixia.life.injections.modules.ButlerGradeModule;
import com.melnotia.chixia.life.injections.modules.ButlerGradeModule_ProvideGetButGradeUseCaseFactory;
import com.melnotia.chixia.life.mvp.presenters.ButlerGradePresenter;
import com.melnotia.chixia.life.mvp.presenters.ButlerGradePresenter_Factory;
import com.melnotia.chixia.life.ui.activities.ButlerGradeActivity;
import com.melnotia.chixia.life.ui.activities.ButlerGradeActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerButlerGradeComponent implements ButlerGradeComponent {
  private Provider<AppCompatActivity> provideActivityContextProvider;

  private Provider<Repository> dataRepositoryProvider;

  private Provider<GetButGradeUseCase> provideGetButGradeUseCaseProvider;

  private Provider<GetButGradePostUseCase> getButGradePostUseCaseProvider;

  private Provider<ButlerGradePresenter> butlerGradePresenterProvider;

  private MembersInjector<ButlerGradeActivity> butlerGradeActivityMembersInjector;

  /**
   * Private: instances come only from Builder.build(), after the required modules have been
   * checked.
   */
  private DaggerButlerGradeComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Scoped, so activityContext() returns the same activity every time on this component.
    this.provideActivityContextProvider =
        ScopedProvider.create(
            ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));

    // Not cached here: each get() calls globalComponent.dataRepository() again and throws
    // NullPointerException with the message if that returns null.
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

    // Built after dataRepositoryProvider, which it takes as input. Because it is scoped,
    // getWeather() and the presenter receive the same GetButGradeUseCase.
    this.provideGetButGradeUseCaseProvider =
        ScopedProvider.create(
            ButlerGradeModule_ProvideGetButGradeUseCaseFactory.create(
                builder.butlerGradeModule, dataRepositoryProvider));

    // Unlike the other use case this one comes from no module and is not scoped, so this component
    // does not cache it. The no-op members injector means no fields are set on it after
    // construction.
    this.getButGradePostUseCaseProvider =
        GetButGradePostUseCase_Factory.create(
            MembersInjectors.noOp(), dataRepositoryProvider);

    // Needs both use-case providers to exist already, which is why it is built last among the
    // providers. Scoped, so the presenter is created once and shared by every ButlerGradeActivity
    // injected here.
    this.butlerGradePresenterProvider =
        ScopedProvider.create(
            ButlerGradePresenter_Factory.create(
                provideGetButGradeUseCaseProvider, getButGradePostUseCaseProvider));

    // Injection only copies the cached presenter into the activity; calling inject twice on the
    // same activity sets the same instance again.
    this.butlerGradeActivityMembersInjector =
        ButlerGradeActivity_MembersInjector.create(butlerGradePresenterProvider);
  }

  @Override
  public AppCompatActivity activityContext() {
    return provideActivityContextProvider.get();
  }

  @Override
  public void inject(ButlerGradeActivity activity) {
    butlerGradeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public GetButGradeUseCase getWeather() {
    return provideGetButGradeUseCaseProvider.get();
  }

  public static final class Builder {
    private ButlerGradeModule butlerGradeModule;

    private ActivityModule activityModule;

    private GlobalComponent globalComponent;

    private Builder() {}

    public ButlerGradeComponent build() {
      // activityModule and globalComponent are mandatory and throw IllegalStateException when
      // missing; butlerGradeModule defaults to a no-argument instance.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (butlerGradeModule == null) {
        this.butlerGradeModule = new ButlerGradeModule();
      }
      if (globalComponent == null) {
        throw new IllegalStateException(GlobalComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerButlerGradeComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Each setter rejects null at once, so a bad value fails at its own call rather than later
      // in build().
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder butlerGradeModule(ButlerGradeModule butlerGradeModule) {
      this.butlerGradeModule = Preconditions.checkNotNull(butlerGradeModule);
      return this;
    }

    public Builder globalComponent(GlobalComponent globalComponent) {
      this.globalComponent = Preconditions.checkNotNull(globalComponent);
      return this;
    }
  }
}
