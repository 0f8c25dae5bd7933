/*
 * Loads the initial data for a volunteer enrolment form and submits the filled-in form, each
 * through its own use case, and passes the results to the attached VoluntaryNoticeInitView.
 * attachView must be called before getInit or submit, because both use the view at once and their
 * subscribers use it again when the request ends. Each request shows the loading view. The
 * matching inner subscriber then ends loading and either renders the result, shows the empty view
 * for a null item, or shows an error view whose retry repeats the same request. onDestroy
 * unsubscribes both use cases.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.melnotia.chixia.life.data.entities.Empty;
import com.melnotia.chixia.life.data.entities.VoluntaryInitEnrollResponse;
import com.melnotia.chixia.life.domain.VoluntaryNoticeInitUseCase;
import com.melnotia.chixia.life.domain.VoluntaryNoticeSubmitUseCase;
import com.melnotia.chixia.life.mvp.views.InterfaceView;
import com.melnotia.chixia.life.mvp.views.VoluntaryNoticeInitView;
import com.melnotia.library.injections.ActivityScope;

import javax.inject.Inject;

import rx.Subscriber;

@ActivityScope
public class VoluntaryNoticeSubmitPresenter implements Presenter{
    private VoluntaryNoticeInitUseCase voluntaryNoticeInitUseCase;
    private VoluntaryNoticeSubmitUseCase voluntaryNoticeSubmitUseCase;

    /**
     * Set only by attachView and null until then, so any request made earlier throws a
     * NullPointerException.
     */
    private VoluntaryNoticeInitView view;
    /**
     * These seven fields hold the last submitted values so that the error retry in
     * DetailSubmitSubscriber can resend the same form without asking the view again.
     */
    private String realname;
    private String linktel;
    private String birthday;
    private String sexual;
    private String expertise;
    private String qqweixin;
    private String service;

    @Inject
    public VoluntaryNoticeSubmitPresenter(VoluntaryNoticeInitUseCase voluntaryNoticeInitUseCase,VoluntaryNoticeSubmitUseCase voluntaryNoticeSubmitUseCase) {
        this.voluntaryNoticeInitUseCase = voluntaryNoticeInitUseCase;
        this.voluntaryNoticeSubmitUseCase = voluntaryNoticeSubmitUseCase;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        voluntaryNoticeInitUseCase.unSubscribe();
        voluntaryNoticeSubmitUseCase.unSubscribe();
    }

    @Override
    public void attachView(InterfaceView v) {
        // Throws ClassCastException if the view passed in is not a VoluntaryNoticeInitView.
        view = (VoluntaryNoticeInitView)v;
    }

    public void submit(String realname,String linktel,String birthday,String sexual,String expertise,String qqweixin,String service){
        this.realname = realname;
        this.linktel = linktel;
        this.birthday = birthday;
        this.sexual = sexual;
        this.expertise = expertise;
        this.qqweixin = qqweixin;
        this.service = service;

        view.showLoadingView();
        // The use case receives its inputs through setters, so all seven must be set before
        // execute runs.
        voluntaryNoticeSubmitUseCase.setRealname(this.realname);
        voluntaryNoticeSubmitUseCase.setLinktel(this.linktel);
        voluntaryNoticeSubmitUseCase.setBirthday(this.birthday);
        voluntaryNoticeSubmitUseCase.setSexual(this.sexual);
        voluntaryNoticeSubmitUseCase.setExpertise(this.expertise);
        voluntaryNoticeSubmitUseCase.setQqweixin(this.qqweixin);
        voluntaryNoticeSubmitUseCase.setService(this.service);
        voluntaryNoticeSubmitUseCase.execute(new DetailSubmitSubscriber());
    }

    public void getInit(){
        view.showLoadingView();
        voluntaryNoticeInitUseCase.execute(new DetailInitSubscriber());
    }

    @RxLogSubscriber
    class DetailSubmitSubscriber extends Subscriber<Empty> {
        private DetailSubmitSubscriber() {
        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            view.onLoadingComplete();
            // The retry calls submit again with the stored fields, which shows the loading view
            // again and sends a new request.
            view.showErrorView(e, null, ()->submit(realname,linktel,birthday,sexual,expertise,qqweixin,service));
        }

        @Override
        public void onNext(Empty response) {
            view.onLoadingComplete();
            if (response != null) {
                view.renderSubmit(response);
            } else {
                view.showEmptyView(null, null);
            }
        }
    }

    @RxLogSubscriber
    class DetailInitSubscriber extends Subscriber<VoluntaryInitEnrollResponse> {
        private DetailInitSubscriber() {
        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            view.onLoadingComplete();
            // The retry simply calls getInit again, which shows the loading view and reloads the
            // form data.
            view.showErrorView(e, null, ()->getInit());
        }

        @Override
        public void onNext(VoluntaryInitEnrollResponse response) {
            view.onLoadingComplete();
            if (response != null) {
                view.renderInit(response);
            } else {
                view.showEmptyView(null, null);
            }
        }
    }
}
