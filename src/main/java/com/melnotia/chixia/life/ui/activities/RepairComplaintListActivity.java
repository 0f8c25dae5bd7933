/*
 * Shows a paged list of past repair or complaint records, chosen by a string extra that the two
 * static intent builders set. onCreate inflates the layout, injects the presenter, binds the list
 * view, reads the type, and then wires the list and asks the presenter for the first page.
 * Injection must come before setupVariable, because setupVariable calls presenter.setType, and
 * binding must come before setupView, because setupView uses dataListView. The presenter answers
 * through render for each page, or through onRefreshCompleteByError when a refresh fails. Tapping
 * a row opens the repair or complaint detail screen for that record's rid.
 */
package com.melnotia.chixia.life.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.ui.DividerItemDecoration;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.common.SysParams;
import com.melnotia.chixia.life.data.entities.RepairResponse;
import com.melnotia.chixia.life.injections.components.DaggerRepairComplaintComponent;
import com.melnotia.chixia.life.injections.components.RepairComplaintComponent;
import com.melnotia.chixia.life.mvp.presenters.RepairComplaintListPresenter;
import com.melnotia.chixia.life.mvp.views.RepairComplaintListView;
import com.melnotia.chixia.life.ui.adapters.RepairComplaintAdapter;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;
import com.melnotia.library.component.widgets.ErrorView;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class RepairComplaintListActivity extends ToolBarActivity implements RepairComplaintListView {
	private static final String TAG = RepairComplaintActivity.class.getSimpleName();

	private String type;

	public static final String EXTRA_KEY_TYPE = "extra:type";
	public static final String EXTRA_VALUE_REPAIR = "repair";
	public static final String EXTRA_VALUE_COMPLAINT = "complaint";

	public static Intent getCallingRepairListIntent(Context context) {
		Intent intent = new Intent(context, RepairComplaintListActivity.class);
		intent.putExtra(EXTRA_KEY_TYPE, EXTRA_VALUE_REPAIR);
		return intent;
	}

	public static Intent getCallingComplaintListIntent(Context context) {
		Intent intent = new Intent(context, RepairComplaintListActivity.class);
		intent.putExtra(EXTRA_KEY_TYPE, EXTRA_VALUE_COMPLAINT);
		return intent;
	}

	@Bind(R.id.data_list) UltimateRecyclerView dataListView;
	@Inject RepairComplaintListPresenter presenter;

	private RepairComplaintAdapter adapter;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Timber.tag(TAG);
		setContentView(R.layout.activity_repair_complaint_list);
		initializeDependencyInjector();
		ButterKnife.bind(this);
		setupVariable();
		setupView();
	}

	/**
	 * Only stops the pull-to-refresh spinner, so the rows already shown stay in place.
	 */
	@Override public void onRefreshCompleteByError() {
		dataListView.setRefreshing(false);
	}

	// loadState: 16 = first load, 17 = pull refresh, 18 = load more; a full page holds 16 items
	@Override public void render(int loadState, List<RepairResponse.Repair> dataList) {
		// An empty result is handled by load state: a first load shows an empty view whose retry
		// button calls loadFirst again, a refresh only stops the spinner and keeps the old rows,
		// and a load-more turns paging off and shows the end footer.
		if(dataList == null || dataList.isEmpty()) {
			if(loadState == SysParams.LOAD_FIRST) {
				showEmptyView(null, new ErrorView.OnRetryListener() {
					@Override public void onRetry() {
						presenter.loadFirst();
					}
				});
			}else if(loadState == SysParams.REFRESH) {
				dataListView.setRefreshing(false);
			}else {
				dataListView.disableLoadmore();
				showNoMoreDataView();
			}
		}else {
			// First load and refresh replace the list contents, while load-more appends to it.
			if(loadState == SysParams.REFRESH || loadState == SysParams.LOAD_FIRST) {
				adapter.clear();
			}
			for(final RepairResponse.Repair data : dataList) {
				// Inserting at the current item count keeps the page's order after the existing
				// rows.
				adapter.insert(data, adapter.getAdapterItemCount());
			}
			// A load-more page shorter than a full page is taken as the last page. For example, 5
			// items ends paging, while 16 items leaves paging on as it was before.
			if(loadState == SysParams.LOAD_MORE) {
				if(dataList.size() < 16) {
					dataListView.disableLoadmore();
					showNoMoreDataView();
				}
			}else {
				// After a first load or a refresh, a full page of 16 turns paging on, and 10
				// items, for example, shows the end footer at once.
				if(dataList.size() >= 16) {
					enableLoadMore();
				}else {
					dataListView.disableLoadmore();
					showNoMoreDataView();
				}
			}
			// Only the first load signals the inherited onLoadingComplete.
			if(loadState == SysParams.LOAD_FIRST) {
				onLoadingComplete();
			}
		}
	}

	private void initializeDependencyInjector() {
		RepairComplaintComponent component = DaggerRepairComplaintComponent.builder()
				.activityModule(getActivityModule())
				.globalComponent(getGlobalComponent())
				.build();
		component.inject(this);
	}

	private void setupVariable() {
		type = getIntent().getStringExtra(EXTRA_KEY_TYPE);
		// An absent or unknown type calls finish(), and the rest of setup still runs.
		if(TextUtils.isEmpty(type) || (!EXTRA_VALUE_REPAIR.equals(type) && !EXTRA_VALUE_COMPLAINT.equals(type))) {
			finish();
		}
		if(EXTRA_VALUE_REPAIR.equals(type)) {
			setToolbarTitle("报修历史");
		}else if(EXTRA_VALUE_COMPLAINT.equals(type)) {
			setToolbarTitle("建议历史");
		}
		adapter = new RepairComplaintAdapter();
		presenter.setType(type);
	}

	private void setupView() {
		// The click handler reads type when the row is tapped, so it uses the type set here.
		adapter.setOnItemClickListener(new RepairComplaintAdapter.OnItemClickListener() {
			@Override public void onItemClick(RepairResponse.Repair item, int position) {
				if(EXTRA_VALUE_REPAIR.equals(type)) {
					getNavigator().navigateToRepairDetailActivity(RepairComplaintListActivity.this, item.getRid());

				}else if(EXTRA_VALUE_COMPLAINT.equals(type)) {
					getNavigator().navigateToComplaintDetailActivity(RepairComplaintListActivity.this, item.getRid());

				}
			}
		});
		dataListView.setHasFixedSize(true);
		dataListView.setLayoutManager(new LinearLayoutManager(this));
		dataListView.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				presenter.onRefresh();
			}
		});
		dataListView.setAdapter(adapter);
		dataListView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));

		// The view is attached before loadFirst, so that render has a target when the first page
		// arrives.
		presenter.attachView(this);
		presenter.loadFirst();
	}

	/**
	 * Runs each time a full first or refreshed page arrives: it swaps the footer to a progress bar
	 * and forwards scroll-end events to the presenter.
	 */
	private void enableLoadMore() {
		adapter.setCustomLoadMoreView(getLayoutInflater().inflate(R.layout.custom_bottom_progressbar, null, false));
		dataListView.enableLoadmore();
		dataListView.setOnLoadMoreListener(new UltimateRecyclerView.OnLoadMoreListener() {
			@Override public void loadMore(int itemsCount, int maxLastVisiblePosition) {
				presenter.onLoadMore(itemsCount, maxLastVisiblePosition);
			}
		});
	}

	/**
	 * Replaces the footer with the no-more-data layout. notifyDataSetChanged redraws the list so
	 * the new footer appears.
	 */
	private void showNoMoreDataView() {
		adapter.setCustomLoadMoreView(getLayoutInflater().inflate(R.layout.no_more_data, null, false));
		adapter.notifyDataSetChanged();
	}
}
