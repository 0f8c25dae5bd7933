/*
 * Loads the detail of one points-mall item by id and drives an IntegralMallDetailView through its
 * loading, content, empty and error states. obtainData stores the id, shows loading and runs the
 * use case with a new subscriber. That subscriber renders a non-null response and shows the empty
 * view for null. On error it shows an error view whose retry callback calls obtainData again with
 * the stored id. attachView must be called before obtainData, because every view call goes through
 * the view field. onDestroy unsubscribes the use case.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.melnotia.chixia.life.data.entities.CreditGoodsDetailResponse;
import com.melnotia.chixia.life.domain.GetIntegralMallDetailUseCase;
import com.melnotia.chixia.life.mvp.views.IntegralMallDetailView;
import com.melnotia.chixia.life.mvp.views.InterfaceView;
import com.melnotia.library.injections.ActivityScope;

import javax.inject.Inject;

import rx.Subscriber;

import timber.log.Timber;

@ActivityScope
public class IntegralMallDetailPresenter implements Presenter{
    private IntegralMallDetailView view;
    private GetIntegralMallDetailUseCase getIntegralMallDetailUseCase;
    /**
     * Last requested id, kept so the retry callbacks of the error and empty views can repeat the
     * same request.
     */
    private String rid;

    @Inject
    public IntegralMallDetailPresenter(GetIntegralMallDetailUseCase getIntegralMallDetail){
        this.getIntegralMallDetailUseCase = getIntegralMallDetail;
    }

    public void obtainData(String _id){
        this.rid = _id;
        showLoadingView();
        execute();
    }

    private void execute() {
        // The id has to be set on the use case before execute, because execute receives only the
        // subscriber.
        getIntegralMallDetailUseCase.setRid(rid);
        getIntegralMallDetailUseCase.execute(new IntegralMallDetailSubscriber());
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        getIntegralMallDetailUseCase.unSubscribe();
    }

    @Override
    public void attachView(InterfaceView v) {
        this.view = ((IntegralMallDetailView) v);
    }

    private void showErrorView(Throwable errorThrowable){
        view.showErrorView(errorThrowable,null,() -> obtainData(rid));
    }
    private void showEmptyView(){
        view.showEmptyView(null,() -> obtainData(rid));
    }
    private void loadingComplete() {
        view.onLoadingComplete();
    }
    private void showLoadingView() {
        view.showLoadingView();
    }
    private void render(CreditGoodsDetailResponse integralMallDetailData) {
        view.render(integralMallDetailData);
    }

    @RxLogSubscriber
    private class IntegralMallDetailSubscriber extends Subscriber<CreditGoodsDetailResponse> {
        @Override
        public void onCompleted() {
            loadingComplete();
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e, e.getMessage());
            showErrorView(e);
        }

        @Override
        public void onNext(CreditGoodsDetailResponse integralMallDetailData) {
            if(integralMallDetailData!=null){
                render(integralMallDetailData);
            }else{
                showEmptyView();
            }
        }
    }
}
