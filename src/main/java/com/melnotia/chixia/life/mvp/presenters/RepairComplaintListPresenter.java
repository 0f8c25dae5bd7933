/*
 * Loads a paged list of repair or complaint records of one type and hands each page to the view.
 * Every load path first sets loadState, then runs the use case with a fresh
 * RepairComplaintListSubscriber. When a page or an error arrives, that subscriber reads loadState
 * to choose how the view shows it. loadFirst and onRefresh restart from offset 1, while onLoadMore
 * continues from the offset the use case already holds.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.melnotia.chixia.life.common.SysParams;
import com.melnotia.chixia.life.data.entities.RepairResponse;
import com.melnotia.chixia.life.domain.GetRepairComplaintListUseCase;
import com.melnotia.chixia.life.mvp.views.InterfaceView;
import com.melnotia.chixia.life.mvp.views.RepairComplaintListView;
import com.melnotia.library.injections.ActivityScope;

import hugo.weaving.DebugLog;

import javax.inject.Inject;

import rx.Subscriber;

@ActivityScope
public class RepairComplaintListPresenter implements Presenter {
    private GetRepairComplaintListUseCase useCase;
    private RepairComplaintListView view;
    // 16: first load, 17: pull to refresh, 18: load more
    private int loadState = SysParams.LOAD_FIRST;
    /**
     * Set through setType before loadFirst or onRefresh; both copy it into the use case on every
     * call.
     */
    private String type;

    @Inject
    public RepairComplaintListPresenter(GetRepairComplaintListUseCase useCase){
        this.useCase = useCase;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        useCase.unSubscribe();
    }

    @Override
    public void attachView(InterfaceView view) {
        this.view = (RepairComplaintListView)view;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void loadFirst() {
        showLoadingView();
        loadState = SysParams.LOAD_FIRST;
        // Offset 1 restarts paging from the first page for both the first load and a refresh.
        useCase.setCurrentOffset(1);
        useCase.setType(type);
        useCase.execute(new RepairComplaintListSubscriber());
    }

    /**
     * Unlike loadFirst, this shows no loading view and keeps the current list on screen.
     */
    public void onRefresh() {
        loadState = SysParams.REFRESH;
        useCase.setCurrentOffset(1);
        useCase.setType(type);
        useCase.execute(new RepairComplaintListSubscriber());
    }

    public void onLoadMore(int refreshCount, int currentPage) {
        loadState = SysParams.LOAD_MORE;
        // Changes neither the offset nor the type, so it reuses what the last loadFirst or
        // onRefresh set on the use case.
        useCase.executeInOffset(new RepairComplaintListSubscriber());
    }

    private void loadingComplete(){
        view.onLoadingComplete();
    }

    private void showLoadingView() {
        view.showLoadingView();
    }

    @DebugLog
    private void showErrorView(Throwable e) {
        view.showErrorView(e, null, () -> {
            // Retrying from the error view always restarts with a full first load.
            loadFirst();
        });
    }

    private void showErrorMessage(String msg){
        view.showError(msg);
    }

    private void refreshCompleteByError(){
        view.onRefreshCompleteByError();
    }

    private void render(RepairResponse repairListResponse){
       // Sends loadState along with the list, so the view knows whether the page came from a first
       // load, a refresh or a load-more.
       view.render(loadState, repairListResponse.getList());
    }

    @RxLogSubscriber
    class RepairComplaintListSubscriber extends Subscriber<RepairResponse>{
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            // Only a failed first load replaces the screen with a retryable error view; failed
            // refreshes and load-mores just end the refresh state.
            if(loadState == SysParams.LOAD_FIRST){
                showErrorView(e);
            } else {
                refreshCompleteByError();
            }
        }

        @Override
        public void onNext(RepairResponse repairResponse) {
            render(repairResponse);
        }
    }
}
