/*
 * Handles paying property fees: it turns the selected fee items into an order request, sends it,
 * and then starts either the Alipay or the WeChat payment for the order that comes back. payment()
 * stores the house, amount and pay type and builds the item list, then obtainData() sends the
 * request through the detail use case. PaymentSubscriber hands the returned OrderId to render(),
 * which picks the payment channel by its pay type. getPayParam() is a separate request that loads
 * payment parameters for an estate. attachView() must run before any request because every step
 * uses the view. setApi() must run before a non-Alipay order arrives.
 */
package com.melnotia.chixia.life.mvp.presenters;

import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.melnotia.chixia.life.biz.ErrorHandler;
import com.melnotia.chixia.life.data.entities.OrderId;
import com.melnotia.chixia.life.data.entities.PayParamResponse;
import com.melnotia.chixia.life.data.entities.PropertyPaymentResponse;
import com.melnotia.chixia.life.data.entities.request.PropertyPayOrderParams;
import com.melnotia.chixia.life.domain.GetPayMoneyDetailUseCase;
import com.melnotia.chixia.life.domain.GetPayMoneyParamUseCase;
import com.melnotia.chixia.life.mvp.views.InterfaceView;
import com.melnotia.chixia.life.mvp.views.PayMoneyDetailView;
import com.melnotia.chixia.life.utils.PayUtils;
import com.melnotia.pay.PayResult;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class PayMoneyDetailPresenter implements Presenter {

	/**
	 * WeChat API handle; it stays null until setApi() and is passed to PayUtils.WXPay for every
	 * order whose pay type is not "alipay".
	 */
	IWXAPI api;

	private GetPayMoneyDetailUseCase getPayMoneyDetailUseCase;
	private GetPayMoneyParamUseCase getPayMoneyParamUseCase;

	private PayMoneyDetailView view;

	/**
	 * Empty on the first request. render() overwrites both with the ids the server returns, so a
	 * later payment() on the same presenter sends the previous order's id and number.
	 */
	private String orderid = "";
	private String orderno = "";

	private String houseid;
	private String amount;
	private String paytype;
	/**
	 * Filled by payment() just before obtainData() reads it into the request.
	 */
	private ArrayList<PropertyPayOrderParams.Propertys> prs;

	@Inject
	public PayMoneyDetailPresenter(GetPayMoneyDetailUseCase getPayMoneyDetailUseCase, GetPayMoneyParamUseCase getPayMoneyParamUseCase) {
		this.getPayMoneyDetailUseCase = getPayMoneyDetailUseCase;
		this.getPayMoneyParamUseCase = getPayMoneyParamUseCase;
		Timber.tag("pay");
	}

	public void setApi(IWXAPI api){
		this.api = api;
	}

	public void payment(String houseid, String amount, String paytype, final ArrayList<PropertyPaymentResponse.PropertyPayment> payment){
		this.houseid = houseid;
		this.amount = amount;
		this.paytype = paytype;
		// With no scheduler, map and subscribe run at once on the calling thread, so the request
		// is already sent when payment() returns. Each PropertyPayment becomes one Propertys with
		// the same cash, content, rid, type and typename. An empty input list gives an empty item
		// list, and the request is still sent.
		Observable.just(payment).map((propertyPayments) -> {
			ArrayList<PropertyPayOrderParams.Propertys> ps = new ArrayList();
			for(PropertyPaymentResponse.PropertyPayment pys : propertyPayments){
				PropertyPayOrderParams.Propertys pt = new PropertyPayOrderParams.Propertys();
				pt.setCash(pys.getCash());
				pt.setContent(pys.getContent());
				pt.setRid(pys.getRid());
				pt.setType(pys.getType());
				pt.setTypename(pys.getTypename());
				ps.add(pt);
			}
			return ps;
		}).subscribe((propertyses)->{
			prs = propertyses;
			obtainData();
		});
	}

	public void getPayParam(String estateid) {
		// Loading ends in onNext on success, or through showErrorView on error.
		view.showLoadingView();
		getPayMoneyParamUseCase.setEstateid(estateid);
		getPayMoneyParamUseCase.execute(new Subscriber<PayParamResponse>() {
			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {
				showErrorView(e);
			}

			@Override
			public void onNext(PayParamResponse response) {
				view.onLoadingComplete();
				view.render(response);
			}
		});
	}

	private void obtainData() {
		showLoadView();
		PropertyPayOrderParams ps = new PropertyPayOrderParams();
		ps.setAmount(amount);
		ps.setHouseid(houseid);
		ps.setOrderid(orderid);
		ps.setOrderno(orderno);
		ps.setPaytype(paytype);
		ps.setPropertys(prs);
		getPayMoneyDetailUseCase.setParams(ps);
		getPayMoneyDetailUseCase.execute(new PaymentSubscriber());
	}

	private void showLoadView() {
		view.showLoadingView();
	}

	private void render(final OrderId order) {
		orderid = order.getOrderid();
		orderno = order.getOrderno();
		if("alipay".equals(order.getPaytype())){
			// defer delays creating PayTask and calling pay until subscription, so the blocking
			// pay call runs on the io scheduler. The result is observed on the main thread because
			// the callback updates the view.
			Observable.defer(()->{
				PayTask alipay = new PayTask( view.getActivity());
				final String result = alipay.pay(order.getPayurl(), true);
				Timber.e("%s", result);
				PayResult payResult = new PayResult(result);
				return Observable.just(payResult);
			}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((payResult)->{
				payResult.getResult();
				// 判断resultStatus 为9000则代表支付成功
				String resultStatus = payResult.getResultStatus();
				if (TextUtils.equals(resultStatus, "9000")) {
					view.showError("支付成功");
					// The view gets the id and number joined by a slash, e.g. orderid "12" and
					// orderno "A34" give "12/A34".
					view.render(orderid.concat("/").concat(orderno));
				} else {
					// 判断resultStatus 为非"9000"则代表可能支付失败
					// "8000"代表支付结果还在等待确认
					if (TextUtils.equals(resultStatus, "8000")) {
						view.showError("支付结果确认中");
					} else {
						view.showError( "支付失败");
					}
				}
			}, (e) -> view.showError(ErrorHandler.getErrorMsgFromException(e)));
		}else{
			// Any pay type other than exactly "alipay", including null, takes the WeChat path,
			// with the same "id/no" string.
			PayUtils.WXPay(api, order.getPayurl(), orderid.concat("/").concat(orderno));
		}
	}

	private void onLoadingComplete() {
		view.onLoadingComplete();
	}

	private void showErrorView(final Throwable e) {
		onLoadingComplete();
		view.showError(ErrorHandler.getErrorMsgFromException(e));
	}

	@Override
	public void attachView(InterfaceView v) {
		// The view must implement PayMoneyDetailView, or this cast throws ClassCastException.
		this.view = (PayMoneyDetailView) v;
	}

	@Override
	public void onResume() {

	}

	@Override
	public void onPause() {

	}

	@Override
	public void onDestroy() {
		getPayMoneyDetailUseCase.unSubscribe();
		getPayMoneyParamUseCase.unSubscribe();
	}

	/**
	 * Clears the loading view only on completion. onNext hands each order to render(), and errors
	 * are logged and shown.
	 */
	@RxLogSubscriber
	private class PaymentSubscriber extends Subscriber<OrderId> {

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
		public void onNext(OrderId orderid) {
			render(orderid);
		}
	}
}
