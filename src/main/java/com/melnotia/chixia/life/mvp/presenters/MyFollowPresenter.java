/*
 * Shows the users being followed in a MyFollowView and lets the user follow another one.
 * obtainData runs GetMyFollowUseCase with a MyFollowSubscriber, which renders a non-empty attents
 * list or shows the empty view. attentionOther sets rid and type on GetCircle3rdUseCase, runs it,
 * and asks the view to change on success. Both paths send failures to the same full-screen error
 * view, and its retry reloads the followed list.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.melnotia.chixia.life.data.entities.AttentionResponse;
import com.melnotia.chixia.life.data.entities.Empty;
import com.melnotia.chixia.life.domain.GetCircle3rdUseCase;
import com.melnotia.chixia.life.domain.GetMyFollowUseCase;
import com.melnotia.chixia.life.mvp.views.InterfaceView;
import com.melnotia.chixia.life.mvp.views.MyFollowView;

import javax.inject.Inject;

import rx.Subscriber;

import timber.log.Timber;

public class MyFollowPresenter implements Presenter {
    private MyFollowView view;
    private GetMyFollowUseCase getMyFollowUseCase;
    private GetCircle3rdUseCase getCircle3rdUseCase;

    @Inject
    public MyFollowPresenter(GetMyFollowUseCase getMyFollowUseCase, GetCircle3rdUseCase getCircle3rdUseCase) {
        this.getMyFollowUseCase = getMyFollowUseCase;
        this.getCircle3rdUseCase = getCircle3rdUseCase;
    }

    public void obtainData() {
        showLoadingView();
        execute();
    }

    public void attentionOther(String uid, String type) {
        // rid and type are stored on the use case just before execute, and each call overwrites
        // the values from the previous one.
        getCircle3rdUseCase.setRid(uid);
        getCircle3rdUseCase.setType(type);
        getCircle3rdUseCase.execute(new Subscriber<Empty>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e.toString());
                // A failed follow uses the full-screen error view, whose retry reloads the
                // followed list rather than repeating the follow.
                showErrorView(e);
            }

            @Override
            public void onNext(Empty empty) {
                view.changType();
            }
        });
    }

    private void execute() {
        getMyFollowUseCase.execute(new MyFollowSubscriber());
    }


    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        // Both use cases are released, because obtainData and attentionOther each run one.
        getMyFollowUseCase.unSubscribe();
        getCircle3rdUseCase.unSubscribe();
    }

    @Override
    public void attachView(InterfaceView v) {
        this.view = (MyFollowView) v;
    }

    private void onErrorHandle(Throwable e) {
        showErrorView(e);
    }

    private void showErrorView(Throwable e) {
        view.showErrorView(e, null, this::obtainData);
    }

    private void showEmptyView() {
        view.showEmptyView(null, null);
    }

    private void showLoadingView() {
        view.showLoadingView();
    }

    private void render(AttentionResponse noticeResponse) {
        view.onLoadingComplete();
        view.render(noticeResponse.getAttents());
    }

    @RxLogSubscriber
    private class MyFollowSubscriber extends Subscriber<AttentionResponse> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e, "Error Message : %s", e.getMessage());
            // Loading is marked complete before the error view appears, just as render does on
            // success.
            view.onLoadingComplete();
            onErrorHandle(e);
        }

        @Override
        public void onNext(AttentionResponse noticeResponse) {
            // A null list and an empty list both lead to the empty view.
            if (noticeResponse.getAttents() != null && noticeResponse.getAttents().size() > 0) {
                render(noticeResponse);
            } else {
                showEmptyView();
            }
        }
    }
}
