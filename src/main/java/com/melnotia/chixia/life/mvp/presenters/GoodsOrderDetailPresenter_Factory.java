/*
 * Builds GoodsOrderDetailPresenter instances for Dagger. It holds one provider for each use case
 * the presenter's constructor needs. On each get, it asks every provider for a value and passes
 * the three values to that constructor in order.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.CancelOrderUseCase;
import com.melnotia.chixia.life.domain.GetGoodsOrderDetailUseCase;
import com.melnotia.chixia.life.domain.TakeDeliveryOrderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsOrderDetailPresenter_Factory implements Factory<GoodsOrderDetailPresenter> {

  private final Provider<GetGoodsOrderDetailUseCase> getGoodsOrderDetailUseCaseProvider;

  private final Provider<TakeDeliveryOrderUseCase> takeDeliveryOrderUseCaseProvider;

  private final Provider<CancelOrderUseCase> cancelOrderUseCaseProvider;

  public GoodsOrderDetailPresenter_Factory(
      Provider<GetGoodsOrderDetailUseCase> getGoodsOrderDetailUseCaseProvider,
      Provider<TakeDeliveryOrderUseCase> takeDeliveryOrderUseCaseProvider,
      Provider<CancelOrderUseCase> cancelOrderUseCaseProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later with a NullPointerException in get.
    assert getGoodsOrderDetailUseCaseProvider != null;
    this.getGoodsOrderDetailUseCaseProvider = getGoodsOrderDetailUseCaseProvider;
    assert takeDeliveryOrderUseCaseProvider != null;
    this.takeDeliveryOrderUseCaseProvider = takeDeliveryOrderUseCaseProvider;
    assert cancelOrderUseCaseProvider != null;
    this.cancelOrderUseCaseProvider = cancelOrderUseCaseProvider;
  }

  @Override
  public GoodsOrderDetailPresenter get() {
    return new GoodsOrderDetailPresenter(
        getGoodsOrderDetailUseCaseProvider.get(),
        takeDeliveryOrderUseCaseProvider.get(),
        cancelOrderUseCaseProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor and returns the result typed as the
   * Factory interface.
   */
  public static Factory<GoodsOrderDetailPresenter> create(
      Provider<GetGoodsOrderDetailUseCase> getGoodsOrderDetailUseCaseProvider,
      Provider<TakeDeliveryOrderUseCase> takeDeliveryOrderUseCaseProvider,
      Provider<CancelOrderUseCase> cancelOrderUseCaseProvider) {
    return new GoodsOrderDetailPresenter_Factory(
        getGoodsOrderDetailUseCaseProvider,
        takeDeliveryOrderUseCaseProvider,
        cancelOrderUseCaseProvider);
  }
}
