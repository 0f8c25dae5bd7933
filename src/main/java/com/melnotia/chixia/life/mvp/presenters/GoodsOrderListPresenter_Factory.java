/*
 * Builds GoodsOrderListPresenter instances for Dagger. It keeps one provider for each of the
 * presenter's three constructor arguments. On each get, it pulls a value from every provider and
 * passes them to that constructor.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.CancelOrderUseCase;
import com.melnotia.chixia.life.domain.GetGoodsOrderUseCase;
import com.melnotia.chixia.life.domain.TakeDeliveryOrderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsOrderListPresenter_Factory implements Factory<GoodsOrderListPresenter> {

  private final Provider<GetGoodsOrderUseCase> getGoodsOrderUseCaseProvider;

  private final Provider<TakeDeliveryOrderUseCase> takeDeliveryOrderUseCaseProvider;

  private final Provider<CancelOrderUseCase> cancelOrderUseCaseProvider;

  public GoodsOrderListPresenter_Factory(
      Provider<GetGoodsOrderUseCase> getGoodsOrderUseCaseProvider,
      Provider<TakeDeliveryOrderUseCase> takeDeliveryOrderUseCaseProvider,
      Provider<CancelOrderUseCase> cancelOrderUseCaseProvider) {
    // These asserts only run when the JVM has assertions enabled; without them a null provider is
    // stored and fails later in get.
    assert getGoodsOrderUseCaseProvider != null;
    this.getGoodsOrderUseCaseProvider = getGoodsOrderUseCaseProvider;
    assert takeDeliveryOrderUseCaseProvider != null;
    this.takeDeliveryOrderUseCaseProvider = takeDeliveryOrderUseCaseProvider;
    assert cancelOrderUseCaseProvider != null;
    this.cancelOrderUseCaseProvider = cancelOrderUseCaseProvider;
  }

  @Override
  public GoodsOrderListPresenter get() {
    return new GoodsOrderListPresenter(
        getGoodsOrderUseCaseProvider.get(),
        takeDeliveryOrderUseCaseProvider.get(),
        cancelOrderUseCaseProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor and returns the result typed as the
   * Factory interface.
   */
  public static Factory<GoodsOrderListPresenter> create(
      Provider<GetGoodsOrderUseCase> getGoodsOrderUseCaseProvider,
      Provider<TakeDeliveryOrderUseCase> takeDeliveryOrderUseCaseProvider,
      Provider<CancelOrderUseCase> cancelOrderUseCaseProvider) {
    return new GoodsOrderListPresenter_Factory(
        getGoodsOrderUseCaseProvider,
        takeDeliveryOrderUseCaseProvider,
        cancelOrderUseCaseProvider);
  }
}
