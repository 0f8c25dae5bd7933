/*
 * Dagger member injector for the goods order detail activity. It keeps a presenter provider and,
 * on injection, assigns the provider's get result to the activity's mPresenter field.
 */
package com.melnotia.chixia.life.ui.activities;

import com.melnotia.chixia.life.mvp.presenters.GoodsOrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsOrderDetailActivity_MembersInjector implements MembersInjector<GoodsOrderDetailActivity> {
  private final Provider<GoodsOrderDetailPresenter> mPresenterProvider;

  public GoodsOrderDetailActivity_MembersInjector(Provider<GoodsOrderDetailPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoodsOrderDetailActivity> create(Provider<GoodsOrderDetailPresenter> mPresenterProvider) {  
      return new GoodsOrderDetailActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Throws NullPointerException when the activity is null, then calls get once per injection.
   */
  @Override
  public void injectMembers(GoodsOrderDetailActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static helper that sets the field from a caller-supplied provider, without checking the
   * activity for null.
   */
  public static void injectMPresenter(GoodsOrderDetailActivity instance, Provider<GoodsOrderDetailPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
