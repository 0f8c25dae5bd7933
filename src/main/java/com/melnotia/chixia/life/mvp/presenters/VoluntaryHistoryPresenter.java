/*
 * Loads a history list through one use case and hands it to the attached view. loadFirst shows the
 * loading view and then calls loadData. The error callback retries through loadData, so a retry
 * does not show the loading view again. attachView must be called first because every callback
 * reads view, and onDestroy unsubscribes the use case.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.data.entities.VoluntaryHistoryResponse;
import com.melnotia.chixia.life.domain.VoluntaryHistoryUseCase;
import com.melnotia.chixia.life.mvp.views.InterfaceView;
import com.melnotia.chixia.life.mvp.views.VoluntaryHistoryView;
import com.melnotia.library.injections.ActivityScope;

import javax.inject.Inject;

import rx.Subscriber;

@ActivityScope
public class VoluntaryHistoryPresenter implements Presenter {
    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        mUseCase.unSubscribe();
    }

    private VoluntaryHistoryUseCase mUseCase;

    @Inject
    public VoluntaryHistoryPresenter(VoluntaryHistoryUseCase useCase) {
        mUseCase = useCase;
    }

    VoluntaryHistoryView view;


    @Override
    public void attachView(InterfaceView v) {
        // Throws ClassCastException when the attached view is not a VoluntaryHistoryView.
        view = (VoluntaryHistoryView) v;
    }

    public void loadFirst() {
        view.showLoadingView();
        loadData();
    }

    public void loadData() {
        mUseCase.execute(new Subscriber<VoluntaryHistoryResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.onLoadingComplete();
                view.showErrorView(e, null, () -> loadData());
            }

            @Override
            public void onNext(VoluntaryHistoryResponse item) {
                view.onLoadingComplete();
                // Only the list from the response reaches render. A null response becomes the
                // empty view, but a non-null response with an empty list still goes to render.
                if (item != null) {
                    view.render(item.getList());
                } else {
                    view.showEmptyView(null, null);
                }
            }
        });
    }
}
