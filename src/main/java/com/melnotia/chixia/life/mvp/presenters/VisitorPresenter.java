/*
 * Submits a visitor registration. obtainData stores the six form values in fields, shows loading
 * and calls execute, which packs them into a new VisitorParams and runs the use case. Because the
 * values stay in fields, execute can be rerun unchanged as the retry action of the error and empty
 * views. The subscriber renders a non-null response, shows the empty view on null, ends loading on
 * completion and shows the error view on failure.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.data.entities.VisitorResponse;
import com.melnotia.chixia.life.data.entities.request.VisitorParams;
import com.melnotia.chixia.life.domain.GetVisitorUseCase;
import com.melnotia.chixia.life.mvp.views.InterfaceView;
import com.melnotia.chixia.life.mvp.views.VisitorView;
import com.melnotia.library.injections.ActivityScope;

import javax.inject.Inject;

import rx.Subscriber;

import timber.log.Timber;

@ActivityScope
public class VisitorPresenter implements Presenter {

    private VisitorView view;

    private GetVisitorUseCase getVisitorUseCase;


    /**
     * Hold the last submitted form, so a retry resends exactly the same values.
     */
    private String Name;
    private String Estateid;
    private String Sex;
    private String Visitreason;
    private String Time;
    private String Isdrive;

    @Inject
    public VisitorPresenter(GetVisitorUseCase getVisitorUseCase) {
        this.getVisitorUseCase = getVisitorUseCase;
    }

    /**
     * 提交访客登记
     */
    public void obtainData(String name, String estateid, String sex, String visitreason, String time, String isdrive) {
        Name = name;
        Estateid = estateid;
        Sex = sex;
        Visitreason = visitreason;
        Time = time;
        Isdrive = isdrive;
        showLoadingView();
        execute();
    }

    /**
     * Builds a new VisitorParams from the stored fields on every call, including retries.
     */
    final void execute() {
        VisitorParams visitorParams = new VisitorParams();
        visitorParams.setName(Name);
        visitorParams.setEstateid(Estateid);
        visitorParams.setSex(Sex);
        visitorParams.setVisitreason(Visitreason);
        visitorParams.setTime(Time);
        visitorParams.setIsdrive(Isdrive);
        getVisitorUseCase.setVisitorParams(visitorParams);
        getVisitorUseCase.execute(new VisitorSubscriber());
    }

    private void showErrorView(Throwable ex) {
        // Retry calls execute directly, so the loading view is not shown again as it is in
        // obtainData.
        view.showErrorView(ex, null, this::execute);

    }


    private void showEmptyView() {
        view.showEmptyView(null, this::execute);
    }

    private void loadingComplete() {
        view.onLoadingComplete();
    }

    private void showLoadingView() {
        view.showLoadingView();
    }

    private void render(VisitorResponse visitorResponse) {
        view.render(visitorResponse);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        getVisitorUseCase.unSubscribe();
    }

    @Override
    public void attachView(InterfaceView v) {
        view = (VisitorView) v;
    }

    private class VisitorSubscriber extends Subscriber<VisitorResponse> {
        @Override
        public void onCompleted() {
            // Ends loading once the stream completes, after onNext has rendered.
            loadingComplete();
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e.getMessage(), e);
            showErrorView(e);
        }

        @Override
        public void onNext(VisitorResponse visitorResponse) {
            // A null response goes to the empty view, whose retry also resends the stored form.
            if (visitorResponse != null) {
                render(visitorResponse);
            } else {
                showEmptyView();
            }
        }
    }
}
