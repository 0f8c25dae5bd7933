package com.melnotia.chixia.life.mvp.presenters;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.melnotia.chixia.life.biz.ErrorHandler;
import com.melnotia.chixia.life.data.entities.VersionResponse;
import com.melnotia.chixia.life.domain.CheckVersionUseCase;
import com.melnotia.chixia.life.mvp.views.InterfaceView;
import com.melnotia.chixia.life.mvp.views.SettingsView;
import com.melnotia.library.injections.ActivityScope;

import javax.inject.Inject;

import rx.Subscriber;

import timber.log.Timber;

/**
 * Presenter for the settings screen: asks the server for the latest app version and hands the
 * answer to the view, which decides whether to offer the update. Logging out is done by the
 * screen itself. attachView must come first.
 */
@ActivityScope
public class SettingsPresenter implements Presenter {

    private SettingsView view;

    private CheckVersionUseCase checkVersionUseCase;

    @Inject
    public SettingsPresenter(CheckVersionUseCase checkVersionUseCase) {
        this.checkVersionUseCase = checkVersionUseCase;
    }

    /**
     * Shows the progress dialog while the installed version code vNumber is checked.
     */
    public void acceptCheckVersion(String vNumber) {
        view.showProgress();
        checkVersionUseCase.setVnumber(vNumber);
        checkVersionUseCase.execute(new CheckVersionSubscriber());
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        checkVersionUseCase.unSubscribe();
    }

    @Override
    public void attachView(InterfaceView v) {
        view = (SettingsView) v;
    }

    @RxLogSubscriber
    private class CheckVersionSubscriber extends Subscriber<VersionResponse> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e, "check version failed: %s", e.getMessage());
            view.hideProgress();
            view.showError(ErrorHandler.getErrorMsgFromException(e));
        }

        @Override
        public void onNext(VersionResponse response) {
            view.hideProgress();
            view.onCheckVersionSuccess(response);
        }
    }
}
