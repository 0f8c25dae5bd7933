/*
 * Handles an event sign-up screen with two separate requests. getMsg stores the id, shows loading
 * and runs GetRegisterMsgUseCase, whose anonymous subscriber ends loading and then renders the
 * RegisterResponse or shows the error. obtainData stores the id and the form values in fields and
 * shows loading; execute then copies all six into GetEventsRegisterUseCase and subscribes an
 * EventsRegisterSubscriber that renders the Empty result. Both flows call the attached
 * EventsRegisterView, so attachView must come first, and onDestroy unsubscribes both use cases.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.data.entities.Empty;
import com.melnotia.chixia.life.data.entities.RegisterResponse;
import com.melnotia.chixia.life.domain.GetEventsRegisterUseCase;
import com.melnotia.chixia.life.domain.GetRegisterMsgUseCase;
import com.melnotia.chixia.life.mvp.views.EventsRegisterView;
import com.melnotia.chixia.life.mvp.views.InterfaceView;
import com.melnotia.library.injections.ActivityScope;

import javax.inject.Inject;

import rx.Subscriber;

import timber.log.Timber;

@ActivityScope
public class EventsRegisterPresenter implements Presenter {

    private GetEventsRegisterUseCase getEventsRegisterUseCase;
    private GetRegisterMsgUseCase getRegisterMsgUseCase;

    private EventsRegisterView view;

    /**
     * Shared by both flows: getMsg overwrites rid, and obtainData overwrites all six right before
     * execute, so each registration request sends the values from the latest obtainData call.
     */
    private String rid,name,phone,num,remark,typeid;

    @Inject
    public EventsRegisterPresenter(GetEventsRegisterUseCase getEventsRegisterUseCase,GetRegisterMsgUseCase getRegisterMsgUseCase){
        this.getEventsRegisterUseCase = getEventsRegisterUseCase;
        this.getRegisterMsgUseCase = getRegisterMsgUseCase;
    }

    public void getMsg(String _id){
        rid = _id;
        showLoadingView();
        getRegisterMsgUseCase.setRid(rid);
        // A new anonymous subscriber is made for every call; only onNext and onError touch the
        // view, and each closes the loading view first.
        getRegisterMsgUseCase.execute(new Subscriber<RegisterResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                loadingComplete();
                showErrorView(e);
            }

            @Override
            public void onNext(RegisterResponse registerResponse) {
                loadingComplete();
                view.render(registerResponse);
            }
        });
    }

    public void obtainData(String _id, String mName, String mPhone, String mNum, String mRemark, String mTypeid){
        rid = _id;
        name = mName;
        phone = mPhone;
        num = mNum;
        remark = mRemark;
        typeid = mTypeid;
        showLoadingView();
        execute();
    }

    private void execute(){
        getEventsRegisterUseCase.setRid(rid);
        getEventsRegisterUseCase.setName(name);
        getEventsRegisterUseCase.setNum(num);
        getEventsRegisterUseCase.setPhone(phone);
        getEventsRegisterUseCase.setRemark(remark);
        getEventsRegisterUseCase.setTypeid(typeid);

        getEventsRegisterUseCase.execute(new EventsRegisterSubscriber());
    }


    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        getEventsRegisterUseCase.unSubscribe();
        getRegisterMsgUseCase.unSubscribe();
    }

    @Override
    public void attachView(InterfaceView v) {
        view = (EventsRegisterView) v;
    }

    private void showErrorView(Throwable e){
        // Passes null for both remaining arguments, whereas ExpressPresenter passes an
        // ErrorView.OnRetryListener as the third.
        view.showErrorView(e,null,null);
    }
    private void loadingComplete(){
        view.onLoadingComplete();
    }
    private void showLoadingView(){
        view.showLoadingView();
    }

    private void render(Empty registerResponse){
        view.render(registerResponse);
    }

    private class EventsRegisterSubscriber extends Subscriber<Empty> {

        /**
         * Here loading is closed on completion rather than in onNext, so the Empty result is
         * rendered first and loading ends afterwards; on failure onError closes it instead.
         */
        @Override
        public void onCompleted() {
            loadingComplete();
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e.getMessage(),e);
            loadingComplete();
            showErrorView(e);
        }

        @Override
        public void onNext(Empty registerResponse) {
            render(registerResponse);
        }
    }

}
