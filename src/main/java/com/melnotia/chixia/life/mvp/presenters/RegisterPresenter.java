/*
 * Handles sign-up. acceptSms requests a registration verification code through GetSMSUseCase, and
 * acceptRegister sends the phone, hashed password and that code through RegisterUseCase. When a
 * UserResponse arrives, the inherited handleLoginSuccess runs with the view's context before the
 * view is told. Failures from either call are logged with Timber and shown through the view after
 * the progress indicator is hidden. attachView must precede both requests, and onDestroy
 * unsubscribes both use cases.
 */
package com.melnotia.chixia.life.mvp.presenters;

import android.widget.Toast;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.melnotia.chixia.life.biz.ErrorHandler;
import com.melnotia.chixia.life.biz.LoginCallback;
import com.melnotia.chixia.life.data.entities.Empty;
import com.melnotia.chixia.life.data.entities.UserResponse;
import com.melnotia.chixia.life.domain.GetSMSUseCase;
import com.melnotia.chixia.life.domain.RegisterUseCase;
import com.melnotia.chixia.life.mvp.views.InterfaceView;
import com.melnotia.chixia.life.mvp.views.RegisterView;
import com.melnotia.library.injections.ActivityScope;
import com.melnotia.library.utils.EncryptUtils;

import javax.inject.Inject;

import rx.Subscriber;

import timber.log.Timber;

@ActivityScope
public class RegisterPresenter extends LoginCallback implements Presenter {

    private RegisterView view;

    private RegisterUseCase registerUseCase;
    private GetSMSUseCase getSMSUseCase;

    @Inject
    public RegisterPresenter(RegisterUseCase registerUseCase, GetSMSUseCase getSMSUseCase) {
        this.registerUseCase = registerUseCase;
        this.getSMSUseCase = getSMSUseCase;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        registerUseCase.unSubscribe();
        getSMSUseCase.unSubscribe();
    }

    @Override
    public void attachView(InterfaceView v) {
        view = (RegisterView) v;
    }

    public void acceptRegister(String phone, String pwd, String vcode) {
        showProgress();
        registerUseCase.setPhone(phone);
        // The raw password is replaced by the EncryptUtils.md5 result, converted to upper case,
        // before it reaches the use case.
        registerUseCase.setPwd(EncryptUtils.md5(pwd).toUpperCase());
        registerUseCase.setCidentifier("1");
        registerUseCase.setAlias("1");
        registerUseCase.setVcode(vcode);
        registerUseCase.execute(new RegisterSubscriber());
    }

    public void acceptSms(String phone) {
        // acceptSms shows no progress indicator, yet its error path still calls hideProgress
        // through showErrorMessage.
        getSMSUseCase.setRid("-1");
        getSMSUseCase.setType("register");
        getSMSUseCase.setPhone(phone);
        getSMSUseCase.execute(new GetSMSSubscriber());
    }

    private void showProgress() {
        view.showProgress();
    }

    private void hideProgress() {
        view.hideProgress();
    }

    private void showErrorMessage(Throwable e) {
        hideProgress();
        view.showError(ErrorHandler.getErrorMsgFromException(e));
    }

    private void onRegisterSuccess(UserResponse userResponse) {
        // handleLoginSuccess runs first, so whatever it sets up from the UserResponse is in place
        // before the view reacts to onRegisterSuccess.
        handleLoginSuccess(view.getContext(), userResponse);
        view.onRegisterSuccess(userResponse);
    }

    @RxLogSubscriber
    class RegisterSubscriber extends Subscriber<UserResponse> {
        @Override
        public void onCompleted() {
            // Reached only when no error occurred. On success the progress hides here; on failure
            // it hides in showErrorMessage.
            hideProgress();
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e.getMessage(), e);
            showErrorMessage(e);
        }

        @Override
        public void onNext(UserResponse userResponse) {
            onRegisterSuccess(userResponse);
        }
    }

    @RxLogSubscriber
    class GetSMSSubscriber extends Subscriber<Empty> {


        /**
         * Nothing to do on completion; success is handled per item in onNext.
         */
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e.getMessage(), e);
            showErrorMessage(e);
        }

        @Override
        public void onNext(Empty empty) {
            view.onSendSmsSuccess();
            Toast.makeText(view.getContext(), "验证码发送成功", Toast.LENGTH_SHORT).show();
        }

    }
}
