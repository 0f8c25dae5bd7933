/*
 * Runs automatic login at splash time. autoLogin copies the phone and token of the saved profile
 * into the use case and executes it. The result goes either to onLoginSuccess, which first lets
 * the inherited handleLoginSuccess process the response with the view's context and then tells the
 * view, or to onLoginFail. attachView must come before autoLogin, since both outcomes call the
 * view.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.biz.LoginCallback;
import com.melnotia.chixia.life.common.UserProfile;
import com.melnotia.chixia.life.data.entities.UserResponse;
import com.melnotia.chixia.life.domain.AutoLoginUseCase;
import com.melnotia.chixia.life.mvp.views.InterfaceView;
import com.melnotia.chixia.life.mvp.views.SplashView;

import javax.inject.Inject;

import rx.Subscriber;

import timber.log.Timber;

/**
 * 自动登录
 */
public class SplashPresenter extends LoginCallback implements Presenter {

    private SplashView view;
    private AutoLoginUseCase autoLoginUseCase;

    @Inject
    public SplashPresenter(AutoLoginUseCase autoLoginUseCase) {
        this.autoLoginUseCase = autoLoginUseCase;
    }

    public void autoLogin(UserProfile userProfile) {
        autoLoginUseCase.setPhone(userProfile.getPhone());
        autoLoginUseCase.setToken(userProfile.getToken());
        autoLoginUseCase.setCidentifier("");
        autoLoginUseCase.execute(new Subscriber<UserResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e.getMessage(), e);
                onLoginFail(e);
            }

            @Override
            public void onNext(UserResponse userResponse) {
                // Qualified so the call goes to the presenter's own private handler from inside
                // the anonymous subscriber.
                SplashPresenter.this.onLoginSuccess(userResponse);
            }
        });
    }

    private void onLoginSuccess(UserResponse userResponse) {
        // The response is processed before the view is told, so the view acts on the processed
        // state.
        handleLoginSuccess(view.getContext(), userResponse);
        view.loginSuccess();
    }

    private void onLoginFail(Throwable throwable) {
        // The view gets the throwable's message as it stands, which may be null.
        view.loginFail(throwable.getMessage());
    }


    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        // Stops the pending login so no result reaches the view after destroy.
        autoLoginUseCase.unSubscribe();
    }

    @Override
    public void attachView(InterfaceView v) {
        view = (SplashView) v;
    }



}
