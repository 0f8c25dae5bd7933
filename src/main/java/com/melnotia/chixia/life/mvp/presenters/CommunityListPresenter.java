/*
 * Drives a community list screen. loadCommunity shows a loading state, runs the community use
 * case, and sends each callback to the attached view as rendered data, an empty state, an error
 * state or loading completion. attachView must be called before loadCommunity, because every view
 * call goes through the field it sets. The empty and error states both carry a retry listener that
 * calls loadCommunity again, and onDestroy unsubscribes the use case.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.data.entities.CommunityResponse;
import com.melnotia.chixia.life.domain.GetCommunityUseCase;
import com.melnotia.chixia.life.mvp.views.CommunityListView;
import com.melnotia.chixia.life.mvp.views.InterfaceView;
import com.melnotia.library.component.widgets.ErrorView;
import com.melnotia.library.injections.ActivityScope;

import javax.inject.Inject;

import rx.Subscriber;

import timber.log.Timber;

@ActivityScope
public class CommunityListPresenter implements Presenter {

    private CommunityListView view;
    private GetCommunityUseCase useCase;

    @Inject
    public CommunityListPresenter(GetCommunityUseCase useCase) {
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
        // The cast throws ClassCastException when the view passed in is not a CommunityListView.
        this.view = (CommunityListView) v;
    }

    public void loadCommunity() {
        showLoadingView();

        useCase.execute(new Subscriber<CommunityResponse>() {
            @Override
            public void onCompleted() {
                loadingComplete();
            }

            @Override
            public void onError(Throwable e) {
                // The failure is logged first and then shown with a retry, so a failed load never
                // reaches loadingComplete through this path.
                Timber.e(e.getMessage(), e);
                showErrorView(e);
            }

            @Override
            public void onNext(CommunityResponse communityResponse) {
                // A null list and a zero-size list both count as empty, so the view is never asked
                // to render an empty list. For example, a response with zero communities goes to
                // showEmptyView.
                if (communityResponse.getCommunitys() != null && communityResponse.getCommunitys().size() > 0) {
                    render(communityResponse);
                } else {
                    showEmptyView();
                }
            }
        });
    }

    private void showEmptyView() {
        view.showEmptyView(null, new ErrorView.OnRetryListener() {
            @Override
            public void onRetry() {
                loadCommunity();
            }
        });
    }

    private void showErrorView(Throwable e) {
        view.showErrorView(e, null, new ErrorView.OnRetryListener() {
            @Override
            public void onRetry() {
                loadCommunity();
            }
        });
    }

    private void loadingComplete() {
        view.onLoadingComplete();
    }

    private void showLoadingView() {
        view.showLoadingView();
    }

    private void render(CommunityResponse communityResponse) {
        view.render(communityResponse);
    }

}
