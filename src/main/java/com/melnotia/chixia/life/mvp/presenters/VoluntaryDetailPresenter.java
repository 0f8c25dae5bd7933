/*
 * Drives a detail screen with two use cases. getDetail loads the record for the stored rid and
 * passes it to the view, and pushContent posts a text message for the same rid. Callers must call
 * attachView and setRid before either method, because both read the view and rid fields directly.
 * Results arrive through RxJava subscribers, which stop the loading or progress indicator and then
 * render, show an empty state or show an error. onDestroy calls unSubscribe on both use cases.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.melnotia.chixia.life.data.entities.Empty;
import com.melnotia.chixia.life.data.entities.VoluntaryDetailResponse;
import com.melnotia.chixia.life.domain.VoluntaryConsultationUseCase;
import com.melnotia.chixia.life.domain.VoluntaryDetailMsgUseCase;
import com.melnotia.chixia.life.mvp.views.InterfaceView;
import com.melnotia.chixia.life.mvp.views.VoluntaryDetailView;
import com.melnotia.library.injections.ActivityScope;

import javax.inject.Inject;

import rx.Subscriber;

@ActivityScope
public class VoluntaryDetailPresenter implements Presenter {
    @Override
    public void onResume() {}

    @Override
    public void onPause() {}

    @Override
    public void onDestroy() {
        voluntaryDetailMsgUseCase.unSubscribe();
        voluntaryConsultationUseCase.unSubscribe();
    }

    private VoluntaryDetailMsgUseCase voluntaryDetailMsgUseCase;
    private VoluntaryConsultationUseCase voluntaryConsultationUseCase;
    private VoluntaryDetailView view;

    private String rid;

    @Inject
    public VoluntaryDetailPresenter(VoluntaryDetailMsgUseCase voluntaryDetailMsgUseCase, VoluntaryConsultationUseCase voluntaryConsultationUseCase) {
        this.voluntaryDetailMsgUseCase = voluntaryDetailMsgUseCase;
        this.voluntaryConsultationUseCase = voluntaryConsultationUseCase;
    }


    @Override
    public void attachView(InterfaceView v) {
        // The cast throws ClassCastException if the attached view is not a VoluntaryDetailView.
        // Until this runs, view is null and getDetail or pushContent would fail on it.
        view = (VoluntaryDetailView) v;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void getDetail() {
        view.showLoadingView();
        // The rid is handed to the use case on every call, so a retry from the error view uses the
        // presenter's current field.
        voluntaryDetailMsgUseCase.setRid(rid);
        voluntaryDetailMsgUseCase.execute(new DetailSubscriber());
    }

    /**
     * This method neither shows the loading view nor calls setRid. It relies on the rid that an
     * earlier getDetail passed to the use case.
     */
    public void onRefresh() {
        voluntaryDetailMsgUseCase.execute(new DetailSubscriber());
    }

    /**
     * 发布留言（评论）
     */
    public void pushContent(String content) {
        view.showProgress();
        voluntaryConsultationUseCase.setRid(rid);
        voluntaryConsultationUseCase.setContent(content);
        voluntaryConsultationUseCase.execute(new Subscriber<Empty>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                view.hideProgress();
                // The third argument is null here, unlike the detail load, so a failed post passes
                // no retry action to the view.
                view.showErrorView(e, null, null);
            }

            @Override
            public void onNext(Empty response) {
                view.hideProgress();
                view.render();
            }
        });
    }

    /**
     * This is a non-static inner class, so its callbacks can reach the outer view and getDetail.
     * The Frodo annotation logs its Rx events, and the private constructor is still usable by the
     * enclosing presenter.
     */
    @RxLogSubscriber
    class DetailSubscriber extends Subscriber<VoluntaryDetailResponse> {

        private DetailSubscriber() {
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            view.onLoadingComplete();
            // The retry action calls getDetail, which shows the loading view again and re-sends
            // rid before executing.
            view.showErrorView(e, null, () -> getDetail());
        }

        @Override
        public void onNext(VoluntaryDetailResponse response) {
            view.onLoadingComplete();
            // A null response counts as no data and is shown as an empty state instead of being
            // passed to render.
            if (response != null) {
                view.render(response);
            } else {
                view.showEmptyView(null, null);
            }
        }
    }
}
