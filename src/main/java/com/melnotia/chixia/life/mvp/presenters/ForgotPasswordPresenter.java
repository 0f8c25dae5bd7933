/*
 * Runs a password-reset screen in two steps: acceptSms asks GetSMSUseCase to send a code to the
 * phone, and accept submits the phone and that code through ForgotPasswordUseCase. Each request
 * gets its own subscriber, which reports success or an error message to the attached
 * ForgotPasswordView. Only the reset request shows a progress indicator, which is hidden on
 * completion or error. attachView must run before either call, and onDestroy unsubscribes both use
 * cases.
 */
package com.melnotia.chixia.life.mvp.presenters;

import android.widget.Toast;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.melnotia.chixia.life.biz.ErrorHandler;
import com.melnotia.chixia.life.data.entities.Empty;
import com.melnotia.chixia.life.domain.ForgotPasswordUseCase;
import com.melnotia.chixia.life.domain.GetSMSUseCase;
import com.melnotia.chixia.life.mvp.views.ForgotPasswordView;
import com.melnotia.chixia.life.mvp.views.InterfaceView;

import javax.inject.Inject;

import rx.Subscriber;

import timber.log.Timber;

/**
 * @描述: 忘记密码逻辑管理类
 */
public class ForgotPasswordPresenter implements Presenter {
    private ForgotPasswordUseCase forgotPasswordUseCase;//忘记密码Use Case
    private GetSMSUseCase getSMSUseCase;//获取验证码Use Case

    private ForgotPasswordView view;//忘记密码View

    @Inject
    public ForgotPasswordPresenter(ForgotPasswordUseCase forgotPasswordUseCase, GetSMSUseCase getSMSUseCase) {
        this.forgotPasswordUseCase = forgotPasswordUseCase;
        this.getSMSUseCase = getSMSUseCase;
    }

    public void acceptSms(String phone){
        // These request values are fixed for this flow: every code request sends rid "-1" and type
        // "returnpwd", and only the phone varies.
        getSMSUseCase.setRid("-1");
        getSMSUseCase.setType("returnpwd");
        getSMSUseCase.setPhone(phone);
        getSMSUseCase.execute(new GetSMSSubscriber());
    }

    public void accept(String phone, String vcode) {
        showProgress();
        forgotPasswordUseCase.setPhone(phone);
        forgotPasswordUseCase.setVcode(vcode);
        forgotPasswordUseCase.execute(new ForgotPasswordSubscriber());
    }

    private void showProgress() {
        view.showProgress();
    }

    private void hideProgress() {
        view.hideProgress();
    }

    /**
     * The SMS subscriber also uses this, even though acceptSms never calls showProgress, so there
     * hideProgress runs without a matching show.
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
        forgotPasswordUseCase.unSubscribe();
        getSMSUseCase.unSubscribe();
    }

    @Override
    public void attachView(InterfaceView v) {
        view = (ForgotPasswordView) v;
    }

    /**
     * 忘记密码订阅管理类
     */
    @RxLogSubscriber
    class ForgotPasswordSubscriber extends Subscriber<Empty> {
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
        public void onNext(Empty response) {
            // onNext only signals success; the progress indicator is hidden afterwards in
            // onCompleted.
            view.onSuccess();
        }
    }

    /**
     * 获取验证码订阅管理类
     */
    @RxLogSubscriber
    class GetSMSSubscriber extends Subscriber<Empty> {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e.getMessage(), e);
            showErrorMessage(e);
        }

        @Override
        public void onNext(Empty response) {
            // On a successful SMS request the view is told first, and then a short confirmation
            // toast is built from the view's context.
            view.onSendSmsSuccess();
            Toast.makeText(view.getContext(), "验证码发送成功", Toast.LENGTH_SHORT).show();
        }
    }
}
