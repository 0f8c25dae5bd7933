/*
 * Supplies MessageBoxPresenter instances for dependency injection. Each get() builds a new
 * presenter with a use case from the stored provider, and create is a static shortcut for the
 * constructor.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.GetMessageBoxUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageBoxPresenter_Factory implements Factory<MessageBoxPresenter> {
  private final Provider<GetMessageBoxUseCase> getMessageBoxUseCaseProvider;

  public MessageBoxPresenter_Factory(
      Provider<GetMessageBoxUseCase> getMessageBoxUseCaseProvider) {  
    // Checked only when assertions are enabled; otherwise a null provider fails when get() calls
    // it.
    assert getMessageBoxUseCaseProvider != null;
    this.getMessageBoxUseCaseProvider = getMessageBoxUseCaseProvider;
  }

  @Override
  public MessageBoxPresenter get() {  
    return new MessageBoxPresenter(
        getMessageBoxUseCaseProvider.get()        );
  }

  public static Factory<MessageBoxPresenter> create(
      Provider<GetMessageBoxUseCase> getMessageBoxUseCaseProvider) {  
    return new MessageBoxPresenter_Factory(getMessageBoxUseCaseProvider);
  }
}
