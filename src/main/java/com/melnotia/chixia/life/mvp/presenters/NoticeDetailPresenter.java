/*
 * Loads one notice's detail by its rid through GetNoticeDetailUseCae and shows it in a
 * NoticeDetailView. obtainData stores the rid so that execute can resend the same request; the
 * error and empty views' retry listeners also call execute. Each send shows the loading view first
 * and uses a new NoticeDetailSubscriber.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.data.entities.NoticeDetailResponse;
import com.melnotia.chixia.life.domain.GetNoticeDetailUseCae;
import com.melnotia.chixia.life.mvp.views.InterfaceView;
import com.melnotia.chixia.life.mvp.views.NoticeDetailView;
import com.melnotia.library.injections.ActivityScope;

import javax.inject.Inject;

import rx.Subscriber;

@ActivityScope
public class NoticeDetailPresenter implements Presenter {

    private String rid;
    private NoticeDetailView view;
    private GetNoticeDetailUseCae getNoticeDetailUseCae;


    @Inject
    public NoticeDetailPresenter(GetNoticeDetailUseCae getNoticeDetailUseCae) {
        this.getNoticeDetailUseCae = getNoticeDetailUseCae;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        getNoticeDetailUseCae.unSubscribe();
    }

    @Override
    public void attachView(InterfaceView v) {
        view = (NoticeDetailView) v;
    }

    public void obtainData(String _rid) {
        rid = _rid;
        execute();
    }

    /**
     * Reads the rid stored by obtainData, so obtainData must run first. Retries call this directly
     * with the same rid.
     */
    final void execute() {
        showLoadingView();
        getNoticeDetailUseCae.setRid(rid);
        getNoticeDetailUseCae.execute(new NoticeDetailSubscriber());
    }

    private void showErrorView(Throwable e) {
        view.showErrorView(e, null, () -> execute());
    }

    private void showEmptyView() {
        view.showEmptyView(null, () -> execute());
    }

    private void loadingComplete() {
        view.onLoadingComplete();
    }

    private void showLoadingView() {
        view.showLoadingView();
    }

    private void render(NoticeDetailResponse noticeResponse) {
        view.render(noticeResponse);
    }

    private class NoticeDetailSubscriber extends Subscriber<NoticeDetailResponse> {

        @Override
        public void onCompleted() {
            // Under the Rx contract, completion follows onNext and never follows onError. So
            // loading is cleared after a render or the empty view, while on failure the error view
            // replaces it.
            loadingComplete();
        }

        @Override
        public void onError(Throwable e) {
            showErrorView(e);
        }

        @Override
        public void onNext(NoticeDetailResponse notice) {
            // Only a null response counts as empty; any non-null response is rendered as it is.
            if (notice != null ) {
                render(notice);
            } else {
                showEmptyView();
            }
        }
    }
}
