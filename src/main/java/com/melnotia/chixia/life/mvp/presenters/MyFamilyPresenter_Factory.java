/*
 * Creates MyFamilyPresenter for Dagger by asking the provider for a GetMyFamilyDataUseCase on
 * every get() call.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.GetMyFamilyDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyFamilyPresenter_Factory implements Factory<MyFamilyPresenter> {
  private final Provider<GetMyFamilyDataUseCase> useCaseProvider;

  public MyFamilyPresenter_Factory(
      Provider<GetMyFamilyDataUseCase> useCaseProvider) {  
    // Checked only when the JVM has assertions enabled.
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public MyFamilyPresenter get() {  
    return new MyFamilyPresenter(useCaseProvider.get());
  }

  /**
   * Static way to build the factory from its provider.
   */
  public static Factory<MyFamilyPresenter> create(
      Provider<GetMyFamilyDataUseCase> useCaseProvider) {  
    return new MyFamilyPresenter_Factory(useCaseProvider);
  }
}
