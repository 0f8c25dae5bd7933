/*
 * Loads one VoluntaryResponse through VoluntaryUseCase and gives it to the attached VoluntaryView.
 * loadData shows the loading view. An anonymous subscriber then ends loading and either renders
 * the item, shows the empty view for null, or shows an error view whose retry calls loadData
 * again. attachView must be called first, and onDestroy unsubscribes the use case.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.data.entities.VoluntaryResponse;
import com.melnotia.chixia.life.domain.VoluntaryUseCase;
import com.melnotia.chixia.life.mvp.views.InterfaceView;
import com.melnotia.chixia.life.mvp.views.VoluntaryView;
import com.melnotia.library.injections.ActivityScope;

import javax.inject.Inject;

import rx.Subscriber;

@ActivityScope
public class VoluntaryPresenter implements Presenter {
    private VoluntaryUseCase useCase;
    /**
     * This field is package-private and stays null until attachView casts the given view into it.
     */
    VoluntaryView view;

    @Inject
    public VoluntaryPresenter(VoluntaryUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        useCase.unSubscribe();
    }

    @Override
    public void attachView(InterfaceView v) {
        view = (VoluntaryView)v;
    }

    public void loadData() {
        view.showLoadingView();
        useCase.execute(new Subscriber<VoluntaryResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.onLoadingComplete();
                // The retry reruns the whole load, including the loading view.
                view.showErrorView(e, null, ()->loadData());
            }

            @Override
            public void onNext(VoluntaryResponse item) {
                view.onLoadingComplete();
                if (item != null) {
                    view.render(item);
                } else {
                    view.showEmptyView(null, null);
                }
            }
        });
    }
}
