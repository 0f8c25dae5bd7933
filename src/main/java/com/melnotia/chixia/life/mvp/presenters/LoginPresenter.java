/*
 * Handles a phone-and-password login for a LoginView. login fills LoginUseCase with the
 * credentials and device data, then runs it with a LoginSubscriber. On success, handleLoginSuccess
 * inherited from LoginCallback runs before the view renders. A failure shows the error view, and
 * completion hides the progress indicator. attachView must come first, because login reads the
 * view's context.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.melnotia.chixia.life.biz.LoginCallback;
import com.melnotia.chixia.life.data.entities.UserResponse;
import com.melnotia.chixia.life.domain.LoginUseCase;
import com.melnotia.chixia.life.mvp.views.InterfaceView;
import com.melnotia.chixia.life.mvp.views.LoginView;
import com.melnotia.library.injections.ActivityScope;
import com.melnotia.library.utils.CommonUtils;
import com.melnotia.library.utils.EncryptUtils;

import javax.inject.Inject;

import rx.Subscriber;

import timber.log.Timber;

/**
 * Login Presenter
 */
@ActivityScope
public class LoginPresenter extends LoginCallback implements Presenter {

    private LoginUseCase loginUseCase;
    private LoginView view;

    @Inject
    public LoginPresenter(LoginUseCase loginUseCase) {
        this.loginUseCase = loginUseCase;
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
        loginUseCase.unSubscribe();
    }

    @Override
    public void attachView(InterfaceView v) {
        this.view = (LoginView) v;
    }

    public void login(String phone, String pwd) {
        showProgress();
        loginUseCase.setPhone(phone);
        // The use case receives the upper-cased hex MD5 hash of the password, not the typed text.
        loginUseCase.setPwd(EncryptUtils.md5(pwd).toUpperCase());
        // Device identifier from CommonUtils.getUUID, which needs the attached view's Context.
        loginUseCase.setCidentifier(CommonUtils.getUUID(view.getContext()));
        loginUseCase.setAlias("1");
        loginUseCase.execute(new LoginSubscriber());
    }

    private void showProgress() {
        view.showProgress();
    }

    private void hideProgress() {
        view.hideProgress();
    }

    private void showErrorView(Throwable e) {
        view.showErrorView(e, null, null);
    }

    /**
     * Runs the inherited success handling with the view's context before view.render, so that
     * handling has finished when the view reacts.
     */
    private void onLoginSuccess(UserResponse userResponse) {
        handleLoginSuccess(view.getContext(), userResponse);
        view.render();
    }

    @RxLogSubscriber
    class LoginSubscriber extends Subscriber<UserResponse> {

        @Override
        public void onCompleted() {
            hideProgress();
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e.getMessage(), e);
            // The error view gets no retry action, so a new attempt has to come from another call
            // to login.
            showErrorView(e);
        }

        @Override
        public void onNext(UserResponse userResponse) {
            onLoginSuccess(userResponse);
        }
    }

}
