/*
 * Shows a paged list of circle posts for one key and type, driven by an injected
 * CircleListPresenter. onCreate injects and attaches the presenter, and onViewCreated sets up the
 * UltimateRecyclerView and CircleAdapter and then requests the first page. The presenter answers
 * through render for a fresh page and through onLoadMoreComplete for appended pages, and any page
 * shorter than 16 ends paging. The fragment also acts as the adapter's click, like, comment, share
 * and photo listener, passing each to the presenter, the navigator, the share board or the photo
 * viewer. Loading shows a blocking progress dialog, and messages appear as toasts.
 */
package com.melnotia.chixia.life.ui.fragments;

import android.content.Context;
import android.content.Intent;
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
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.data.entities.CircleResponse;
import com.melnotia.chixia.life.data.network.Config;
import com.melnotia.chixia.life.injections.components.CircleComponent;
import com.melnotia.chixia.life.mvp.presenters.CircleListPresenter;
import com.melnotia.chixia.life.mvp.views.CircleListView;
import com.melnotia.chixia.life.ui.activities.ViewPagerActivity;
import com.melnotia.chixia.life.ui.adapters.CircleAdapter;
import com.melnotia.chixia.life.ui.base.BaseFragment;
import com.melnotia.chixia.life.ui.widgets.circle.PostView;
import com.melnotia.chixia.life.ui.widgets.circle.model.Post;
import com.melnotia.library.component.widgets.ErrorView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CircleListFragment extends BaseFragment implements CircleListView, PostView.LikeAction, PostView.CommentAction, PostView.ShareAction, PostView.PhotoClickAction, CircleAdapter.OnItemClickListener {

    private static final String EXTRA_TYPE = "type";
    private static final String EXTRA_TYPE_ID = "circle_key";


    @Inject
    CircleListPresenter presenter;

    private UltimateRecyclerView recyclerView;
    private CircleAdapter sellerRecyclerViewAdapter;
    private MaterialDialog progress;
    private String typeId;
    /**
     * Set by doShare and read later by shareBoardlistener once a platform is picked.
     */
    private ShareAction mShareAction;

    /**
     * typeId is stored under EXTRA_TYPE_ID and type under EXTRA_TYPE; onViewCreated reads these
     * back as contentkey and typeId respectively.
     */
    public static CircleListFragment newInstance(String typeId,String type) {

        CircleListFragment fragment = new CircleListFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_TYPE_ID, typeId);
        args.putString(EXTRA_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    public CircleListFragment() {
    }


    private void initializeDependencyInjector() {

        getComponent(CircleComponent.class).inject(this);
    }

    public void requestData(String contentkey,String typeId){
        // Always asks for the first page, with null as the presenter's first argument.
        presenter.loadFirst(null,contentkey,typeId);
    }

    /**
     * Before onViewCreated there is no adapter, and the call does nothing. Load-more is turned off
     * along with the clear.
     */
    public void clear(){
        if(sellerRecyclerViewAdapter != null){
            sellerRecyclerViewAdapter.clear();
            disableLoadMoreView();
        }
    }

    private void enableLoadMoreView(){
        recyclerView.enableLoadmore();
        // A fresh footer view is inflated on every call.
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

        // Injection must come before attachView, since presenter is null until the CircleComponent
        // fills it.
        initializeDependencyInjector();

        presenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    protected int setupContentView() {
        return R.layout.fragment_circle_list;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The list is the root of this fragment's layout, inside BaseFragment's frame.
        View list = $(view, R.id.list);
        // Only an UltimateRecyclerView is configured; for any other view, recyclerView and the
        // adapter stay null.
        if (list instanceof UltimateRecyclerView) {
            Context context = list.getContext();
            recyclerView = (UltimateRecyclerView) list;
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
            recyclerView.setRecylerViewBackgroundColor(Color.WHITE);
            // Load-more events go straight to the presenter, which was injected in onCreate before
            // this runs.
            recyclerView.setOnLoadMoreListener(presenter::onLoadMore);
            recyclerView.setEmptyView(R.layout.empty_layout);

            sellerRecyclerViewAdapter = new CircleAdapter(new ArrayList<CircleResponse.CircleList>() );
            sellerRecyclerViewAdapter.setOnItemClickListener(this);
            sellerRecyclerViewAdapter.setLikeAction(this);
            sellerRecyclerViewAdapter.setCommentAction(this);
            sellerRecyclerViewAdapter.setShareAction(this);
            sellerRecyclerViewAdapter.setPhotoClickAction(this);
            recyclerView.setAdapter(sellerRecyclerViewAdapter);
        }

        // contentkey comes from EXTRA_TYPE_ID and typeId from EXTRA_TYPE, matching the keys
        // newInstance wrote.
        String contentkey=getArguments().getString(EXTRA_TYPE_ID);
        String typeId = getArguments().getString(EXTRA_TYPE);
        requestData(contentkey,typeId);
    }

    @Override
    public void render(List<CircleResponse.CircleList> circleList) {
        // A null or empty list leaves the current items and footer unchanged.
        if(circleList != null && circleList.size() > 0) {
            // The adapter is cleared first, so render replaces the list rather than appending to
            // it.
            sellerRecyclerViewAdapter.clear();
            for(CircleResponse.CircleList c : circleList){
                sellerRecyclerViewAdapter.insert(c, sellerRecyclerViewAdapter.getAdapterItemCount());
            }
            // 16 counts as a full page: 16 or more items enable load-more, while 10 items show the
            // no-more-data footer straight away.
            if(circleList.size() >=16){
                enableLoadMoreView();
            }else {
                showNoMoreDataView();
            }
        }
    }

    @Override
    public void onLoadFailed() {
    }

    @Override
    public void onRefreshComplete(List<CircleResponse.CircleList> circleList) {
    }

    @Override
    public void onLoadMoreComplete(List<CircleResponse.CircleList> circleList){
        // Items are appended at the end; a short page, such as 7 items, turns paging off and shows
        // the no-more-data footer.
        if(circleList != null && circleList.size() > 0) {
            for(CircleResponse.CircleList c : circleList){
                sellerRecyclerViewAdapter.insert(c, sellerRecyclerViewAdapter.getAdapterItemCount());
            }
            if(circleList.size() < 16){
                recyclerView.disableLoadmore();
                showNoMoreDataView();
            }
        }else{
            // An empty or null page only turns load-more off and adds no footer.
            recyclerView.disableLoadmore();
        }
    }

    @Override
    public void doComment(Post post, PostView target) {
        // A null post is ignored here and in doLiked, doUnLiked and doShare.
        if(post != null){
            getNavigator().navigateToCircleDetailActivity(getContext(), post.getPostId());
        }
    }

    @Override
    public void doLiked(Post post, PostView target) {
        if(post != null){
            // The presenter receives the post id together with the row's PostView.
            presenter.likedPost(post.getPostId(), target);
        }
    }

    @Override
    public void doUnLiked(Post post, PostView target) {
        if(post != null){
            presenter.unLikedPost(post.getPostId(),target);
        }
    }

    /**
     * The platforms offered on the share board, in this order.
     */
    final SHARE_MEDIA[] displayList  = new SHARE_MEDIA[]{
            SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA, SHARE_MEDIA.QQ,
            SHARE_MEDIA.QZONE};

    @Override
    public void doShare(Post post, PostView target) {
        if(post != null){
            // Built per post so the shared text and link match the clicked post
            mShareAction = new ShareAction(getActivity())
                    .setDisplayList(displayList)
                    .withMedia(new UMImage(getContext(), R.drawable.logo_share))
                    .withText(post.getContent())
                    .withTargetUrl(Config.getPostShareUrl(post.getPostId()))
                    .setCallback(umShareListener)
                    .setShareboardclickCallback(shareBoardlistener);
            mShareAction.open();
        }
    }

    /**
     * Runs when a platform is picked on the board that doShare opened. It reuses the ShareAction
     * built there, so it depends on doShare having run first.
     */
    private ShareBoardlistener shareBoardlistener = (SnsPlatform platform, SHARE_MEDIA media) -> {
        mShareAction.setPlatform(media).share();
    };
    /**
     * Reports the outcome for the platform that was used as a short toast.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {

            Toast.makeText(getActivity(),platform + " 分享成功啦", Toast.LENGTH_SHORT).show();

        }
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

            Toast.makeText(getActivity(),platform + " 分享失败啦", Toast.LENGTH_SHORT).show();

        }
        @Override
        public void onCancel(SHARE_MEDIA platform) {

            Toast.makeText(getActivity(),platform + " 分享取消了", Toast.LENGTH_SHORT).show();

        }
    };
    @Override
    public void doPhotoClick(int position, List<String> photoUrls) {
        // The cast requires photoUrls to be an ArrayList; any other List type throws
        // ClassCastException.
        Intent intent = ViewPagerActivity.makeShowRemoteIntent(getContext(),(ArrayList<String>)photoUrls,position);
        getContext().startActivity(intent);
    }

    @Override
    public void onItemClick(View view, int postion) {

        // getItem returns Object. Only CircleList items navigate, using their rid and the clicked
        // position; other items are ignored.
        Object item = sellerRecyclerViewAdapter.getItem(postion);
        if(item instanceof  CircleResponse.CircleList){
            CircleResponse.CircleList post = (CircleResponse.CircleList) item;
            // TODO 跳转到详情
            getNavigator().navigateToCircleDetailActivity(getContext(), post.getRid(),postion);

        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    private void hideProgress(){
        if(progress != null && progress.isShowing()){
            progress.dismiss();
        }
    }


    @Override
    public void showLoadingView() {
        // Any dialog already on screen is dismissed first. The dialog is built once, indeterminate
        // and not cancelable, and reused on later calls.
        hideProgress();
        if(progress == null){
            progress = new MaterialDialog.Builder(getActivity())
                    .progress(true,0)
                    .cancelable(false)
                    .content(getString(R.string.gl_wait_msg))
                    .build();
        }
        progress.show();
    }

    @Override
    public void showEmptyView(ErrorView.Config errorConfig, ErrorView.OnRetryListener onRetryListener) {
        // config and onRetryListener are not used here; only the pull-to-refresh spinner and the
        // dialog are stopped.
        recyclerView.setRefreshing(false);
        hideProgress();
    }

    @Override
    public void showErrorView(Throwable throwable, ErrorView.Config errorConfig, ErrorView.OnRetryListener onRetryListener) {
        // As in showEmptyView, the throwable, config and listener are not used; only the spinner
        // and the dialog are stopped.
        recyclerView.setRefreshing(false);
        hideProgress();

    }

    @Override
    public void onLoadingComplete() {
        hideProgress();

    }

    @Override
    public void showError(String message) {
        // The dialog is dismissed before the message is toasted.
        hideProgress();
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();

    }
}
