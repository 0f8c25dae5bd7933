/*
 * Loads one registration detail record by id. obtainData stores the rid and calls execute, which
 * shows the loading view and starts GetRegistrationDetailUseCase with a
 * RegistrationDetailSubscriber. That subscriber renders a non-null response, shows the empty view
 * for a null one and ends loading on completion. On error it shows an error view whose retry
 * re-runs execute with the stored rid. attachView must be called first, and onDestroy unsubscribes
 * the use case.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.melnotia.chixia.life.data.entities.ActivityHistoryDetailResponse;
import com.melnotia.chixia.life.domain.GetRegistrationDetailUseCase;
import com.melnotia.chixia.life.mvp.views.InterfaceView;
import com.melnotia.chixia.life.mvp.views.RegistrationDetailView;
import com.melnotia.library.injections.ActivityScope;

import javax.inject.Inject;

import rx.Subscriber;

@ActivityScope
public class RegistrationDetailPresent implements Presenter {

    private GetRegistrationDetailUseCase getRegistrationDetail;
    private RegistrationDetailView view;
    /**
     * Kept so the error view's retry can repeat the request without the caller passing the id
     * again.
     */
    private String rid;

    @Inject
    public RegistrationDetailPresent(GetRegistrationDetailUseCase getRegistrationDetail) {
        this.getRegistrationDetail = getRegistrationDetail;
    }

    public void obtainData(String rid) {
        this.rid = rid;
        execute();
    }

    final void execute() {
        // Loading is shown inside execute rather than in obtainData, so a retry also puts the view
        // back into its loading state.
        showLoadingView();
        getRegistrationDetail.setRid(rid);
        getRegistrationDetail.execute(new RegistrationDetailSubscriber());
    }

    @RxLogSubscriber
    private class RegistrationDetailSubscriber extends Subscriber<ActivityHistoryDetailResponse> {
        @Override
        public void onCompleted() {
            loadingComplete();
        }

        @Override
        public void onError(Throwable e) {
            showErrorView(e);
        }

        @Override
        public void onNext(ActivityHistoryDetailResponse detailResponse) {
            if (detailResponse != null) {
                render(detailResponse);
            }else {
                showEmptyView();
            }
        }
    }

    private void showErrorView(Throwable e){
        view.showErrorView(e,null,() -> execute());
    }

    private void showEmptyView(){
        view.showEmptyView(null,null);
    }

    private void loadingComplete(){
        view.onLoadingComplete();
    }

    private void showLoadingView(){
        view.showLoadingView();
    }

    private void render(ActivityHistoryDetailResponse detailResponse){
        view.render(detailResponse);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        getRegistrationDetail.unSubscribe();
    }

    @Override
    public void attachView(InterfaceView v) {
        view = (RegistrationDetailView) v;
    }

}
