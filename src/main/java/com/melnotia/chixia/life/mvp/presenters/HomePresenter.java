/*
 * Drives the home screen. It loads the main content with a loading view and a retry path, fetches
 * a message count, and checks an app version number, each through its own use case. Results go
 * straight to the attached view, which attachView must supply before any call. onDestroy
 * unsubscribes all three use cases.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.melnotia.chixia.life.data.entities.HomeMessageNumResponse;
import com.melnotia.chixia.life.data.entities.VersionResponse;
import com.melnotia.chixia.life.domain.CheckVersionUseCase;
import com.melnotia.chixia.life.domain.GetHomeDataUseCase;
import com.melnotia.chixia.life.domain.GetHomeMsgNumUseCase;
import com.melnotia.chixia.life.entities.HomeEntity;
import com.melnotia.chixia.life.mvp.views.HomeView;
import com.melnotia.chixia.life.mvp.views.InterfaceView;

import javax.inject.Inject;

import rx.Subscriber;

import timber.log.Timber;

public class HomePresenter implements Presenter {


    private HomeView view;
    private GetHomeDataUseCase getHomeDataUseCase;
    private GetHomeMsgNumUseCase getHomeMsgNumUseCase;
    private CheckVersionUseCase checkVersionUseCase;

    @Inject
    public HomePresenter(GetHomeDataUseCase getHomeDataUseCase, GetHomeMsgNumUseCase getHomeMsgNumUseCase, CheckVersionUseCase checkVersionUseCase) {
        this.getHomeDataUseCase = getHomeDataUseCase;
        this.getHomeMsgNumUseCase = getHomeMsgNumUseCase;
        this.checkVersionUseCase = checkVersionUseCase;
    }

    /**
     * Sets the version number on the use case before it runs. Only a successful result reaches the
     * view; CheckVersionSubscriber only logs an error.
     */
    public void acceptCheckVersion(String vNumber) {
        checkVersionUseCase.setVnumber(vNumber);
        checkVersionUseCase.execute(new CheckVersionSubscriber());
    }

    public void getHomeMsgNum(){
        // Anonymous subscriber in which only onNext acts, so a failed count request leaves the
        // view as it was.
        getHomeMsgNumUseCase.execute(new Subscriber<HomeMessageNumResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(HomeMessageNumResponse homeMessageNumResponse) {
                view.showNum(homeMessageNumResponse);
            }
        });
    }



    /**
     * Shows the loading view. GetHomeDataSubscriber then renders each emitted HomeEntity and ends
     * loading in onCompleted.
     */
    public void loadData() {
        showLoadingView();
        execute();
    }

    private void execute() {
        getHomeDataUseCase.execute(new GetHomeDataSubscriber());
    }


    private void showLoadingView() {
        view.showLoadingView();
    }

    private void onLoadingComplete() {
        view.onLoadingComplete();
    }

    private void showErrorView(Throwable e) {
        // The retry action calls loadData, which shows the loading view again and starts a new
        // request.
        view.showErrorView(e, null, () -> loadData());
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }


    @Override
    public void onDestroy() {
        getHomeDataUseCase.unSubscribe();
        getHomeMsgNumUseCase.unSubscribe();
        checkVersionUseCase.unSubscribe();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attachView(InterfaceView v) {
        // The cast throws ClassCastException if the attached view is not a HomeView.
        view = (HomeView) v;
    }


    private void onCheckVersionSuccess(VersionResponse response) {
        view.onCheckVersionSuccess(response);
    }


    @RxLogSubscriber
    class GetHomeDataSubscriber extends Subscriber<HomeEntity> {

        /**
         * Marks loading complete here instead of in onNext. Under the Rx contract onCompleted does
         * not follow onError, so a failed load ends in the error view instead.
         */
        @Override
        public void onCompleted() {
            onLoadingComplete();
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e.getMessage(), e);
            showErrorView(e);
        }

        @Override
        public void onNext(HomeEntity homeEntity) {
            view.render(homeEntity);
        }
    }

    @RxLogSubscriber
    class CheckVersionSubscriber extends Subscriber<VersionResponse> {

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e.getMessage(), e);
        }

        @Override
        public void onNext(VersionResponse response) {
            onCheckVersionSuccess(response);
        }
    }

}
