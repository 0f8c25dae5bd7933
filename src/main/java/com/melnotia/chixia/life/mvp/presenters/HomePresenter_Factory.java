/*
 * Builds a HomePresenter for Dagger from three providers: the home-data, message-count and
 * version-check use cases. It passes them to the presenter constructor in that order. The
 * providers are kept from construction, and each get asks every provider again. Whether the
 * presenter then receives new or shared use cases depends on how those providers are scoped.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.CheckVersionUseCase;
import com.melnotia.chixia.life.domain.GetHomeDataUseCase;
import com.melnotia.chixia.life.domain.GetHomeMsgNumUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<GetHomeDataUseCase> getHomeDataUseCaseProvider;
  private final Provider<GetHomeMsgNumUseCase> getHomeMsgNumUseCaseProvider;
  private final Provider<CheckVersionUseCase> checkVersionUseCaseProvider;

  public HomePresenter_Factory(
      Provider<GetHomeDataUseCase> getHomeDataUseCaseProvider,
      Provider<GetHomeMsgNumUseCase> getHomeMsgNumUseCaseProvider,
      Provider<CheckVersionUseCase> checkVersionUseCaseProvider) {  
    // These asserts reject a null provider only when the JVM runs with assertions enabled;
    // otherwise the null is stored and fails later inside get.
    assert getHomeDataUseCaseProvider != null;
    this.getHomeDataUseCaseProvider = getHomeDataUseCaseProvider;
    assert getHomeMsgNumUseCaseProvider != null;
    this.getHomeMsgNumUseCaseProvider = getHomeMsgNumUseCaseProvider;
    assert checkVersionUseCaseProvider != null;
    this.checkVersionUseCaseProvider = checkVersionUseCaseProvider;
  }

  @Override
  public HomePresenter get() {  
    return new HomePresenter(
        getHomeDataUseCaseProvider.get(),
        getHomeMsgNumUseCaseProvider.get(),
        checkVersionUseCaseProvider.get());
  }

  public static Factory<HomePresenter> create(
      Provider<GetHomeDataUseCase> getHomeDataUseCaseProvider,
      Provider<GetHomeMsgNumUseCase> getHomeMsgNumUseCaseProvider,
      Provider<CheckVersionUseCase> checkVersionUseCaseProvider) {  
    return new HomePresenter_Factory(
        getHomeDataUseCaseProvider,
        getHomeMsgNumUseCaseProvider,
        checkVersionUseCaseProvider);
  }
}
