/*
 * Runs an activity-scoped event detail screen. It loads the event detail, signs the user in with a
 * code, starts a run and uploads run data, each through its own use case and subscriber. The rid
 * passed to obtainData is kept in a field and reused by the detail reload, sign and run start, so
 * obtainData must run first. A successful sign triggers a fresh detail load, and the error and
 * empty views offer a retry that calls obtainData with the same rid. onDestroy cancels all four
 * use cases.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.melnotia.chixia.life.biz.ErrorHandler;
import com.melnotia.chixia.life.data.entities.ActivityDetailResponse;
import com.melnotia.chixia.life.data.entities.ActivitySignResponse;
import com.melnotia.chixia.life.data.entities.Empty;
import com.melnotia.chixia.life.data.entities.request.EventsRunUploadParams;
import com.melnotia.chixia.life.domain.GetEventsDetailUseCase;
import com.melnotia.chixia.life.domain.GetEventsRunStartUseCase;
import com.melnotia.chixia.life.domain.GetEventsRunUploadUseCase;
import com.melnotia.chixia.life.domain.GetEventsSignUseCase;
import com.melnotia.chixia.life.mvp.views.CommunityEventsDetailView;
import com.melnotia.chixia.life.mvp.views.InterfaceView;
import com.melnotia.library.injections.ActivityScope;

import javax.inject.Inject;

import rx.Subscriber;

import timber.log.Timber;

/**
 * @描述 活动Presenter
 */
@ActivityScope
public class CommunityEventsDetailPresenter implements Presenter {

    private CommunityEventsDetailView view;
    private GetEventsDetailUseCase getEventsDetail;
    private GetEventsSignUseCase getEventsSignUseCase;
    private GetEventsRunStartUseCase getEventsRunStartUseCase;
    private GetEventsRunUploadUseCase getEventsRunUploadUseCase;

    /**
     * Set only by obtainData and null until then, so a sign or runstart made earlier hands null to
     * its use case.
     */
    private String rid;

    @Inject
    public CommunityEventsDetailPresenter(GetEventsDetailUseCase getEventsDetail,GetEventsSignUseCase getEventsSignUseCase,
                                          GetEventsRunStartUseCase getEventsRunStartUseCase,GetEventsRunUploadUseCase getEventsRunUploadUseCase) {
        this.getEventsDetail = getEventsDetail;
        this.getEventsSignUseCase=getEventsSignUseCase;
        this.getEventsRunStartUseCase=getEventsRunStartUseCase;
        this.getEventsRunUploadUseCase=getEventsRunUploadUseCase;
    }

    public void obtainData(String _id){
        rid=_id;
        showLoadingView();
        execute();
    }

    /**
     * Reloads without showing the loading view, so the reload that follows a sign updates the
     * detail in place.
     */
    private void execute() {
        getEventsDetail.setRid(rid);
        getEventsDetail.execute(new EventsDetailSubscriber());
    }

    public void sign(String code) {
        getEventsSignUseCase.setRid(rid);
        getEventsSignUseCase.setCode(code);
        getEventsSignUseCase.execute(new EventsSignSubscriber());
    }

    public void runstart() {
        getEventsRunStartUseCase.setRid(rid);
        getEventsRunStartUseCase.execute(new EventsRunStartSubscriber());
    }

    /**
     * Unlike the other actions, the upload does not use rid and relies only on params.
     */
    public void runUpload(EventsRunUploadParams params) {
        getEventsRunUploadUseCase.setParams(params);
        getEventsRunUploadUseCase.execute(new EventsRunUploadSubscriber());
    }

    private void showErrorView(Throwable e) {
        // The retry lambda reads the rid field when it runs, not when the error occurred.
        view.showErrorView(e, null,()-> obtainData(rid));
    }
    private void showEmptyView(){
        view.showEmptyView(null,()-> obtainData(rid));
    }

    private void loadingComplete(){
        view.onLoadingComplete();
    }

    private void showLoadingView() {
        view.showLoadingView();
    }

    private void render(ActivityDetailResponse eventsDetailData) {
        view.render(eventsDetailData);
    }


    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
        getEventsDetail.unSubscribe();
        getEventsSignUseCase.unSubscribe();
        getEventsRunStartUseCase.unSubscribe();
        getEventsRunUploadUseCase.unSubscribe();
    }

    @Override
    public void attachView(InterfaceView view) {
        this.view = (CommunityEventsDetailView) view;
    }

    /**
     * The loading view is cleared only in onCompleted, so after an error the error view is shown
     * without an onLoadingComplete call.
     */
    @RxLogSubscriber
    private class EventsDetailSubscriber extends Subscriber<ActivityDetailResponse> {

        @Override
        public void onCompleted() {
            loadingComplete();
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e.getMessage(),e);
            showErrorView(e);
        }

        @Override
        public void onNext(ActivityDetailResponse activityDetailResponse) {
            // A null response shows the empty view with a retry instead of rendering.
            if(activityDetailResponse!=null){
                render(activityDetailResponse);
            }else{
                showEmptyView();
            }
        }
    }
    @RxLogSubscriber
    private class EventsSignSubscriber extends Subscriber<ActivitySignResponse> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // Errors from sign, run start and upload only show a message, and the page already on
            // screen stays as it is.
            view.showError(ErrorHandler.getErrorMsgFromException(e));
        }

        @Override
        public void onNext(ActivitySignResponse activitySignResponse) {
            // A successful sign fetches the detail again with the same rid, so the screen is
            // redrawn from fresh data.
            execute();
        }
    }

    @RxLogSubscriber
    private class EventsRunStartSubscriber extends Subscriber<Empty> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            view.showError(ErrorHandler.getErrorMsgFromException(e));
        }

        @Override
        public void onNext(Empty empty) {
            view.runStartEnd();
        }
    }

    @RxLogSubscriber
    private class EventsRunUploadSubscriber extends Subscriber<Empty> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            view.showError(ErrorHandler.getErrorMsgFromException(e));
        }

        /**
         * The upload result is ignored, so only its failures reach the view.
         */
        @Override
        public void onNext(Empty empty) {

        }
    }


}
