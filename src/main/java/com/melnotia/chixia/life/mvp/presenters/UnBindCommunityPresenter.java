/*
 * Sends a request to unbind a house for a user. acceptUnBindCommunity shows progress, fills the
 * use case with house id, user id, content and type, and runs it. The subscriber calls render on
 * the result, hides progress and ends loading on completion, or hides progress and shows the
 * message ErrorHandler derives from the exception on failure. attachView must come first, since
 * every step calls the view.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.biz.ErrorHandler;
import com.melnotia.chixia.life.data.entities.Empty;
import com.melnotia.chixia.life.domain.UnBindCommunityUseCase;
import com.melnotia.chixia.life.mvp.views.InterfaceView;
import com.melnotia.chixia.life.mvp.views.UnBindCommunityView;

import javax.inject.Inject;

import rx.Subscriber;

import timber.log.Timber;

public class UnBindCommunityPresenter implements Presenter {
    private final static String TAG = UnBindCommunityPresenter.class.getSimpleName();
    private UnBindCommunityView view;
    private UnBindCommunityUseCase useCase;

    @Inject
    public UnBindCommunityPresenter(UnBindCommunityUseCase useCase) {
        this.useCase = useCase;
        Timber.tag(TAG);
    }

    public void acceptUnBindCommunity(String houseId, String userId, String content, String type) {
        showProgress();
        useCase.setUserid(userId);
        useCase.setHouseid(houseId);
        useCase.setContent(content);
        useCase.setType(type);
        // Progress is hidden on both ending paths: onCompleted through onLoadingComplete, onError
        // directly.
        useCase.execute(new Subscriber<Empty>() {
            @Override
            public void onCompleted() {
                onLoadingComplete();
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e.getMessage(), e);
                hideProgress();
                showErrorMessage(e);
            }

            @Override
            public void onNext(Empty empty) {
                // render takes no argument; the item only signals that the request succeeded.
                render();
            }
        });
    }

    private void showProgress() {
        view.showProgress();
    }

    private void hideProgress() {
        view.hideProgress();
    }

    private void onShowErrorView(Throwable e) {
        view.showErrorView(e, null, null);
    }

    private void showErrorMessage(Throwable e) {
        view.showError(ErrorHandler.getErrorMsgFromException(e));
    }

    private void onLoadingComplete() {
        view.hideProgress();
        view.onLoadingComplete();
    }

    private void render() {
        view.render();
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        // Stops the pending request so no callback reaches the view after destroy.
        useCase.unSubscribe();
    }

    @Override
    public void attachView(InterfaceView v) {
        view = (UnBindCommunityView) v;
    }


}
