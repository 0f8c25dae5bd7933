/*
 * Loads the butler list through one use case and shows it, an empty view or an error view on the
 * attached ButlerView. obtainData shows the loading view, then loads; onResume loads again without
 * it. Both the empty view and the error view retry through obtainData, and onDestroy unsubscribes
 * the use case.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.melnotia.chixia.life.data.entities.ButlerResponse;
import com.melnotia.chixia.life.domain.GetButlerUseCase;
import com.melnotia.chixia.life.mvp.views.ButlerView;
import com.melnotia.chixia.life.mvp.views.InterfaceView;
import com.melnotia.library.injections.ActivityScope;

import javax.inject.Inject;

import rx.Subscriber;

import timber.log.Timber;

@ActivityScope
public class ButlerPresenter implements Presenter {

    private GetButlerUseCase getButler;

    private ButlerView view;

    @Inject
    public ButlerPresenter(GetButlerUseCase getButler) {
        this.getButler = getButler;
    }

    public void obtainData() {
        showLoadingView();
        execute();
    }

    @Override
    public void onResume() {
        // Runs on every resume, so the list reloads each time the screen returns; a failure here
        // still swaps in the error view.
        execute();
    }

    @Override
    public void onPause() {

    }

    /**
     * Uses a fresh subscriber on each call, because an RxJava Subscriber that has been
     * unsubscribed stays unsubscribed.
     */
    private void execute() {
        getButler.execute(new ButlerSubscriber());
    }

    @Override
    public void onDestroy() {
        getButler.unSubscribe();
    }

    @Override
    public void attachView(InterfaceView v) {
        view = (ButlerView) v;
    }

    private void showErrorView(Throwable e) {
        view.showErrorView(e, null, () -> obtainData());
    }

    private void showEmptyView() {
        view.showEmptyView(null, () -> obtainData());
    }

    private void showLoadingView() {
        view.showLoadingView();
    }

    private void render(ButlerResponse butlerResponse) {
        view.onLoadingComplete();
        view.render(butlerResponse.getList());
    }

    @RxLogSubscriber
    private class ButlerSubscriber extends Subscriber<ButlerResponse> {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e.getMessage(), e);
            showErrorView(e);
        }

        @Override
        public void onNext(ButlerResponse butlerResponse) {
            // A null or empty list counts as empty: zero items shows the empty view, one item
            // renders.
            if (butlerResponse.getList() != null && butlerResponse.getList().size() > 0) {
                render(butlerResponse);
            } else {
                showEmptyView();
            }
        }
    }

}
