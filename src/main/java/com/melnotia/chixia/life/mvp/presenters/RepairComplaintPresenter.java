/*
 * Submits a new repair or complaint record. The caller sets the type with setType beforehand, and
 * add copies the house id, phone, contact name, content, photo list and that type into the use
 * case before running it. A progress indicator is shown while the request runs. On success,
 * view.render is called and progress is hidden. On failure, the error is logged, turned into a
 * user message according to its exception type, and progress is hidden.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.data.entities.Empty;
import com.melnotia.chixia.life.data.exception.BizException;
import com.melnotia.chixia.life.data.exception.ServerError;
import com.melnotia.chixia.life.domain.RepairComplaintAddUseCase;
import com.melnotia.chixia.life.mvp.views.InterfaceView;
import com.melnotia.chixia.life.mvp.views.RepairComplaintView;
import com.melnotia.library.injections.ActivityScope;

import java.net.UnknownHostException;
import java.util.List;

import javax.inject.Inject;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

import timber.log.Timber;

@ActivityScope
public class RepairComplaintPresenter implements Presenter {
    private RepairComplaintAddUseCase useCase;
    private RepairComplaintView view;
    /**
     * Not passed to add; whatever setType last stored is used, null if it was never called.
     */
    private String type;

    @Inject
    public RepairComplaintPresenter(RepairComplaintAddUseCase useCase){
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
    public void attachView(InterfaceView view) {
        this.view = (RepairComplaintView)view;
    }

    public void add(String houseid, String phone, String linkname, String rcontent, List<String> photos) {
        showProgress();

        useCase.setHouseid(houseid);
        useCase.setPhone(phone);
        useCase.setLinkname(linkname);
        useCase.setType(type);
        useCase.setRcontent(rcontent);
        useCase.setPhotos(photos);

        useCase.execute(new Subscriber<Empty>() {
            @Override
            public void onCompleted() {
                // On success, render comes first through onNext, then progress is hidden here.
                view.hideProgress();
            }

            @Override
            public void onError(Throwable e) {
                // The failure is logged before the message is chosen and progress is hidden.
                Timber.e(e.getMessage(), e);
                showErrorMessage(e);
                hideProgress();
            }

            @Override
            public void onNext(Empty empty) {
                view.render();
            }
        });
    }

    public void setType(String type) {
        this.type = type;
    }

    private void showProgress(){
        view.showProgress();
    }

    private void hideProgress(){
        view.hideProgress();
    }

    private void onShowErrorView(Throwable e){
        view.showErrorView(e, null, null);
    }

    private void showErrorMessage(Throwable e) {
        // Business errors show their own message, unknown host shows a fixed network text, HTTP
        // errors show the HTTP message and server errors show a fixed server text. Any other type,
        // or null, shows nothing.
        if (e != null && e instanceof BizException) {
            view.showError(((BizException) e).message());
        } else if (e != null && e instanceof UnknownHostException) {
            view.showError("网络连接异常!!!");
        } else if (e != null && e instanceof HttpException) {
            view.showError(((HttpException) e).message());
        } else if(e != null && e instanceof ServerError){
            view.showError("服务端异常!!!");
        }
    }

    private void onLoadingComplete(){
        view.hideProgress();
        view.onLoadingComplete();
    }
}
