/*
 * Loads the house list for a MyFamilyView. loadData shows the loading state and runs
 * GetMyFamilyDataUseCase with a GetFamilyDataSubscriber. That subscriber renders a non-empty house
 * list, shows the empty view for a null or empty one, and on failure shows an error view whose
 * retry calls loadData again. attachView must be called first, since every step writes to view.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.melnotia.chixia.life.data.entities.HouseResponse;
import com.melnotia.chixia.life.domain.GetMyFamilyDataUseCase;
import com.melnotia.chixia.life.mvp.views.InterfaceView;
import com.melnotia.chixia.life.mvp.views.MyFamilyView;
import com.melnotia.library.injections.ActivityScope;

import javax.inject.Inject;

import rx.Subscriber;

import timber.log.Timber;

/**
 * 我的家 Presenter
 */

@ActivityScope
public class MyFamilyPresenter implements Presenter {

    private MyFamilyView view;
    private GetMyFamilyDataUseCase useCase;

    @Inject
    public MyFamilyPresenter(GetMyFamilyDataUseCase useCase) {
        this.useCase = useCase;
    }

    public void loadData() {
        showLoadingView();
        useCase.execute(new GetFamilyDataSubscriber());
    }

    @RxLogSubscriber
    class GetFamilyDataSubscriber extends Subscriber<HouseResponse> {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // The message is passed as the format string and the throwable only as a format
            // argument.
            Timber.e(e.getMessage(), e);
            showErrorView(e);
        }

        @Override
        public void onNext(HouseResponse response) {
            if (response.getHouses() != null && response.getHouses().size() > 0) {
                render(response);
            } else {
                showEmptyView();
            }
        }
    }

    private void showLoadingView() {
        view.showLoadingView();
    }

    private void showErrorView(Throwable e) {
        view.showErrorView(e, null, this::loadData);
    }

    private void showEmptyView() {
        view.showEmptyView(null, null);
    }

    private void render(HouseResponse response) {
        // Here the view receives the whole response rather than just the list, and render runs
        // before loading is marked complete.
        view.render(response);
        view.onLoadingComplete();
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
        this.view = (MyFamilyView) v;
    }
}
