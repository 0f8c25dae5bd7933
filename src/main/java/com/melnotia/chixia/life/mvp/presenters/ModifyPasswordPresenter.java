/*
 * Submits a password change. accept shows progress, sets the phone, the verification code and the
 * hashed password on the use case, then runs it with a subscriber that reports back to the
 * ModifyPasswordView. The view must be attached before accept, and onDestroy unsubscribes the use
 * case.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.melnotia.chixia.life.biz.ErrorHandler;
import com.melnotia.chixia.life.data.entities.Empty;
import com.melnotia.chixia.life.domain.ModifyPasswordUseCase;
import com.melnotia.chixia.life.mvp.views.InterfaceView;
import com.melnotia.chixia.life.mvp.views.ModifyPasswordView;
import com.melnotia.library.utils.EncryptUtils;

import javax.inject.Inject;

import rx.Subscriber;

import timber.log.Timber;

public class ModifyPasswordPresenter implements Presenter {
    private ModifyPasswordView view;
    private ModifyPasswordUseCase useCase;

    @Inject
    public ModifyPasswordPresenter(ModifyPasswordUseCase useCase) {
        this.useCase = useCase;
    }

    public void accept(String phone, String password, String vcode) {
        showProgress();
        useCase.setPhone(phone);
        useCase.setVcode(vcode);
        // The password is MD5-hashed and upper-cased before it is set, so the plain text never
        // reaches the use case.
        useCase.setPassword(EncryptUtils.md5(password).toUpperCase());
        useCase.execute(new ModifyPasswordSubscriber());
    }

    private void showProgress() {
        view.showProgress();
    }

    private void hideProgress() {
        view.hideProgress();
    }

    /**
     * Progress is hidden first so the error is not shown under a spinner; the message text comes
     * from ErrorHandler.
     */
    private void showErrorMessage(Throwable e) {
        hideProgress();
        view.showError(ErrorHandler.getErrorMsgFromException(e));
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
    public void attachView(InterfaceView v) {
        this.view = (ModifyPasswordView) v;
    }

    @RxLogSubscriber
    class ModifyPasswordSubscriber extends Subscriber<Empty> {

        @Override
        public void onCompleted() {
            hideProgress();
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e.getMessage(), e);
            showErrorMessage(e);
        }

        @Override
        public void onNext(Empty empty) {
            // Success is reported on the item itself; progress is hidden only when onCompleted
            // follows.
            view.onSuccess();
        }
    }
}
