/*
 * Loads one notice record through VoluntaryNoticeUseCase and passes it to the attached view, with
 * the same loading, empty and error handling as the detail screen. getDetail shows the loading
 * view and runs the use case with a DetailSubscriber. On failure the error view gets a retry that
 * calls getDetail again. attachView must run before getDetail, and onDestroy unsubscribes the use
 * case.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.melnotia.chixia.life.data.entities.VoluntaryEnrolldoctResponse;
import com.melnotia.chixia.life.domain.VoluntaryNoticeUseCase;
import com.melnotia.chixia.life.mvp.views.InterfaceView;
import com.melnotia.chixia.life.mvp.views.VoluntaryNoticeView;
import com.melnotia.library.injections.ActivityScope;

import javax.inject.Inject;

import rx.Subscriber;

@ActivityScope
public class VoluntaryNoticePresenter implements Presenter {
    @Override
    public void onResume() {}

    @Override
    public void onPause() {}

    @Override
    public void onDestroy() {
        voluntaryNoticeUseCase.unSubscribe();
    }

    private VoluntaryNoticeUseCase voluntaryNoticeUseCase;
    private VoluntaryNoticeView view;

    private String rid;

    @Inject
    public VoluntaryNoticePresenter(VoluntaryNoticeUseCase voluntaryNoticeUseCase) {
        this.voluntaryNoticeUseCase = voluntaryNoticeUseCase;
    }


    @Override
    public void attachView(InterfaceView v) {
        // The cast throws ClassCastException if the view is not a VoluntaryNoticeView.
        view = (VoluntaryNoticeView) v;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void getDetail() {
        view.showLoadingView();
        voluntaryNoticeUseCase.execute(new DetailSubscriber());
    }

    /**
     * This class is typed for VoluntaryEnrolldoctResponse and is distinct from the detail
     * presenter's class of the same name. As an inner class it reaches this presenter's view and
     * getDetail, and Frodo logs its events.
     */
    @RxLogSubscriber
    class DetailSubscriber extends Subscriber<VoluntaryEnrolldoctResponse> {

        private DetailSubscriber() {
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            // onLoadingComplete comes first in both callbacks, so the indicator stops before the
            // error or the result is shown.
            view.onLoadingComplete();
            view.showErrorView(e, null, () -> getDetail());
        }

        @Override
        public void onNext(VoluntaryEnrolldoctResponse response) {
            view.onLoadingComplete();
            // A null response is shown as the empty view instead of being rendered.
            if (response != null) {
                view.render(response);
            } else {
                view.showEmptyView(null, null);
            }
        }
    }
}
