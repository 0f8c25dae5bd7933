/*
 * Supplies LoginPresenter instances for dependency injection. get() constructs a presenter with a
 * use case from the provider. It then passes the presenter through the members injector, so
 * injected fields or methods of the class hierarchy are filled before it is returned. create wraps
 * the constructor.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.LoginUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> loginPresenterMembersInjector;
  private final Provider<LoginUseCase> loginUseCaseProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<LoginUseCase> loginUseCaseProvider) {  
    // These asserts run only with assertions enabled, so otherwise a null argument surfaces only
    // when get() is called.
    assert loginPresenterMembersInjector != null;
    this.loginPresenterMembersInjector = loginPresenterMembersInjector;
    assert loginUseCaseProvider != null;
    this.loginUseCaseProvider = loginUseCaseProvider;
  }

  @Override
  public LoginPresenter get() {  
    // injectMembers returns the same instance it injected, so the caller receives the constructed
    // presenter itself.
    return MembersInjectors.injectMembers(loginPresenterMembersInjector, new LoginPresenter(loginUseCaseProvider.get()));
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<LoginUseCase> loginUseCaseProvider) {  
    return new LoginPresenter_Factory(loginPresenterMembersInjector, loginUseCaseProvider);
  }
}
