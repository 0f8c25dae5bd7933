/*
 * Loads and pages a store's goods list for one rid. loadData stores the rid and runs a first load.
 * onRefresh reloads page 1, and onLoadMore requests the next page. The shared loadState tells each
 * subscriber how to route a result or error to the view: full render or error view on a first
 * load, refresh or load-more callbacks otherwise. currentOffset and isError carry the page
 * position across calls. attachView must run first, and onDestroy unsubscribes the use case.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.melnotia.chixia.life.common.SysParams;
import com.melnotia.chixia.life.data.entities.GoodsResponse;
import com.melnotia.chixia.life.domain.GetShopStoreDetailUseCase;
import com.melnotia.chixia.life.mvp.views.InterfaceView;
import com.melnotia.chixia.life.mvp.views.ShopStoreDetailView;

import javax.inject.Inject;

import rx.Subscriber;

import timber.log.Timber;

/**
 * 校服 -- 店铺 -- 商品列表
 */
public class ShopStoreDetailPresenter implements Presenter {
    // 16: 首次加载, 17: 下拉刷新, 18: 加载下一页
    private int loadState = SysParams.LOAD_FIRST;
    /**
     * A 1-based page number sent to the use case; execute resets it to 1, and executeOffset
     * advances it.
     */
    private int currentOffset = 1;
    /**
     * Saved by onRefresh and copied back into currentOffset if the refresh fails.
     */
    private int offsetBeforeRefresh = 1;
    /**
     * Set when a load-more fails, so the next load-more asks for the same page again instead of
     * skipping it.
     */
    private boolean isError = false;

    private ShopStoreDetailView view;
    private GetShopStoreDetailUseCase getShopStoreDetailUseCase;
    private String rid;

    @Inject
    public ShopStoreDetailPresenter(GetShopStoreDetailUseCase getShopStoreDetailUseCase) {
        this.getShopStoreDetailUseCase = getShopStoreDetailUseCase;
    }

    /**
     * 加载详情
     */
    public void loadData(String rid) {
        // Kept so that refresh, load-more and the retry actions reuse the same rid.
        this.rid = rid;
        obtainData();
    }

    public void obtainData() {
        showLoadingView();
        // loadState must be set before execute, so the subscriber sends the result to render or to
        // the full error view.
        loadState = SysParams.LOAD_FIRST;
        execute();
    }


    public void onRefresh() {
        loadState = SysParams.REFRESH;
        offsetBeforeRefresh = currentOffset;
        execute();
    }


    public void onLoadMore(int itemsCount, int maxLastVisiblePosition) {
        // Marks the request so that its result is appended through onLoadMoreComplete and a
        // failure only shows a message.
        loadState = SysParams.LOAD_MORE;
        executeOffset();
    }


    private void execute() {
        // isError is cleared so that the next load-more after a reload advances from page 1 to
        // page 2.
        currentOffset = 1;
        isError = false;
        getShopStoreDetailUseCase.setRid(rid);
        getShopStoreDetailUseCase.setCurrentOffset(currentOffset);
        getShopStoreDetailUseCase.execute(new ShopDetailSubscriber());
    }

    private void executeOffset() {
        // Example: currentOffset 1 becomes 2 and page 2 is requested. If that fails, isError stays
        // true and the next call requests 2 again. On success, onNext clears the flag, so the
        // following call moves on to 3.
        if (!isError) {
            currentOffset++;
        }
        getShopStoreDetailUseCase.setRid(rid);
        getShopStoreDetailUseCase.setCurrentOffset(currentOffset);
        getShopStoreDetailUseCase.execute(new ShopDetailSubscriber());
    }


    private void showErrorView(Throwable e) {
        // Both the error retry and the empty-view action call obtainData, which reloads page 1
        // with the full loading view.
        view.showErrorView(e, null, this::obtainData);
    }

    private void showErrorMessage(String message) {
        view.showError(message);
    }

    private void showEmptyView() {
        view.showEmptyView(null, this::obtainData);
    }

    private void loadingComplete() {
        view.onLoadingComplete();
    }

    private void showLoadingView() {
        view.showLoadingView();
    }

    private void render(GoodsResponse creditGoodsResponse) {
        view.render(creditGoodsResponse);
    }


    private void onRefreshComplete(GoodsResponse creditGoodsResponse) {
        view.onRefreshComplete(creditGoodsResponse);
    }

    private void onLoadMoreComplete(GoodsResponse creditGoodsResponse) {
        view.onLoadMoreComplete(creditGoodsResponse);
    }


    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
        getShopStoreDetailUseCase.unSubscribe();
    }

    @Override
    public void attachView(InterfaceView v) {
        view = (ShopStoreDetailView) v;
    }

    @RxLogSubscriber
    private class ShopDetailSubscriber extends Subscriber<GoodsResponse> {

        @Override
        public void onCompleted() {
            // Loading is marked complete on normal completion, whatever the load state.
            loadingComplete();
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e.toString());
            // Routing uses loadState at callback time. Only a first-load failure replaces the
            // screen with the error view, while refresh and load-more failures show a message over
            // the list already shown.
            switch (loadState) {
                case SysParams.LOAD_FIRST:
                    showErrorView(e);
                    break;
                case SysParams.REFRESH:
                    currentOffset = offsetBeforeRefresh;
                    showErrorMessage("刷新失败,请重试");
                    break;
                case SysParams.LOAD_MORE:
                    isError = true;
                    showErrorMessage("加载失败,请重试");
                    break;
            }
        }

        @Override
        public void onNext(GoodsResponse creditGoodsResponse) {
            switch (loadState) {
                case SysParams.LOAD_FIRST:
                    render(creditGoodsResponse);
                    break;
                case SysParams.REFRESH:
                    // A refresh with a null or empty list shows the empty view, whose action
                    // reloads from scratch; otherwise the refreshed data goes to the view.
                    if (creditGoodsResponse.getList() != null && creditGoodsResponse.getList().size() > 0) {
                        onRefreshComplete(creditGoodsResponse);
                    } else {
                        showEmptyView();
                    }
                    break;
                case SysParams.LOAD_MORE:
                    // The error flag is cleared so that the next load-more advances to a new page.
                    isError = false;
                    onLoadMoreComplete(creditGoodsResponse);
                    break;
            }
        }
    }
}
