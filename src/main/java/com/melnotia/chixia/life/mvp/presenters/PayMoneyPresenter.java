/*
 * Loads the list of property fees due for a house, and a separate payment notice. loadlistData()
 * stores the house id, phone and contact name and then fetches the list. onResume() fetches again
 * with the stored values, which are null if loadlistData() has not been called. notice() runs its
 * own use case, and its errors cause no view change. onDestroy() unsubscribes both use cases.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.melnotia.chixia.life.data.entities.Empty;
import com.melnotia.chixia.life.data.entities.PropertyPaymentResponse;
import com.melnotia.chixia.life.domain.GetMoneyUseCase;
import com.melnotia.chixia.life.domain.PropertyPayNoticeUseCase;
import com.melnotia.chixia.life.mvp.views.InterfaceView;
import com.melnotia.chixia.life.mvp.views.PayMoneyView;

import javax.inject.Inject;

import rx.Subscriber;

import timber.log.Timber;

public class PayMoneyPresenter implements Presenter {


	private PayMoneyView mPayMoneyView;
	private GetMoneyUseCase mGetMoneyUseCase;
	private PropertyPayNoticeUseCase mPropertyPayNoticeUseCase;

	private String houseid;
	private String phone;
	private String linkname;

	@Inject
	public PayMoneyPresenter(GetMoneyUseCase mGetMoneyUseCase, PropertyPayNoticeUseCase payNoticeUseCase) {
		this.mGetMoneyUseCase = mGetMoneyUseCase;
        this.mPropertyPayNoticeUseCase = payNoticeUseCase;
	}

	/**
	 * The stored values are reused by every later onResume() reload.
	 */
	public void loadlistData(String houseid, String phone, String linkname){
		this.houseid = houseid;
		this.phone = phone;
		this.linkname = linkname;
		obtainData();
	}

	public void notice(){
		mPropertyPayNoticeUseCase.execute(new Subscriber<Empty>() {
			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {

			}

			@Override
			public void onNext(Empty empty) {
				mPayMoneyView.notice(empty.getNotice());
			}
		});
	}

	private void render(final PropertyPaymentResponse propertyPaymentResponse) {
		// A null response or an empty list shows the empty view. Otherwise only the list is given
		// to the view.
		if (propertyPaymentResponse == null || propertyPaymentResponse.getList().size() <= 0) {
			mPayMoneyView.showEmptyView(null, null);
		} else {
			mPayMoneyView.render(propertyPaymentResponse.getList());
		}
	}

	private void obtainData() {
		showLoadView();
		mGetMoneyUseCase.setHouseid(houseid);
		mGetMoneyUseCase.setPhone(phone);
		mGetMoneyUseCase.setLinkname(linkname);
		mGetMoneyUseCase.execute(new PaymentSubscriber());
	}

	private void showLoadView() {
		mPayMoneyView.showLoadingView();
	}

	private void onLoadingComplete() {
		mPayMoneyView.onLoadingComplete();
	}

	private void showErrorView(final Throwable e) {
		// No retry action is passed to the error view.
		mPayMoneyView.showErrorView(e, null, null);
	}

	@Override
	public void attachView(InterfaceView v) {
		this.mPayMoneyView = (PayMoneyView) v;
	}

	@Override
	public void onResume() {
		// Reloads the list each time the screen resumes, with the last stored query values.
		obtainData();
	}

	@Override
	public void onPause() {

	}

	@Override
	public void onDestroy() {
		mGetMoneyUseCase.unSubscribe();
		mPropertyPayNoticeUseCase.unSubscribe();
	}

	/**
	 * onNext renders the list, and the loading view is cleared only when the request completes.
	 * Errors are logged and shown in the error view.
	 */
	@RxLogSubscriber
	private class PaymentSubscriber extends Subscriber<PropertyPaymentResponse> {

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
		public void onNext(PropertyPaymentResponse propertyPaymentResponse) {
			render(propertyPaymentResponse);
		}
	}
}
