/*
 * Loads one coupon detail by id and drives a SellDetailView through loading, content, empty and
 * error states. obtainData stores the id, shows the loading view and calls execute, which hands
 * the id to the use case and subscribes a new SellDetailSubscriber. That subscriber renders a
 * non-null response, shows the empty view for null, shows the error view on failure, and ends
 * loading on completion. attachView has to run before obtainData, since every view call
 * dereferences the view field.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.data.entities.request.CouponDetailResponse;
import com.melnotia.chixia.life.domain.GetSellDetailUseCase;
import com.melnotia.chixia.life.mvp.views.InterfaceView;
import com.melnotia.chixia.life.mvp.views.SellDetailView;
import com.melnotia.library.injections.ActivityScope;

import javax.inject.Inject;

import rx.Subscriber;

@ActivityScope
public class SellDetailPresenter implements Presenter {

    private GetSellDetailUseCase getSellDetailUseCase;

    private SellDetailView view;

    /**
     * Kept between calls so the retry callbacks on the error and empty views can re-run execute
     * with the same id.
     */
    private String mRid;

    @Inject
    public SellDetailPresenter(GetSellDetailUseCase getSellDetailUseCase) {
        this.getSellDetailUseCase = getSellDetailUseCase;
    }

    public void obtainData(String rid) {
        mRid = rid;
        showLoadingView();
        execute();
    }

    /**
     * The id is set on the use case before each run, so a retry always uses the id from the latest
     * obtainData call.
     */
    final void execute() {
        getSellDetailUseCase.setRid(mRid);
        getSellDetailUseCase.execute(new SellDetailSubscriber());
    }

    private void showErrorView(Throwable e) {
        view.showErrorView(e, null, () -> execute());
    }

    private void showEmptyView() {
        view.showEmptyView(null, () -> execute());
    }

    private void loadingComplete() {
        view.onLoadingComplete();
    }

    private void showLoadingView() {
        view.showLoadingView();
    }

    private void render(CouponDetailResponse couponDetailResponse) {
        view.render(couponDetailResponse);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        // Releases the use case's subscription when the presenter is destroyed.
        getSellDetailUseCase.unSubscribe();
    }

    @Override
    public void attachView(InterfaceView v) {
        view = (SellDetailView) v;
    }

    private class SellDetailSubscriber extends Subscriber<CouponDetailResponse> {
        @Override
        public void onCompleted() {
            loadingComplete();
        }

        @Override
        public void onError(Throwable e) {
            showErrorView(e);
        }

        @Override
        public void onNext(CouponDetailResponse couponDetailResponse) {
            // A null item goes to the empty view, whose retry callback calls execute without
            // showing the loading view again.
            if (couponDetailResponse != null) {
                render(couponDetailResponse);
            } else {
                showEmptyView();
            }
        }
    }

}
