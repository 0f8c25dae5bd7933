/*
 * Wires the object graph behind ButlerComponent. initialize() chains providers in order: the
 * activity from ActivityModule, a repository fetched from GlobalComponent, the ButlerModule use
 * case built on that repository, then the presenter, and finally a members injector that puts the
 * presenter into a ButlerFragment. The Builder collects the modules and the global component, and
 * build() is the only way to get an instance, so every provider exists before any interface method
 * runs. Every provider except the repository one is scoped and keeps its first result for this
 * component's lifetime.
 */
package com.melnotia.chixia.life.injections.components;

import android.support.v7.app.AppCompatActivity;

import com.melnotia.chixia.life.data.repository.Repository;
import com.melnotia.chixia.life.domain.GetButlerUseCase;
import com.melnotia.chixia.life.injections.modules.ActivityModule;
import com.melnotia.chixia.life.injections.modules.ActivityModule_ProvideActivityContextFactory;
import com.melnotia.chixia.life.injections.modules.ButlerModule;
import com.melnotia.chixia.life.injections.modules.ButlerModule_ProvideGetButlerUseCaseFactory;
import com.melnotia.chixia.life.mvp.presenters.ButlerPresenter;
import com.melnotia.chixia.life.mvp.presenters.ButlerPresenter_Factory;
import com.melnotia.chixia.life.ui.fragments.ButlerFragment;
import com.melnotia.chixia.life.ui.fragments.ButlerFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerButlerComponent implements ButlerComponent {
  private Provider<AppCompatActivity> provideActivityContextProvider;

  private Provider<Repository> dataRepositoryProvider;

  private Provider<GetButlerUseCase> provideGetButlerUseCaseProvider;

  private Provider<ButlerPresenter> butlerPresenterProvider;

  private MembersInjector<ButlerFragment> butlerFragmentMembersInjector;

  /**
   * Private, so callers must go through Builder.build(), which has already rejected a missing
   * activity module or global component.
   */
  private DaggerButlerComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // ScopedProvider caches the first result, so every activityContext() call on this component
    // returns the same activity object.
    this.provideActivityContextProvider =
        ScopedProvider.create(
            ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));

    // Unscoped: each get() asks globalComponent.dataRepository() again, so any reuse of the
    // repository depends on GlobalComponent. A null result throws NullPointerException with the
    // given message.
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

    // Must come after dataRepositoryProvider, because that field is passed in here and would still
    // be null if the order were swapped. Scoped, so getButler() and the presenter share one use
    // case.
    this.provideGetButlerUseCaseProvider =
        ScopedProvider.create(
            ButlerModule_ProvideGetButlerUseCaseFactory.create(
                builder.butlerModule, dataRepositoryProvider));

    this.butlerPresenterProvider =
        ScopedProvider.create(ButlerPresenter_Factory.create(provideGetButlerUseCaseProvider));

    // Because the presenter provider is scoped, every ButlerFragment injected by this component
    // receives the same presenter instance.
    this.butlerFragmentMembersInjector = ButlerFragment_MembersInjector.create(butlerPresenterProvider);
  }

  @Override
  public AppCompatActivity activityContext() {
    return provideActivityContextProvider.get();
  }

  @Override
  public void inject(ButlerFragment fragment) {
    butlerFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public GetButlerUseCase getButler() {
    return provideGetButlerUseCaseProvider.get();
  }

  public static final class Builder {
    private ButlerModule butlerModule;

    private ActivityModule activityModule;

    private GlobalComponent globalComponent;

    private Builder() {}

    public ButlerComponent build() {
      // activityModule and globalComponent have no default and must be set before build();
      // butlerModule falls back to a no-argument instance when none was given.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (butlerModule == null) {
        this.butlerModule = new ButlerModule();
      }
      if (globalComponent == null) {
        throw new IllegalStateException(GlobalComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerButlerComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Each setter rejects null at once, so a missing value fails at the call that passed it
      // rather than at build().
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder butlerModule(ButlerModule butlerModule) {
      this.butlerModule = Preconditions.checkNotNull(butlerModule);
      return this;
    }

    public Builder globalComponent(GlobalComponent globalComponent) {
      this.globalComponent = Preconditions.checkNotNull(globalComponent);
      return this;
    }
  }
}
