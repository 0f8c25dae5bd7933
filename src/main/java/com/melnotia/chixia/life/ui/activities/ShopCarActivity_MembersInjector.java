/*
 * Fills the two presenter fields of a ShopCarActivity from the providers it was built with. create
 * is the factory entry point and the constructor stores both providers after asserting they are
 * non-null, a check that only runs when assertions are enabled.
 */
package com.melnotia.chixia.life.ui.activities;

import com.melnotia.chixia.life.mvp.presenters.ShopCarPresenter;
import com.melnotia.chixia.life.mvp.presenters.ShopCarUpDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopCarActivity_MembersInjector implements MembersInjector<ShopCarActivity> {

    private final Provider<ShopCarPresenter> mPresenterProvider;
    private final Provider<ShopCarUpDataPresenter> shopCarUpDataPresenterProvider;

    public ShopCarActivity_MembersInjector(Provider<ShopCarPresenter> mPresenterProvider, Provider<ShopCarUpDataPresenter> shopCarUpDataPresenterProvider) {
        super();
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
        assert shopCarUpDataPresenterProvider != null;
        this.shopCarUpDataPresenterProvider = shopCarUpDataPresenterProvider;
    }

    public static MembersInjector<ShopCarActivity> create(Provider<ShopCarPresenter> mPresenterProvider, Provider<ShopCarUpDataPresenter> shopCarUpDataPresenterProvider) {
        return new ShopCarActivity_MembersInjector(mPresenterProvider, shopCarUpDataPresenterProvider);
    }

    @Override
    public void injectMembers(ShopCarActivity instance) {
        // A null activity fails with an explicit message before either provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection calls get again, so whether the activity receives a shared or fresh
        // presenter depends on the provider's scope.
        instance.mPresenter = mPresenterProvider.get();
        instance.shopCarUpDataPresenter = shopCarUpDataPresenterProvider.get();
    }
}
