/*
 * Dagger factory for RegisterPresenter that both constructs and member-injects. get() builds the
 * presenter from the RegisterUseCase and GetSMSUseCase its providers return. It then hands the
 * presenter to the stored MembersInjector, so any @Inject fields or methods on it or on
 * LoginCallback are filled before it is returned.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.GetSMSUseCase;
import com.melnotia.chixia.life.domain.RegisterUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final MembersInjector<RegisterPresenter> registerPresenterMembersInjector;

  private final Provider<RegisterUseCase> registerUseCaseProvider;

  private final Provider<GetSMSUseCase> getSMSUseCaseProvider;

  public RegisterPresenter_Factory(
      MembersInjector<RegisterPresenter> registerPresenterMembersInjector,
      Provider<RegisterUseCase> registerUseCaseProvider,
      Provider<GetSMSUseCase> getSMSUseCaseProvider) {
    // These checks run only with assertions enabled.
    assert registerPresenterMembersInjector != null;
    this.registerPresenterMembersInjector = registerPresenterMembersInjector;
    assert registerUseCaseProvider != null;
    this.registerUseCaseProvider = registerUseCaseProvider;
    assert getSMSUseCaseProvider != null;
    this.getSMSUseCaseProvider = getSMSUseCaseProvider;
  }

  @Override
  public RegisterPresenter get() {
    // MembersInjectors.injectMembers applies the injector to the new instance and returns that
    // same instance, so callers receive the presenter only after injection.
    return MembersInjectors.injectMembers(
        registerPresenterMembersInjector,
        new RegisterPresenter(registerUseCaseProvider.get(), getSMSUseCaseProvider.get()));
  }

  public static Factory<RegisterPresenter> create(
      MembersInjector<RegisterPresenter> registerPresenterMembersInjector,
      Provider<RegisterUseCase> registerUseCaseProvider,
      Provider<GetSMSUseCase> getSMSUseCaseProvider) {
    return new RegisterPresenter_Factory(
        registerPresenterMembersInjector, registerUseCaseProvider, getSMSUseCaseProvider);
  }
}
