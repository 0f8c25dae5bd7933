/*
 * Loads the paged payment history list. There are three entry points: first load, refresh and load
 * more. Each sets loadState and then starts a request. execute() starts over at page 1, while
 * executeOffset() moves to the next page. HistorySubscriber reads loadState when the answer
 * arrives, not when the request starts. So a new request begun before an earlier one answers
 * changes how that earlier answer is handled.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.melnotia.chixia.life.common.SysParams;
import com.melnotia.chixia.life.data.entities.PropertyPayOrderResponse;
import com.melnotia.chixia.life.domain.GetPayMoneyHistoryUseCase;
import com.melnotia.chixia.life.mvp.views.InterfaceView;
import com.melnotia.chixia.life.mvp.views.PayMoneyHistoryView;

import javax.inject.Inject;

import rx.Subscriber;

import timber.log.Timber;

public class PayMoneyHistoryPresenter implements Presenter {

	// 16: initial load, 17: refresh, 18: load more
	private int loadState = SysParams.LOAD_FIRST;
	/**
	 * Page number of the last page requested, starting at 1.
	 */
	private int currentOffset = 1;
	/**
	 * Kept so a failed refresh can return to the page that was loaded before it.
	 */
	private int offsetBeforeRefresh = 1;

	/**
	 * Set by a failed load-more so the next load-more asks for the same page again instead of
	 * skipping it; a successful load-more, a first load or a refresh clears it.
	 */
	private boolean isError = false;

	private GetPayMoneyHistoryUseCase getPayMoneyHistoryUseCase;

	private PayMoneyHistoryView view;

	@Inject
	public PayMoneyHistoryPresenter(GetPayMoneyHistoryUseCase getPayMoneyHistoryUseCase) {
		this.getPayMoneyHistoryUseCase = getPayMoneyHistoryUseCase;
	}


	public void obtainData() {
		showLoadingView();
		loadState = SysParams.LOAD_FIRST;
		execute();
	}

	public void onRefresh() {
		loadState = SysParams.REFRESH;
		// This must be saved before execute(), because execute() resets currentOffset to 1. For
		// example, with pages 1 to 3 loaded it saves 3. If the refresh fails, the offset goes back
		// to 3 and the next load more asks for page 4.
		offsetBeforeRefresh = currentOffset;
		execute();
	}

	public void onLoadMore(int itemsCount, int maxLastVisiblePosition) {
		loadState = SysParams.LOAD_MORE;
		executeOffset();
	}

	/**
	 * Also clears isError, so a pending failed load more is not retried after a first load or
	 * refresh.
	 */
	private void execute() {
		currentOffset = 1;
		isError = false;
		getPayMoneyHistoryUseCase.setCurrentOffset(currentOffset);
		getPayMoneyHistoryUseCase.execute(new HistorySubscriber());
	}

	private void executeOffset() {
		// For example, with the offset at 2, a load more asks for page 3. If that fails, isError
		// stays set, so the next call skips the increment and asks for page 3 again.
		if (!isError) {
			currentOffset += 1;
		}
		getPayMoneyHistoryUseCase.setCurrentOffset(currentOffset);
		getPayMoneyHistoryUseCase.execute(new HistorySubscriber());
	}

	private void showErrorView(Throwable e) {
		// The retry action runs the first load again.
		view.showErrorView(e, null, () -> obtainData());
	}

	private void showErrorMessage(String message) {
		view.showError(message);
	}

	private void showEmptyView() {
		view.showEmptyView(null, null);
	}

	private void loadingComplete() {
		view.onLoadingComplete();
	}

	private void showLoadingView() {
		view.showLoadingView();
	}

	private void render(final PropertyPayOrderResponse  creditGoodsResponse) {
		loadingComplete();
		view.render(creditGoodsResponse);
	}


	private void onRefreshComplete(PropertyPayOrderResponse response) {
		view.onLoadingComplete();
		view.onRefreshComplete(response);
	}

	private void onLoadMoreComplete(PropertyPayOrderResponse response) {
		view.onLoadingComplete();
		view.onLoadMoreComplete(response);
	}


	@Override
	public void onResume() {

	}

	@Override
	public void onPause() {

	}

	@Override
	public void onDestroy() {
		getPayMoneyHistoryUseCase.unSubscribe();
	}

	@Override
	public void attachView(InterfaceView v) {
		this.view = (PayMoneyHistoryView) v;
	}


	@RxLogSubscriber
	private class HistorySubscriber extends Subscriber<PropertyPayOrderResponse> {

		@Override
		public void onCompleted() {

		}

		@Override
		public void onError(Throwable e) {
			Timber.e(e.toString());
			// There is no default case, so a loadState outside these three gets no error feedback.
			switch (loadState) {
				case SysParams.LOAD_FIRST:
					showErrorView(e);
					break;

				case SysParams.REFRESH:
					currentOffset = offsetBeforeRefresh;
					showErrorMessage("刷新失败,请重试");
					break;

				case SysParams.LOAD_MORE:
					isError = true;
					showErrorMessage("加载失败,请重试");
					break;
			}
		}

		@Override
		public void onNext(PropertyPayOrderResponse creditGoodsResponse) {
			switch (loadState) {
				case SysParams.LOAD_FIRST:
					// A null or empty list shows the empty view on a first load or a refresh. A
					// load more passes on any response, even an empty one.
					if (creditGoodsResponse.getList() == null || creditGoodsResponse.getList().size() <= 0) {
						showEmptyView();
					} else {
						render(creditGoodsResponse);
					}
					break;
				case SysParams.REFRESH:
					if (creditGoodsResponse.getList() == null || creditGoodsResponse.getList().size() <= 0) {
						showEmptyView();
					} else {
						onRefreshComplete(creditGoodsResponse);
					}
					break;
				case SysParams.LOAD_MORE:
					// Clears the failure flag so the next load more moves to the next page.
					isError = false;
					onLoadMoreComplete(creditGoodsResponse);
					break;
			}

		}
	}
}
