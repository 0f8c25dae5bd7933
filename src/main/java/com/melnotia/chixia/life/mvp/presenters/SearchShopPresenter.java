/*
 * Searches products by keyword and lets the user add items to the shopping cart or remove them.
 * fetchShop stores the keyword and runs the search, and onResume runs the search again with the
 * stored keyword, so results are refreshed each time the screen resumes. The two cart methods
 * share one ChangeShopCarNumUseCase: each sets the change type and product id on it, then runs it,
 * and shows a short text through the view when it succeeds. Search failures show as messages,
 * while cart failures show the error view with no retry action.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.biz.ErrorHandler;
import com.melnotia.chixia.life.data.entities.ShopCarNumResponse;
import com.melnotia.chixia.life.data.entities.ShopTypeGoodsResponse;
import com.melnotia.chixia.life.domain.ChangeShopCarNumUseCase;
import com.melnotia.chixia.life.domain.SearchShopUseCase;
import com.melnotia.chixia.life.mvp.views.InterfaceView;
import com.melnotia.chixia.life.mvp.views.SearchShopView;

import javax.inject.Inject;

import rx.Subscriber;

public class SearchShopPresenter implements Presenter {

    private SearchShopView mSearchShopView;
    private SearchShopUseCase mSearchShopUseCase;
    private String TYPE = "minus";
    private String NUM = "1";
    private ChangeShopCarNumUseCase mChangeShopCarNumUseCase;
    /**
     * Null until fetchShop runs, so a resume before that searches with a null word.
     */
    private String word;

    @Inject
    public SearchShopPresenter(SearchShopUseCase searchShopUseCase, ChangeShopCarNumUseCase changeShopCarNumUseCase) {
        this.mSearchShopUseCase = searchShopUseCase;
        this.mChangeShopCarNumUseCase = changeShopCarNumUseCase;
    }

    @Override
    public void onResume() {
        // Runs the search even when fetchShop has not been called yet.
        excute();

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        mSearchShopUseCase.unSubscribe();
        mChangeShopCarNumUseCase.unSubscribe();
    }

    @Override
    public void attachView(InterfaceView view) {
        this.mSearchShopView = (SearchShopView) view;
    }

    /********
     * public methods
     ******/
    public void fetchShop(String word) {
        this.word = word;
        excute();
    }

    public void fetchUpNumToCar(String prodid) {
        // The cart use case is shared, so each call overwrites the type and product id set by the
        // last call before it executes.
        mChangeShopCarNumUseCase.setType("add");
        mChangeShopCarNumUseCase.setProdid(prodid);
        mChangeShopCarNumUseCase.execute(new Subscriber<ShopCarNumResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Passes null for the retry action, so this error view offers no retry.
                mSearchShopView.showErrorView(e, null, null);
            }

            @Override
            public void onNext(ShopCarNumResponse shopCarNumResponse) {
                // The success text goes through showError, the same channel used for error
                // messages.
                mSearchShopView.showError("已加入购物车");
            }
        });
    }

    public void fetchDelNumToCar(String prodid) {
        mChangeShopCarNumUseCase.setProdid(prodid);
        // Same flow as fetchUpNumToCar, but with type "minus" to lower the cart quantity.
        mChangeShopCarNumUseCase.setType("minus");
        mChangeShopCarNumUseCase.execute(new Subscriber<ShopCarNumResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mSearchShopView.showErrorView(e, null, null);
            }

            @Override
            public void onNext(ShopCarNumResponse shopCarNumResponse) {
                mSearchShopView.showError("已移除购物车");
            }
        });
    }
/****
 * private methods
 *****/

    private void excute() {
        // Always uses the last stored word, whether called from fetchShop or onResume.
        mSearchShopUseCase.setWord(word);
        mSearchShopUseCase.execute(new Subscriber<ShopTypeGoodsResponse>() {
            @Override
            public void onCompleted() {


            }

            @Override
            public void onError(Throwable e) {
                // ErrorHandler turns the exception into display text, so search failures leave the
                // current results in place rather than showing an error view.
                mSearchShopView.showError(ErrorHandler.getErrorMsgFromException(e));
            }

            @Override
            public void onNext(ShopTypeGoodsResponse shopProdListEntity) {
                mSearchShopView.render(shopProdListEntity);

            }
        });
    }
}
