/*
 * Drives the screen for one repair or complaint record: fetchData loads the record's details into
 * the view, and sendComment posts a rated comment against the same record. The two calls share the
 * record id, which fetchData stores and sendComment and the retry action read, so fetchData must
 * run before sendComment. attachView must come before either call, because every callback writes
 * to the attached view. The user id is read once, when the presenter is built, and onDestroy
 * releases both use cases.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.LifeApplication;
import com.melnotia.chixia.life.data.entities.Id;
import com.melnotia.chixia.life.data.entities.RepairDetailResponse;
import com.melnotia.chixia.life.domain.GetRepairComplaintDetailUseCase;
import com.melnotia.chixia.life.domain.RepairSendCommentUseCase;
import com.melnotia.chixia.life.mvp.views.InterfaceView;
import com.melnotia.chixia.life.mvp.views.RepairComplaintDetailView;

import hugo.weaving.DebugLog;

import javax.inject.Inject;

import rx.Subscriber;

public class RepairComplaintDetailPresenter implements Presenter {
    /**
     * Set only by fetchData and read later by sendComment and the retry lambda; it is null until
     * fetchData runs.
     */
    private String rid;
    private GetRepairComplaintDetailUseCase getDetailUseCase;
    private RepairSendCommentUseCase sendCommentUseCase;
    private RepairComplaintDetailView view;
    private String uid;

    @Inject
    public RepairComplaintDetailPresenter(GetRepairComplaintDetailUseCase getDetailUseCase, RepairSendCommentUseCase sendCommentUseCase){
        this.getDetailUseCase = getDetailUseCase;
        this.sendCommentUseCase = sendCommentUseCase;
        // Read once at construction, so a current user must already exist here, and later changes
        // of user are not picked up.
        this.uid = LifeApplication.getInstance().getCurrentUser().getUid();
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        getDetailUseCase.unSubscribe();
        sendCommentUseCase.unSubscribe();
    }

    @Override
    public void attachView(InterfaceView view) {
        // Throws ClassCastException unless the view implements RepairComplaintDetailView.
        this.view = (RepairComplaintDetailView)view;
    }

    public void sendComment(String content, int level, String status){
        view.showProgress();
        sendCommentUseCase.setRid(rid);
        sendCommentUseCase.setUid(uid);
        sendCommentUseCase.setContent(content);
        sendCommentUseCase.setStatus(status);
        // The integer score goes to the use case as decimal text, e.g. level 4 becomes "4".
        sendCommentUseCase.setLevelscore(String.valueOf(level));
        sendCommentUseCase.execute(new Subscriber<Id>() {
            @Override
            public void onCompleted() {
                // Progress is hidden on both terminal paths, here on success and in onError on
                // failure.
                view.hideProgress();
            }

            @Override
            public void onError(Throwable e) {
                view.hideProgress();
                // Send failures show only a message and leave the detail screen as it is, unlike
                // load failures.
                showErrorMessage(e.getMessage());
            }

            @Override
            public void onNext(Id id) {
                view.onSendCommentSuccess(id);
            }
        });
    }

    public void fetchData(String rid) {
        this.rid = rid;
        showLoadingView();
        getDetailUseCase.setRid(rid);
        getDetailUseCase.execute(new Subscriber<RepairDetailResponse>() {
            @Override
            public void onCompleted() {
                loadingComplete();
            }

            @Override
            public void onError(Throwable e) {
                // A load failure replaces the screen with an error view whose retry action reloads
                // the same record.
                showErrorView(e);
            }

            @Override
            public void onNext(RepairDetailResponse repairDetailResponse) {
                view.render(repairDetailResponse);
            }
        });
    }

    private void loadingComplete(){
        view.onLoadingComplete();
    }

    private void showLoadingView() {
        view.showLoadingView();
    }

    private void showErrorMessage(String msg){
        view.showError(msg);
    }

    @DebugLog
    private void showErrorView(Throwable e) {
        view.showErrorView(e, null, () -> {
            // Reads the rid field when retry is tapped, not when the error occurred.
            fetchData(rid);
        });
    }
}
