/*
 * Changes the password. changePwd hashes the new value, stores it on PassChangeUseCase, shows
 * progress, and runs the use case with an anonymous subscriber. onNext renders success,
 * onCompleted hides progress, and onError hides progress and shows the throwable's own message.
 * onDestroy unsubscribes the use case, and attachView must run before changePwd.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.data.entities.Empty;
import com.melnotia.chixia.life.domain.PassChangeUseCase;
import com.melnotia.chixia.life.mvp.views.InterfaceView;
import com.melnotia.chixia.life.mvp.views.PassChangeView;
import com.melnotia.library.utils.EncryptUtils;

import javax.inject.Inject;

import rx.Subscriber;

public class PassChangePresenter implements Presenter {
    PassChangeView mPassChangeView;
    PassChangeUseCase mPassChangeUseCase;

    @Inject
    public PassChangePresenter(PassChangeUseCase passChangeUseCase) {
        mPassChangeUseCase = passChangeUseCase;
    }

    public void changePwd(String pwd) {
        // The use case receives the uppercased result of EncryptUtils.md5, never the text as
        // typed.
        mPassChangeUseCase.setPwd(EncryptUtils.md5(pwd).toUpperCase());

        mPassChangeView.showProgress();
        mPassChangeUseCase.execute(new Subscriber<Empty>() {
            @Override
            public void onCompleted() {
                // Progress is hidden here rather than in onNext, so render runs while the
                // indicator is still showing.
                mPassChangeView.hideProgress();
            }

            @Override
            public void onError(Throwable e) {
                mPassChangeView.hideProgress();
                // Shows the throwable's raw message directly; the other presenters pass errors
                // through ErrorHandler instead.
                mPassChangeView.showError(e.getMessage());
            }

            @Override
            public void onNext(Empty empty) {
                mPassChangeView.render();
            }
        });
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }


    @Override
    public void onDestroy() {
        mPassChangeUseCase.unSubscribe();
    }

    @Override
    public void attachView(InterfaceView v) {
        mPassChangeView = (PassChangeView) v;
    }
}
