/*
 * Loads a convenience-services screen from two separate use cases, one for service types and one
 * for banners, which loadFirst starts after showing the loading view. Only the type subscriber
 * decides the screen state. It renders and ends loading on a non-empty list and shows an empty
 * view otherwise, and on failure it shows an error view; both the empty and error views carry a
 * retry that calls loadFirst. The banner subscriber only renders what arrives and drops errors and
 * completion. attachView must come before loadFirst, and onDestroy unsubscribes both use cases.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.melnotia.chixia.life.data.entities.ConvenienceBannerResponse;
import com.melnotia.chixia.life.data.entities.ConvenienceTypeResponse;
import com.melnotia.chixia.life.domain.GetCommunityO2OBannerUseCase;
import com.melnotia.chixia.life.domain.GetCommunityO2OTypeUseCase;
import com.melnotia.chixia.life.mvp.views.CommunityO2OView;
import com.melnotia.chixia.life.mvp.views.InterfaceView;
import com.melnotia.library.component.widgets.ErrorView;
import com.melnotia.library.injections.ActivityScope;

import javax.inject.Inject;

import rx.Subscriber;

import timber.log.Timber;

@ActivityScope
public class CommunityO2OPresenter implements Presenter {

    private GetCommunityO2OTypeUseCase getCommunityO2OTypeUseCase;
    private GetCommunityO2OBannerUseCase getCommunityO2OBannerUseCase;
    private CommunityO2OView view;

    @Inject
    public CommunityO2OPresenter(GetCommunityO2OTypeUseCase getCommunityO2OTypeUseCase, GetCommunityO2OBannerUseCase getCommunityO2OBannerUseCase) {
        this.getCommunityO2OTypeUseCase = getCommunityO2OTypeUseCase;
        this.getCommunityO2OBannerUseCase = getCommunityO2OBannerUseCase;
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
        getCommunityO2OTypeUseCase.unSubscribe();
        getCommunityO2OBannerUseCase.unSubscribe();
    }

    @Override
    public void attachView(InterfaceView v) {
        this.view = (CommunityO2OView) v;
    }

    public void loadFirst() {
        showLoadingView();
        execute();
    }

    private void execute() {
        // The banner request starts right after the type request, without waiting for its results.
        getCommunityO2OTypeUseCase.execute(new CommunityO2OTypeSubscriber());
        getCommunityO2OBannerUseCase.execute(new CommunityO2OAdSubscriber());
    }

    @RxLogSubscriber
    class CommunityO2OTypeSubscriber extends Subscriber<ConvenienceTypeResponse> {

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e.getMessage(), e);
            showErrorView(e);
        }

        @Override
        public void onNext(ConvenienceTypeResponse convenienceTypeResponse) {
            // loadingComplete is called here in onNext, and only for a non-empty list, not in
            // onCompleted. For example, a null list goes straight to the empty view with no
            // loading-complete call.
            if (convenienceTypeResponse.getList() != null && convenienceTypeResponse.getList().size() > 0) {
                render(convenienceTypeResponse);
                loadingComplete();
            } else {
                showEmptyView();
            }
        }
    }

    @RxLogSubscriber
    class CommunityO2OAdSubscriber extends Subscriber<ConvenienceBannerResponse> {

        @Override
        public void onCompleted() {

        }

        /**
         * A banner failure leaves the screen as the type request set it, with no error view and no
         * retry.
         */
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(ConvenienceBannerResponse convenienceBannerResponse) {
            renderAd(convenienceBannerResponse);
        }
    }

    private void showErrorView(Throwable e) {
        view.showErrorView(e, null, new ErrorView.OnRetryListener() {
            @Override
            public void onRetry() {
                loadFirst();
            }
        });
    }

    private void showEmptyView() {
        view.showEmptyView(null, new ErrorView.OnRetryListener() {
            @Override
            public void onRetry() {
                loadFirst();
            }
        });
    }

    private void loadingComplete() {
        view.onLoadingComplete();
    }

    private void showLoadingView() {
        view.showLoadingView();
    }

    private void render(ConvenienceTypeResponse convenienceTypeResponse) {
        view.render(convenienceTypeResponse);
    }

    private void renderAd(ConvenienceBannerResponse convenienceBannerResponse) {
        view.renderAd(convenienceBannerResponse);
    }
}
