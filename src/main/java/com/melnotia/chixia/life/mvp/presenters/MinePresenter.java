/*
 * Loads the current user's info through a use case and moves a MineView between loading, content,
 * empty and error states. attachView must come before any load, because every view call goes
 * through the cast view field. obtainData shows the loading view and then runs the use case with a
 * fresh MineSubscriber; onResume runs it again without the loading view, and onDestroy
 * unsubscribes.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.data.entities.UserInfoResponse;
import com.melnotia.chixia.life.domain.GetMineUseCase;
import com.melnotia.chixia.life.mvp.views.InterfaceView;
import com.melnotia.chixia.life.mvp.views.MineView;

import javax.inject.Inject;

import rx.Subscriber;

import timber.log.Timber;

/**
 * 我
 */
public class MinePresenter implements Presenter {

    private GetMineUseCase getMineUseCase;

    private MineView view;

    @Inject
    public MinePresenter(GetMineUseCase getMineUseCase) {
        this.getMineUseCase = getMineUseCase;
    }

    public void obtainData() {
        showLoadingView();
        execute();
    }

    final void execute() {
        getMineUseCase.execute(new MineSubscriber());
    }

    @Override
    public void onResume() {
        execute();
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        getMineUseCase.unSubscribe();
    }

    @Override
    public void attachView(InterfaceView v) {
        // Throws ClassCastException if the view passed in is not a MineView.
        view = (MineView) v;
    }

    private void showErrorView(Throwable e) {
        // The retry goes through obtainData so the loading view shows again, while the empty
        // view's retry calls execute directly and skips it.
        view.showErrorView(e, null, () -> {
            obtainData();
        });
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

    private void render(UserInfoResponse mineData) {
        view.render(mineData);
    }

    private class MineSubscriber extends Subscriber<UserInfoResponse> {

        @Override
        public void onCompleted() {
            loadingComplete();
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e.getMessage(), e);
            showErrorView(e);
        }

        @Override
        public void onNext(UserInfoResponse userInfoResponse) {
            // A null item counts as no data and shows the empty view instead of rendering.
            if (userInfoResponse != null) {
                render(userInfoResponse);
            } else {
                showEmptyView();
            }
        }
    }
}
