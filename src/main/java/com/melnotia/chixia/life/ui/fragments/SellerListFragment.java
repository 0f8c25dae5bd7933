/*
 * Lists ConvenienceResponse.Convenience sellers for one type id and loads them page by page
 * through a SellerListPresenter. newInstance packs the type id, name and refresh flag into the
 * arguments. onCreate reads them back, injects the presenter from the CommunityO2OComponent and
 * attaches this view. onViewCreated sets up the recycler view with an empty adapter and then
 * requests the first page. The presenter reports through render, the refresh and load-more
 * callbacks, and the loading and error callbacks, which share one progress dialog. The hosting
 * context must implement OnListFragmentInteractionListener, and that listener is handed to the
 * adapter.
 */
package com.melnotia.chixia.life.ui.fragments;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.ui.DividerItemDecoration;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.data.entities.ConvenienceResponse;
import com.melnotia.chixia.life.injections.components.CommunityO2OComponent;
import com.melnotia.chixia.life.mvp.presenters.SellerListPresenter;
import com.melnotia.chixia.life.mvp.views.SellerListView;
import com.melnotia.chixia.life.ui.adapters.SellerRecyclerViewAdapter;
import com.melnotia.chixia.life.ui.base.BaseFragment;
import com.melnotia.library.component.widgets.ErrorView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SellerListFragment extends BaseFragment implements SellerListView {

    /**
     * These keys are written by newInstance and read back in onCreate, so both sides must use the
     * same strings.
     */
    private static final String EXTRA_TYPE_ID = "business.typeid";
    private static final String EXTRA_NAME = "business.name";
    private static final String EXTRA_ENABLED_REFRESH = "business.enabled_refresh";

    /**
     * Set in onAttach and cleared in onDetach, so it is null whenever the fragment is not
     * attached.
     */
    private OnListFragmentInteractionListener mListener;

    private UltimateRecyclerView recyclerView;
    private SellerRecyclerViewAdapter sellerRecyclerViewAdapter;

    private String typeId;
    private String name;
    private boolean enabledRefresh;

    /**
     * Built on the first showLoadingView call and reused after that.
     */
    private MaterialDialog progress;

    @Inject
    SellerListPresenter presenter;

    public SellerListFragment() {
    }

    @SuppressWarnings("unused")
    public static SellerListFragment newInstance(String typeId, String name, boolean enabledRefresh) {
        SellerListFragment fragment = new SellerListFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_TYPE_ID, typeId);
        args.putString(EXTRA_NAME, name);
        args.putBoolean(EXTRA_ENABLED_REFRESH, enabledRefresh);
        fragment.setArguments(args);
        return fragment;
    }

    private void initializeDependencyInjector() {
        getComponent(CommunityO2OComponent.class).inject(this);
    }

    public void requestData(String name){
        // Queries with the type id from the arguments but with the name given here, which can
        // differ from the name stored in the arguments.
        presenter.loadFirst(typeId,name);
    }

    public void clear(){
        // Before onViewCreated has built the adapter this does nothing; after that it empties the
        // list and turns load-more off.
        if(sellerRecyclerViewAdapter!=null){
            sellerRecyclerViewAdapter.clear();
            disableLoadMoreView();
        }
    }

    private void enableLoadMoreView() {
        recyclerView.enableLoadmore();
        sellerRecyclerViewAdapter.setCustomLoadMoreView(LayoutInflater.from(getActivity()).inflate(R.layout.custom_bottom_progressbar, null));
    }

    private void disableLoadMoreView(){
        recyclerView.disableLoadmore();
    }

    private void showNoMoreDataView(){
        recyclerView.reenableLoadmore(LayoutInflater.from(getContext()).inflate(R.layout.no_more_data, null));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, typeId and name stay null and swipe refresh stays off.
        if (getArguments() != null) {
            typeId = getArguments().getString(EXTRA_TYPE_ID);
            name = getArguments().getString(EXTRA_NAME);
            enabledRefresh = getArguments().getBoolean(EXTRA_ENABLED_REFRESH);
        }

        this.initializeDependencyInjector();
        // Injection must come first, or presenter would still be null here.
        presenter.attachView(this);
    }

    @Override
    protected int setupContentView() {
        return R.layout.fragment_seller_list;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.onDestroy();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = view.getContext();
        recyclerView = (UltimateRecyclerView) view.findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL_LIST));
        recyclerView.setRecylerViewBackgroundColor(Color.WHITE);
        // Swipe refresh follows the flag from the arguments, and the refresh listener is
        // registered only when that flag is on.
        recyclerView.enableDefaultSwipeRefresh(enabledRefresh);
        if(enabledRefresh){
            recyclerView.setDefaultOnRefreshListener(presenter::onRefresh);
        }
        recyclerView.setOnLoadMoreListener(presenter::onLoadMore);
        recyclerView.setEmptyView(R.layout.empty_layout);
        // mListener is already set here, because onAttach runs before onViewCreated.
        sellerRecyclerViewAdapter = new SellerRecyclerViewAdapter(new ArrayList<>(), mListener);
        recyclerView.setAdapter(sellerRecyclerViewAdapter);

        // The first page is requested only after the adapter exists, so render always has an
        // adapter to fill.
        requestData(name);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnListFragmentInteractionListener) {
            mListener = (OnListFragmentInteractionListener) context;
        } else {
            // Attaching to a context that lacks the listener fails at once, not later on a click.
            throw new RuntimeException(context.toString()
                    + " must implement OnListFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    private void hideProgress(){
        if(progress!=null && progress.isShowing()){
            progress.dismiss();
        }
    }

    @Override
    public void showLoadingView() {
        // Any visible dialog is dismissed before the same instance is shown again.
        hideProgress();
        if(progress==null){
            progress = new MaterialDialog.Builder(getActivity()).
                    progress(true, 0).cancelable(false).content(getString(R.string.gl_wait_msg)).build();
        }
        progress.show();
    }

    @Override
    public void showEmptyView(ErrorView.Config errorConfig, ErrorView.OnRetryListener onRetryListener) {
        // The empty and error states only stop the refresh spinner and dismiss the dialog; neither
        // changes the list contents.
        recyclerView.setRefreshing(false);
        hideProgress();
    }

    @Override
    public void showErrorView(Throwable error, ErrorView.Config errorConfig, ErrorView.OnRetryListener onRetryListener) {
        recyclerView.setRefreshing(false);
        hideProgress();
    }

    @Override
    public void onLoadingComplete() {
       hideProgress();
    }

    @Override
    public void showError(String message) {
        hideProgress();
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void render(List<ConvenienceResponse.Convenience> convenienceList) {
        // An empty page leaves the list and footer unchanged. Otherwise the adapter's data is
        // replaced: a page of 16 keeps load-more on, while 15 or fewer shows the no-more-data
        // footer.
        if(convenienceList!=null && convenienceList.size()==0){
            return;
        }

        sellerRecyclerViewAdapter.notifyDataSetChanged(convenienceList);
        if(convenienceList!=null && convenienceList.size()>=16){
            enableLoadMoreView();
        }else {
            showNoMoreDataView();
        }
    }

    @Override
    public void onRefreshComplete(List<ConvenienceResponse.Convenience> convenienceList) {
        recyclerView.setRefreshing(false);
        // Refresh results go through the same path as the first page, and the spinner stops even
        // when the page is empty.
        render(convenienceList);
    }

    @Override
    public void onLoadMoreComplete(List<ConvenienceResponse.Convenience> convenienceList) {
        if(convenienceList!=null && convenienceList.size()>0){
            for(ConvenienceResponse.Convenience item: convenienceList){
                sellerRecyclerViewAdapter.insert(item, sellerRecyclerViewAdapter.getAdapterItemCount());
            }
        }else{
            disableLoadMoreView();
        }

        // A short page, for example 7 items, is the last one. A null or empty page skips this check.
        if(convenienceList!=null && convenienceList.size() > 0 && convenienceList.size() < 16){
            showNoMoreDataView();
        }
    }

    @Override
    public void onRefreshError() {
        recyclerView.setRefreshing(false);
    }

    @Override
    public void onLoadMoreError() {
        // A failed load-more only turns load-more off; a later render with 16 or more items turns
        // it back on.
        disableLoadMoreView();
    }

    public interface OnListFragmentInteractionListener {
        void onListFragmentInteraction(ConvenienceResponse.Convenience item);
    }
}
