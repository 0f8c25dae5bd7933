/*
 * Drives the settings screen through three use cases: a setting change (type and value), a phone
 * change (phone and verification code) and an SMS code request. Each entry point stores its
 * arguments in fields and then calls a sender that copies them onto the use case, so retry
 * listeners can resend them later. Setting and phone changes share MySettingSubscriber, whose
 * retry reruns whichever sender made the request. The SMS request has its own subscriber.
 * changeMyMsg and getSms both write mType, so the latest of those calls decides what
 * SMSSubscriber.onNext checks.
 */
package com.melnotia.chixia.life.mvp.presenters;

import android.widget.Toast;

import com.melnotia.chixia.life.data.entities.Empty;
import com.melnotia.chixia.life.domain.GetMyPhoneUseCase;
import com.melnotia.chixia.life.domain.GetMySettingUseCase;
import com.melnotia.chixia.life.domain.GetSMSUseCase;
import com.melnotia.chixia.life.mvp.views.InterfaceView;
import com.melnotia.chixia.life.mvp.views.MySettingView;
import com.melnotia.library.component.widgets.ErrorView;

import javax.inject.Inject;

import rx.Subscriber;

import timber.log.Timber;

public class MySettingPresenter implements Presenter{
    private GetMySettingUseCase getMySettingUseCase;
    private GetMyPhoneUseCase getMyPhoneUseCase;
    private GetSMSUseCase getSMSUseCase;
    private String mType;
    private String mValue;
    private String mPhone;
    private String mVcode;

    private MySettingView view;

    @Inject
    public MySettingPresenter(GetMySettingUseCase getMySettingUseCase, GetMyPhoneUseCase getMyPhoneUseCase, GetSMSUseCase getSMSUseCase) {
        this.getMySettingUseCase = getMySettingUseCase;
        this.getMyPhoneUseCase = getMyPhoneUseCase;
        this.getSMSUseCase = getSMSUseCase;
    }

    /**
     * Shows loading before sending. loadingComplete clears it when the subscriber completes, and
     * the error view replaces it on failure.
     */
    public void changeMyMsg(String type, String value) {
        mType = type;
        mValue = value;
        showLoadingView();
        execute();
    }


    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        getMySettingUseCase.unSubscribe();
    }

    @Override
    public void attachView(InterfaceView v) {
        // The cast throws ClassCastException unless the view implements MySettingView.
        view = (MySettingView) v;
    }


    /**
     * Sends the stored type and value. The error view's retry of a failed setting change calls this
     * again.
     */
    final void execute() {
        getMySettingUseCase.setType(mType);
        getMySettingUseCase.setValue(mValue);
        getMySettingUseCase.execute(new MySettingSubscriber(this::execute));
    }

    /**
     * Unlike the other two requests, this one shows no loading view before sending, yet
     * SMSSubscriber still calls loadingComplete when the request completes.
     */
    public void getSms(String phone, String type) {
        mPhone = phone;
        mType = type;
        getSMSUseCase.setPhone(mPhone);
        getSMSUseCase.setType(mType);
        getSMSUseCase.execute(new SMSSubscriber());
    }

    public void changePhone(String phone, String vcode) {
        mPhone = phone;
        mVcode = vcode;
        showLoadingView();
        executePhone();
    }

    /**
     * Reuses MySettingSubscriber, so the view sees a phone change the same way as a setting
     * change: displayImage on success, the error view on failure, whose retry sends the phone again.
     */
    private void executePhone() {
        getMyPhoneUseCase.setPhone(mPhone);
        getMyPhoneUseCase.setVcode(mVcode);
        getMyPhoneUseCase.execute(new MySettingSubscriber(this::executePhone));
    }

    private void showErrorView(Throwable e, ErrorView.OnRetryListener onRetryListener) {
        view.showErrorView(e, null, onRetryListener);
    }

    private void loadingComplete() {
        view.onLoadingComplete();
    }


    private void showLoadingView() {
        view.showLoadingView();
    }

    /**
     * Carries a retry listener, so the error view resends the request that failed rather than a
     * fixed one.
     */
    private class MySettingSubscriber extends Subscriber<Empty> {

        private final ErrorView.OnRetryListener onRetryListener;

        MySettingSubscriber(ErrorView.OnRetryListener onRetryListener) {
            this.onRetryListener = onRetryListener;
        }

        @Override
        public void onCompleted() {
            loadingComplete();
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e.getMessage(), e);
            showErrorView(e, onRetryListener);
        }

        @Override
        public void onNext(Empty empty) {
            displayImage();
        }
    }

    private class SMSSubscriber extends Subscriber<Empty> {

        @Override
        public void onCompleted() {
            loadingComplete();
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e.getMessage(), e);
            // The retry reads mPhone and mType when it runs, so it sends the latest stored values.
            showErrorView(e, () -> getSms(mPhone, mType));
        }

        @Override
        public void onNext(Empty empty) {
            // Only the "modifyphone" type reports SMS success and shows a short toast; any other
            // type goes to displayImage. mType must not be null here, or equals throws.
            if (mType.equals("modifyphone")) {
                onSendSmsSuccess();
                Toast.makeText(view.getContext(),"验证码发送成功",Toast.LENGTH_SHORT).show();
            }else {
                displayImage();
            }
        }
    }

    public void displayImage() {
        view.displayImage();
    }

    private void onSendSmsSuccess(){
        view.onSendSmsSuccess();
    }
}
