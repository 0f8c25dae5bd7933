/*
 * Runs two independent flows for the door screen. obtainData shows the loading view and loads the
 * list through getOpenDoorUseCase; OpenDoorSubscriber then renders a non-empty list, shows the
 * empty view, or shows a retryable error view. open sends one id through getOpenUseCase, and
 * openSubscriber passes the reply to view.open or shows an error message. onDestroy unsubscribes
 * both use cases, and attachView must run before either flow.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.biz.ErrorHandler;
import com.melnotia.chixia.life.data.entities.OpenDoorResponse;
import com.melnotia.chixia.life.data.entities.OpenDoorResponseEntity;
import com.melnotia.chixia.life.domain.GetOpenDoorUseCase;
import com.melnotia.chixia.life.domain.GetOpenUseCase;
import com.melnotia.chixia.life.mvp.views.InterfaceView;
import com.melnotia.chixia.life.mvp.views.OpenDoorView;
import com.melnotia.library.injections.ActivityScope;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

@ActivityScope
public class OpenDoorPresenter implements Presenter {

    private OpenDoorView view;

    private GetOpenDoorUseCase getOpenDoorUseCase;

    private GetOpenUseCase getOpenUseCase;

    @Inject
    public OpenDoorPresenter(GetOpenDoorUseCase getOpenDoorUseCase, GetOpenUseCase getOpenUseCase) {
        this.getOpenDoorUseCase = getOpenDoorUseCase;
        this.getOpenUseCase = getOpenUseCase;
    }

    public void obtainData() {
        showLoadingView();
        execute();
    }

    /* package */ final void execute() {
        // The empty view uses this directly as its retry action, so unlike obtainData it does not
        // show the loading view first.
        getOpenDoorUseCase.execute(new OpenDoorSubscriber());
    }

    /**
     * The id is set on the use case just before it runs; a failure only shows a message through
     * view.showError, and the list state is left alone.
     */
    public void open(String rid) {
        getOpenUseCase.setRid(rid);
        getOpenUseCase.execute(new openSubscriber());
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        getOpenDoorUseCase.unSubscribe();
        getOpenUseCase.unSubscribe();
    }

    @Override
    public void attachView(InterfaceView v) {
        view = (OpenDoorView) v;
    }

    private void showLoadingView() {
        view.showLoadingView();
    }

    private void loadingComplete() {
        view.onLoadingComplete();
    }

    private void showErrorView(Throwable e) {
        // The retry goes through obtainData, so the loading view comes back before the list is
        // requested again.
        view.showErrorView(e, null, this::obtainData);
    }

    private void showEmptyView() {
        view.showEmptyView(null, this::execute);
    }

    private void render(List<OpenDoorResponseEntity.OpenDoorResponse> responseList) {
        view.render(responseList);
    }

    private class openSubscriber extends Subscriber<OpenDoorResponse> {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            view.showError(ErrorHandler.getErrorMsgFromException(e));
        }

        @Override
        public void onNext(OpenDoorResponse response) {
            view.open(response);
        }
    }

    private class OpenDoorSubscriber extends Subscriber<OpenDoorResponseEntity> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            showErrorView(e);
        }

        /**
         * loadingComplete runs before the check, so loading ends whether the list is rendered or
         * the empty view appears; a null entity counts as empty.
         */
        @Override
        public void onNext(OpenDoorResponseEntity responseEntity) {
            loadingComplete();
            if (responseEntity != null && responseEntity.getList() != null
                    && responseEntity.getList().size() > 0) {
                render(responseEntity.getList());
            } else {
                showEmptyView();
            }
        }
    }
}
