/*
 * Places a points-mall order and reports the result to an IntegralMallPayView. pay stores rid,
 * integralvalue, num, houseid, telephone and name, shows loading and calls execute. execute copies
 * all six values onto the use case and runs it with a new subscriber. Every subscriber callback
 * first ends the loading state. A null OrderId is replaced by one whose id is "0" before
 * rendering, and errors become a message from ErrorHandler rather than an error view.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.melnotia.chixia.life.biz.ErrorHandler;
import com.melnotia.chixia.life.data.entities.OrderId;
import com.melnotia.chixia.life.domain.GetIntegralMallPayUseCase;
import com.melnotia.chixia.life.mvp.views.IntegralMallPayView;
import com.melnotia.chixia.life.mvp.views.InterfaceView;

import javax.inject.Inject;

import rx.Subscriber;

public class IntegralMallPayPresenter implements Presenter{
    private IntegralMallPayView view;
    private GetIntegralMallPayUseCase getIntegralMallPayUseCase;
    private String rid;
    private String integralvalue;
    private String num;
    private String houseid;
    private String telephone;
    private String name;

    @Inject
    public IntegralMallPayPresenter(GetIntegralMallPayUseCase getIntegralMallPayUseCase){
        this.getIntegralMallPayUseCase = getIntegralMallPayUseCase;
    }

    public void pay(String _id,String integralvalue,String num,String houseid,String telephone,String name){
        this.rid = _id;
        this.integralvalue = integralvalue;
        this.houseid = houseid;
        this.telephone = telephone;
        this.name = name;
        this.num = num;
        showLoadingView();
        execute();
    }

    /**
     * execute reads only the stored fields, so calling it again resends the same order with the
     * values from the last pay call.
     */
    final void execute() {
        getIntegralMallPayUseCase.setRid(rid);
        getIntegralMallPayUseCase.setTelephone(telephone);
        getIntegralMallPayUseCase.setName(name);
        getIntegralMallPayUseCase.setHouseid(houseid);
        getIntegralMallPayUseCase.setIntegralvalue(integralvalue);
        getIntegralMallPayUseCase.setNum(num);
        getIntegralMallPayUseCase.execute(new IntegralMallDetailSubscriber());
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        // Unsubscribing here stops results from reaching the view after the screen is destroyed.
        getIntegralMallPayUseCase.unSubscribe();
    }

    @Override
    public void attachView(InterfaceView v) {
        this.view = ((IntegralMallPayView) v);
    }
    private void showErrorMessage(String message){
        view.showError(message);
    }
    private void showErrorView(Throwable errorThrowable){
        view.showErrorView(errorThrowable,null,()->execute());
    }
    private void loadingComplete() {
        view.onLoadingComplete();
    }
    private void showLoadingView() {
        view.showLoadingView();
    }
    private void render(OrderId orderId) {
        view.render(orderId);
    }

    @RxLogSubscriber
    private class IntegralMallDetailSubscriber extends Subscriber<OrderId> {
        @Override
        public void onCompleted() {
            loadingComplete();
        }

        @Override
        public void onError(Throwable e) {
            loadingComplete();
            showErrorMessage(ErrorHandler.getErrorMsgFromException(e));
        }

        @Override
        public void onNext(OrderId orderId) {
            loadingComplete();
            if(orderId!=null){
                render(orderId);
            }else {
                // render always receives a non-null OrderId; when nothing came back the view sees
                // the string "0" as the order id.
                OrderId ret = new OrderId();
                ret.setOrderid("0");
                render(ret);
            }
        }
    }
}
