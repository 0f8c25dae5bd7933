/*
 * Drives a post-publishing screen: getTypeList fetches the category list into the view, and
 * publishing sends the text, the photo list and a chosen type id, then hands the returned Id to
 * the view. attachView must be called first because all callbacks write to the view field.
 * Failures of both requests are logged and passed to showErrorMessage, which turns four known
 * exception types into messages on the view. onDestroy unsubscribes both use cases.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.data.entities.CircleTypeResponse;
import com.melnotia.chixia.life.data.entities.Id;
import com.melnotia.chixia.life.data.exception.BizException;
import com.melnotia.chixia.life.data.exception.ServerError;
import com.melnotia.chixia.life.domain.CirclePublishUseCase;
import com.melnotia.chixia.life.domain.GetCircleTypeUseCase;
import com.melnotia.chixia.life.mvp.views.CirclePublishView;
import com.melnotia.chixia.life.mvp.views.InterfaceView;
import com.melnotia.library.injections.ActivityScope;

import java.net.UnknownHostException;
import java.util.List;

import javax.inject.Inject;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

import timber.log.Timber;

@ActivityScope
public class CirclePublishPresenter implements Presenter {

    private CirclePublishView view;

    private CirclePublishUseCase publishUseCase;
    private GetCircleTypeUseCase getCircleTypeUseCase;

    @Inject
    public CirclePublishPresenter(CirclePublishUseCase publishUseCase,GetCircleTypeUseCase getCircleTypeUseCase) {
        this.publishUseCase = publishUseCase;
        this.getCircleTypeUseCase = getCircleTypeUseCase;
    }

    /**
     * The loading view is opened up front and closed in both onNext and onError; failures are
     * logged with Timber and then mapped by showErrorMessage.
     */
    public void getTypeList(){
        view.showLoadingView();
        getCircleTypeUseCase.execute(new Subscriber<CircleTypeResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.onLoadingComplete();
                Timber.e(e.getMessage(), e);
                showErrorMessage(e);
            }

            @Override
            public void onNext(CircleTypeResponse response) {
                view.onLoadingComplete();
                view.render(response);
            }
        });
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        publishUseCase.unSubscribe();
        getCircleTypeUseCase.unSubscribe();
    }

    @Override
    public void attachView(InterfaceView v) {
        this.view = (CirclePublishView) v;
    }

    /**
     * Values are set on the shared publish use case before execute runs with them. Progress shown
     * here is hidden in onCompleted after success or in onError after failure, so both paths close
     * it; onNext only renders the id.
     */
    public void publishing(String content, List<String> photos,String typeId) {
        showProgress();
        publishUseCase.setContent(content);
        publishUseCase.setPhotos(photos);
        publishUseCase.setTypeid(typeId);
        publishUseCase.execute(new Subscriber<Id>() {
            @Override
            public void onCompleted() {
                view.hideProgress();
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e.getMessage(), e);
                showErrorMessage(e);
                hideProgress();
            }

            @Override
            public void onNext(Id id) {
                view.render(id);
            }
        });
    }

    private void showProgress(){
        view.showProgress();
    }

    private void hideProgress(){
        view.hideProgress();
    }

    private void onShowErrorView(Throwable e) {
        view.showErrorView(e, null, null);
    }

    /**
     * BizException and HttpException supply their own message, while UnknownHostException and
     * ServerError get fixed texts; any other throwable, or null, shows nothing on the view, though
     * callers have already logged it. For HttpException, Retrofit's message() is the HTTP status
     * message.
     */
    private void showErrorMessage(Throwable e) {
        if (e != null && e instanceof BizException) {
            view.showError(((BizException) e).message());
        }else if (e != null && e instanceof UnknownHostException) {
            view.showError("网络连接异常!!!");
        }else if (e != null && e instanceof HttpException) {
            view.showError(((HttpException) e).message());
        }else if (e != null && e instanceof ServerError) {
            view.showError("服务端异常!!!");
        }

    }

    private void onLoadingComplete() {
        view.hideProgress();
        view.onLoadingComplete();
    }
}
