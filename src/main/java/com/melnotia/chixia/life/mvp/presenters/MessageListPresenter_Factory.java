/*
 * Dagger-style factory that builds a MessageListPresenter from two providers, one for the
 * message-list use case and one for the clear-unread use case. The static create method wraps both
 * providers, and each get call asks them for their use cases and passes both into a new presenter.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.ClearUnreadMessageUseCase;
import com.melnotia.chixia.life.domain.GetMessageListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageListPresenter_Factory implements Factory<MessageListPresenter> {
  private final Provider<GetMessageListUseCase> getMessageListUseCaseProvider;
  private final Provider<ClearUnreadMessageUseCase> clearUnreadMessageUseCaseProvider;

  public MessageListPresenter_Factory(
      Provider<GetMessageListUseCase> getMessageListUseCaseProvider,
      Provider<ClearUnreadMessageUseCase> clearUnreadMessageUseCaseProvider) {  
    // These asserts check only when the JVM runs with assertions enabled; otherwise a null
    // provider is stored and fails later in get.
    assert getMessageListUseCaseProvider != null;
    this.getMessageListUseCaseProvider = getMessageListUseCaseProvider;  
    assert clearUnreadMessageUseCaseProvider != null;
    this.clearUnreadMessageUseCaseProvider = clearUnreadMessageUseCaseProvider;  
  }

  @Override
  public MessageListPresenter get() {  
    // A new presenter is built on every call, while whether the use cases are new depends on the
    // providers.
    return new MessageListPresenter(getMessageListUseCaseProvider.get(), clearUnreadMessageUseCaseProvider.get());  
  }

  public static Factory<MessageListPresenter> create(
      Provider<GetMessageListUseCase> getMessageListUseCaseProvider,
      Provider<ClearUnreadMessageUseCase> clearUnreadMessageUseCaseProvider) {  
    return new MessageListPresenter_Factory(getMessageListUseCaseProvider, clearUnreadMessageUseCaseProvider);
  }
}
