/*
 * Drives a paged seller list screen. loadFirst, onRefresh and onLoadMore each set the load mode
 * and query fields, reset or keep the use case's offset, and start the use case with a new
 * GetSellerListSubscriber. Results and errors come back through that inner subscriber to
 * onNextHandle and onErrorHandle. Those handlers pick the view callback from loadState as it
 * stands when the result arrives. attachView must run before any load, since every handler calls
 * the view.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.melnotia.chixia.life.biz.ErrorHandler;
import com.melnotia.chixia.life.common.SysParams;
import com.melnotia.chixia.life.data.entities.ConvenienceResponse;
import com.melnotia.chixia.life.domain.GetSellerListUseCase;
import com.melnotia.chixia.life.mvp.views.InterfaceView;
import com.melnotia.chixia.life.mvp.views.SellerListView;

import hugo.weaving.DebugLog;

import javax.inject.Inject;

import rx.Subscriber;

import timber.log.Timber;

public class SellerListPresenter implements Presenter{

    private static final String TAG = SellerListPresenter.class.getSimpleName();

    private SellerListView view;

    private GetSellerListUseCase getSellerListUseCase;

    // 16: first load, 17: refresh, 18: load more
    private int loadState = SysParams.LOAD_FIRST;
    /**
     * Kept from loadFirst so that refresh, load-more and the error retry reuse the same query;
     * they stay null until loadFirst has run.
     */
    private String typeId;
    private String name;

    @Inject
    public SellerListPresenter(GetSellerListUseCase getSellerListUseCase) {
        this.getSellerListUseCase = getSellerListUseCase;
        Timber.tag(TAG);
    }

    public void loadFirst(String type,String name){
        this.typeId = type;
        this.name = name;
        loadState = SysParams.LOAD_FIRST;
        // Starting over drops any paging position left from an earlier load-more.
        getSellerListUseCase.resetOffset();
        execute(type,name);
    }

    public void onRefresh(){
        loadState = SysParams.REFRESH;
        getSellerListUseCase.resetOffset();
        execute(typeId,name);
    }

    public void onLoadMore(int loadMoreCount, int maxLastVisiblePosition){
        // The offset is reset only when load-more is entered from another mode, so a run of
        // load-more calls keeps the offset the use case holds between them.
        if(loadState != SysParams.LOAD_MORE)
            getSellerListUseCase.resetOffset();
        loadState = SysParams.LOAD_MORE;
        executeOffset(typeId,name);
    }

    private void execute(String type,String name) {
        getSellerListUseCase.setType(type);
        getSellerListUseCase.setName(name);
        getSellerListUseCase.execute(new GetSellerListSubscriber());
    }

    private void executeOffset(String type, String name) {
        getSellerListUseCase.setType(type);
        getSellerListUseCase.setName(name);
        getSellerListUseCase.executeInOffset(new GetSellerListSubscriber());
    }

    private void showLoadingView() {
        view.showLoadingView();
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        // Hands cancelling of the pending request to the use case.
        getSellerListUseCase.unSubscribe();
    }

    @DebugLog
    private void onErrorHandle(Throwable e){
        switch (loadState){
            case SysParams.LOAD_FIRST:
                // A failed first load shows a full error view whose retry reruns loadFirst with
                // the stored type and name.
                view.showErrorView(e, null, ()-> loadFirst(typeId,name));
                break;
            case SysParams.REFRESH:
                view.onRefreshError();
                break;
            case SysParams.LOAD_MORE:
                view.onLoadMoreError();
                break;
        }
        // Runs in every mode after the mode-specific callback, so a text message is always shown
        // too; a loadState outside the three cases gets only this message.
        view.showError(ErrorHandler.getErrorMsgFromException(e));
    }

    @DebugLog
    private void onNextHandle(ConvenienceResponse response){
        switch (loadState){
            case SysParams.LOAD_FIRST:
                // A null or empty list on first load or refresh shows the empty view instead of
                // rendering.
                if(response.getList() != null && response.getList().size() > 0){
                    view.render(response.getList());
                    view.onLoadingComplete();
                }else{
                    view.showEmptyView(null, null);
                }
                break;
            case SysParams.REFRESH:
                if(response.getList() != null && response.getList().size() > 0)
                    view.onRefreshComplete(response.getList());
                else
                    view.showEmptyView(null,null);
                break;
            case SysParams.LOAD_MORE:
                // Load-more passes the list on unchecked, so a null or empty page reaches the view
                // as it is.
                view.onLoadMoreComplete(response.getList());
                break;
        }
    }

    @RxLogSubscriber
    class GetSellerListSubscriber extends Subscriber<ConvenienceResponse>{

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e,"error message:%s",e.getMessage());
            onErrorHandle(e);
        }

        @Override
        public void onNext(ConvenienceResponse result) {
            Timber.d("response :%s",result);
            onNextHandle(result);
        }
    }


    @Override
    public void attachView(InterfaceView interfaceView) {
        view = (SellerListView)interfaceView;
    }
}
