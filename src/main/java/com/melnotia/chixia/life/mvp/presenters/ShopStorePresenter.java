/*
 * Drives a paged shop-store list for one sort id through three modes: first load, pull-to-refresh
 * and load-more. Each public entry sets loadState, then either restarts paging at offset 1
 * (execute) or moves to the next page (executeOffset), and runs the use case with a fresh
 * ShopStoreSubscriber. When a result or error arrives, the subscriber reads loadState to pick the
 * view callback, so loadState must be set before the request starts. attachView must come before
 * any load, since every path calls the view.
 */
package com.melnotia.chixia.life.mvp.presenters;

import android.util.Log;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.melnotia.chixia.life.common.SysParams;
import com.melnotia.chixia.life.data.entities.ShopStoreResponse;
import com.melnotia.chixia.life.domain.GetShopStoreListUseCase;
import com.melnotia.chixia.life.mvp.views.InterfaceView;
import com.melnotia.chixia.life.mvp.views.ShopStoreView;
import com.melnotia.library.injections.ActivityScope;

import javax.inject.Inject;

import rx.Subscriber;

import timber.log.Timber;

@ActivityScope
public class ShopStorePresenter implements Presenter {
    private ShopStoreView view;
    private GetShopStoreListUseCase getShopStoreListUseCase;
    private String sortid;

    /**
     * Set by each public entry before its request; the subscriber switches on it to route results
     * and errors.
     */
    private int loadState = SysParams.LOAD_FIRST;
    /**
     * Page number sent with each request, starting at 1.
     */
    private int currentOffset = 1;
    /**
     * Saved when a refresh starts so a failed refresh can put paging back; e.g. after pages 1 to
     * 3, 3 is saved, execute resets to 1, and on error the offset returns to 3, so the next
     * load-more asks for 4.
     */
    private int offsetBeforeRefresh = 1;
    /**
     * Set when a load-more fails and cleared when one succeeds or a first load or refresh
     * starts. It decides whether the next
     * load-more moves the offset.
     */
    private boolean isError = false;

    @Inject
    public ShopStorePresenter(GetShopStoreListUseCase useCase) {
        this.getShopStoreListUseCase = useCase;
    }


    /**
     * The stored sort id is passed again by every later first load and refresh.
     */
    public void getData(String sortId) {
        this.sortid = sortId;
        obtainData();
    }

    /**
     * Also used as the retry action of the full error view.
     */
    public void obtainData() {
        showLoadingView();
        loadState = SysParams.LOAD_FIRST;
        execute();
    }

    public void onRefresh() {
        loadState = SysParams.REFRESH;
        offsetBeforeRefresh = currentOffset;
        execute();
    }

    /**
     * Moves to the next page unless the previous load-more failed.
     */
    public void onLoadMore(int mRefreshCount, int mLoadCount) {
        loadState = SysParams.LOAD_MORE;
        executeOffset();
    }

    /**
     * Resets paging to page 1 and clears the error flag, so a first load or refresh always starts
     * over.
     */
    private void execute() {
        currentOffset = 1;
        isError = false;
        getShopStoreListUseCase.setCurrentOffset(currentOffset);
        getShopStoreListUseCase.setSortid(sortid);
        getShopStoreListUseCase.execute(new ShopStoreSubscriber());
    }

    /**
     * After a failed load-more the offset is not advanced, so the same page is asked for again;
     * e.g. page 2 fails, isError is true, and the next call sends 2, not 3.
     */
    private void executeOffset() {
        if (!isError) {
            currentOffset++;
        }
        getShopStoreListUseCase.setCurrentOffset(currentOffset);
        getShopStoreListUseCase.execute(new ShopStoreSubscriber());
    }

    private void showErrorView(Throwable ex) {
        // Retry from the error view reruns a full first load.
        view.showErrorView(ex, null, this::obtainData);
    }

    private void showErrorMessage(String error) {
        view.showError(error);
    }

    private void showEmptyView() {
        view.showEmptyView(null, null);
    }

    private void loadingComplete() {
        view.onLoadingComplete();
    }

    private void showLoadingView() {
        view.showLoadingView();
    }

    /**
     * Ends the loading state before handing the list to the view.
     */
    private void render(ShopStoreResponse response) {
        view.onLoadingComplete();
        view.render(response);
    }

    private void onRefreshComplete(ShopStoreResponse response) {
        view.onRefreshComplete(response);
    }

    private void onLoadMoreComplete(ShopStoreResponse response) {
        view.onLoadMoreComplete(response);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        // Stops the running request so no result reaches the view after destroy.
        getShopStoreListUseCase.unSubscribe();
    }

    @Override
    public void attachView(InterfaceView v) {
        view = (ShopStoreView) v;
    }

    @RxLogSubscriber
    private class ShopStoreSubscriber extends Subscriber<ShopStoreResponse> {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable ex) {
            Timber.e(ex.toString());
            // A failed refresh restores the saved offset and shows a short message, a failed
            // load-more flags the page for retry, and only a failed first load replaces the screen
            // with the error view.
            switch (loadState) {
                case SysParams.REFRESH:
                    currentOffset = offsetBeforeRefresh;
                    showErrorMessage("刷新失败,请重试");
                    break;
                case SysParams.LOAD_MORE:
                    isError = true;
                    showErrorMessage("加载失败,请重试");
                    break;
                case SysParams.LOAD_FIRST:
                    showErrorView(ex);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onNext(ShopStoreResponse creditGoodsResponse) {
            // On refresh or first load, a null or empty list shows the empty view; a load-more
            // result goes to the view even when empty and clears the error flag.
            switch (loadState) {
                case SysParams.REFRESH:
                    if (creditGoodsResponse.getList() != null && creditGoodsResponse.getList().size() > 0) {
                        onRefreshComplete(creditGoodsResponse);
                    } else {
                        showEmptyView();
                    }
                    break;
                case SysParams.LOAD_MORE:
                    isError = false;
                    onLoadMoreComplete(creditGoodsResponse);
                    break;
                case SysParams.LOAD_FIRST:
                    if (creditGoodsResponse.getList() != null && creditGoodsResponse.getList().size() > 0) {
                        Log.e("size", "" + creditGoodsResponse.getList().size());
                        render(creditGoodsResponse);
                    } else {
                        showEmptyView();
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
