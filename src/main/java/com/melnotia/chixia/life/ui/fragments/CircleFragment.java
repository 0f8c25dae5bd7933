/*
 * Shows a feed of community posts: a one-row horizontal grid of post types above a pull-to-refresh
 * list of posts for the selected type. An injected presenter fetches data and answers through the
 * CircleView callbacks. onCreate injects the presenter and subscribes to bus events. onViewCreated
 * sets up the list and click handlers, then asks for the types; rendering them selects the first
 * type and loads its posts. Post lists fill the shared adapter, and load-more is turned on or off
 * by comparing each batch with a page size of 16. The current type id is shared by the grid,
 * search and paging code.
 */
package com.melnotia.chixia.life.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jakewharton.rxbinding.view.RxView;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.ui.DividerItemDecoration;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.melnotia.chixia.life.LifeApplication;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.data.entities.CircleResponse;
import com.melnotia.chixia.life.data.entities.CircleTypeResponse;
import com.melnotia.chixia.life.data.network.Config;
import com.melnotia.chixia.life.events.CirclePublishSucceedEvent;
import com.melnotia.chixia.life.events.CircleTypeChangeEvent;
import com.melnotia.chixia.life.events.CommunityBuindEvent;
import com.melnotia.chixia.life.events.CommunityChangedEvent;
import com.melnotia.chixia.life.injections.components.CircleComponent;
import com.melnotia.chixia.life.mvp.presenters.CirclePresenter;
import com.melnotia.chixia.life.mvp.views.CircleView;
import com.melnotia.chixia.life.ui.activities.MainActivity;
import com.melnotia.chixia.life.ui.activities.ViewPagerActivity;
import com.melnotia.chixia.life.ui.adapters.CircleAdapter;
import com.melnotia.chixia.life.ui.adapters.GridViewAdapter;
import com.melnotia.chixia.life.ui.base.BaseFragment;
import com.melnotia.chixia.life.ui.widgets.circle.PostView;
import com.melnotia.chixia.life.ui.widgets.circle.model.Post;
import com.melnotia.commons.RxBus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

import timber.log.Timber;

public class CircleFragment extends BaseFragment implements CircleView, GridViewAdapter.MyInterface,
        PostView.LikeAction, PostView.CommentAction, PostView.ShareAction, PostView.PhotoClickAction,
        CircleAdapter.OnItemClickListener {

    private static final String TAG = CircleFragment.class.getSimpleName();

    /**
     * Null until onCreate runs the injector, so nothing may touch it earlier.
     */
    @Inject
    CirclePresenter mCirclePresenter;

    /**
     * Set by the generated binder from the layout and cleared again on unbind.
     */
    @Bind(R.id.list)
    UltimateRecyclerView mList;
    @Bind(R.id.circle_send)
    TextView mSend;
    @Bind(R.id.grid)
    GridView gridView;
    @Bind(R.id.search_layout)
    FrameLayout mSearchLayout;

    /**
     * Replaced as a whole by the types response. The grid and changeTab read it, and changeTab
     * also clears each item's check flag.
     */
    private List<CircleTypeResponse.CircleTypeList> list = new ArrayList<CircleTypeResponse.CircleTypeList>();
    private String communitytype;
    /**
     * The rid of the selected type. It is null until the first types response arrives and is
     * passed to search and to each first-page load.
     */
    private String typeId;
    /**
     * Bus subscriptions made once in onCreate and released in onDestroy.
     */
    private List<Subscription> subscriptions;
    private CircleAdapter sellerRecyclerViewAdapter;

    final SHARE_MEDIA[] displayList = new SHARE_MEDIA[]{
            SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE,
    };
    /**
     * Rebuilt on every doShare, so a platform picked on the share board always shares the post
     * opened last.
     */
    private ShareAction mShareAction;
    /**
     * Passed to the bind-community screen and matched again in onActivityResult.
     */
    private static final int REQ_CODE_BUIND_COMMUNITY = 0x20;

    /**
     * Kept in a field so the neutral button's callback can dial the number after the dialog has
     * closed.
     */
    private String mCommunityTel;
    private MaterialDialog showPromptDialog;
    private MaterialDialog progress;

    /**
     * Runs when a platform is picked on the board and sends the pending share there.
     */
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {

        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            mShareAction.setPlatform(share_media).share();
        }
    };
    /**
     * Shows a short toast with the platform name for success, error and cancel.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(getActivity(), platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(getActivity(), platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(getActivity(), platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };

    private void initializeDependencyInjector() {
        CircleComponent circleComponent = getComponent(CircleComponent.class);
        circleComponent.inject(this);
    }

    private void bindListener() {
        // throttleFirst passes the first tap and drops any further taps for one second, so a
        // double tap cannot open two dialogs or screens.
        RxView.clicks(mSend).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Only an "N" bound flag, in any case, shows the prompt. Any other value,
                // including null, goes straight to publishing.
                if ("N".equalsIgnoreCase(LifeApplication.getInstance().getCurrentCommunity().getIsbound())) {
                    mCommunityTel = LifeApplication.getInstance().getCurrentCommunity().getCommunitytel();
                    // The dialog is built on each tap, so it shows the current community's number.
                    showPromptDialog = new MaterialDialog.Builder(getContext())
                            .title("房号绑定")
                            .content("此功能仅对业主开放，请绑定房号。如有疑问请拨打:".concat(mCommunityTel))
                            .negativeText("取消")
                            .neutralText(mCommunityTel)
                            .positiveText("确认")
                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    dialog.dismiss();
                                }
                            })
                            .onNeutral(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    // ACTION_CALL places the call directly instead of opening the
                                    // dialer with the number filled in.
                                    android.content.Intent intent = new android.content.Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mCommunityTel));
                                    startActivity(intent);
                                }
                            })
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    // The result comes back to onActivityResult under this request
                                    // code.
                                    getNavigator().navigateToBindCommunityActivity(getContext(), REQ_CODE_BUIND_COMMUNITY);
                                }
                            })
                            .build();
                    showPromptDialog.show();
                } else {
                    getNavigator().navigateToCirclePublishActivity(getContext());
                }
            }
        });

        RxView.clicks(mSearchLayout).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Search is scoped to the selected type, which is still null if the types have not
                // loaded yet.
                getNavigator().navigateToSearchCircleActivity(getActivity(), typeId);
            }
        });

    }

    private void setupUI() {
        // Attaching comes first, because the presenter's callbacks land on this fragment's views.
        mCirclePresenter.attachView(this);
        mList.setLayoutManager(new LinearLayoutManager(getContext()));
        mList.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL_LIST));
        mList.setRecylerViewBackgroundColor(Color.WHITE);

        //set swipe refresh listener
        mList.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Fresh results arrive through onRefreshComplete, which also stops the spinner.
                mCirclePresenter.onRefresh();
            }
        });

        //setup onLoadMore listener which will be triggered when we need more data
        mList.setOnLoadMoreListener(new UltimateRecyclerView.OnLoadMoreListener() {
            @Override
            public void loadMore(int itemsCount, int maxLastVisiblePosition) {
                // Results arrive through onLoadMoreComplete, which appends them.
                mCirclePresenter.onLoadMore(itemsCount, maxLastVisiblePosition);
            }
        });
        mList.setEmptyView(R.layout.empty_layout);
        // Starts empty. The fragment handles the adapter's item clicks and every post action.
        sellerRecyclerViewAdapter = new CircleAdapter(new ArrayList<>());
        sellerRecyclerViewAdapter.setOnItemClickListener(this);
        sellerRecyclerViewAdapter.setLikeAction(this);
        sellerRecyclerViewAdapter.setCommentAction(this);
        sellerRecyclerViewAdapter.setShareAction(this);
        sellerRecyclerViewAdapter.setPhotoClickAction(this);
        mList.setAdapter(sellerRecyclerViewAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retained instance outlives activity recreation, so injection and the bus
        // subscriptions happen once. The view setup in onViewCreated runs again for each new view.
        setRetainInstance(true);
        Timber.tag(TAG);
        // instanceof is already false for null. Any host other than MainActivity throws.
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            initializeDependencyInjector();
            subscriptions = new ArrayList<>();
            Observable<CirclePublishSucceedEvent> q = RxBus.getDefault().toObserverable(CirclePublishSucceedEvent.class);
            Subscription subscribe = q.subscribe(new Action1<CirclePublishSucceedEvent>() {
                @Override
                public void call(CirclePublishSucceedEvent circleEntitiesEvent) {
                    // Refreshes only while the fragment is visible, so an event that arrives while
                    // it is hidden is dropped.
                    if (isVisible()) {
                        mList.setRefreshing(true);
                        mCirclePresenter.onRefresh();
                    }
                }
            });
            subscriptions.add(subscribe);
            Subscription tabSubscribe = RxBus.getDefault().toObserverable(CircleTypeChangeEvent.class)
                    .subscribe(new Action1<CircleTypeChangeEvent>() {
                        @Override
                        public void call(CircleTypeChangeEvent circleTypeChangeEvent) {
                            // The event carries the rid of the type to select.
                            changeTab(circleTypeChangeEvent.getRid());
                        }
                    });
            subscriptions.add(tabSubscribe);
            Subscription switchCommunitySubscribe = RxBus.getDefault().toObserverable(CommunityChangedEvent.class).subscribe(new Action1<CommunityChangedEvent>() {
                @Override
                public void call(CommunityChangedEvent communityChangedEvent) {
                    // A community switch reloads the types, so render resets the selection to the
                    // first type.
                    mCirclePresenter.getType();
                }
            });
            subscriptions.add(switchCommunitySubscribe);
        } else {
            throw new RuntimeException("this fragment must be attach to MainActivity...");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mCirclePresenter.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mCirclePresenter.onDestroy();
        // The progress dialog belongs to this view's activity, so the next view builds its own.
        hideProgress();
        progress = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribes each subscription that is still active so the bus stops calling a destroyed
        // fragment.
        if (!subscriptions.isEmpty()) {
            for (Subscription s : subscriptions) {
                if (!s.isUnsubscribed()) {
                    s.unsubscribe();
                }
            }
        }
    }

    @Override
    protected int setupContentView() {
        return R.layout.fragment_circle;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupUI();
        bindListener();
        // Starts the chain: types, then render(types), then loadFirst for the first type.
        mCirclePresenter.getType();
    }


    private void enableLoadMoreView() {
        // Sets the adapter's load-more footer to a view inflated from the no_data layout.
        mList.enableLoadmore();
        View customCustomLoadMoreView =
                LayoutInflater.from(getContext()).inflate(R.layout.no_data, null);
        sellerRecyclerViewAdapter.setCustomLoadMoreView(customCustomLoadMoreView);
    }

    private void disableLoadMoreView() {
        mList.disableLoadmore();
    }

    private void showNoMoreDataView() {
        View customNoMoreView =
                LayoutInflater.from(getContext()).inflate(R.layout.no_data, null);
        // Hands the no_data view to the list as its footer when a batch comes back short.
        mList.reenableLoadmore(customNoMoreView);
    }


    /*-----------------------------
    |---- implement of CircleView
    |-----------------------------*/

    /**
     * Stores the circle types, selects the first one and loads its posts.
     */
    @Override
    public void render(CircleTypeResponse response) {
        list = response.getList();
        // The response must hold at least one type, because get(0) throws on an empty list.
        typeId = response.getList().get(0).getRid();
        mCirclePresenter.loadFirst(null, typeId);
        // typeId is set first, so the new grid adapter marks the first type as selected.
        setGridView();
    }

    @Override
    public void render(List<CircleResponse.CircleList> circleList) {
        // Clears first, so each render replaces the list rather than appending to it.
        sellerRecyclerViewAdapter.clear();
        if (circleList != null && circleList.size() > 0) {
            sellerRecyclerViewAdapter.notifyDataSetChanged(circleList);
            // A full batch suggests more pages exist. For example, 16 posts turn load-more on, 10
            // posts show the no-more footer, and 0 or null shows the empty view.
            if (circleList.size() >= 16) {
                enableLoadMoreView();
            } else {
                showNoMoreDataView();
            }
        } else {
            sellerRecyclerViewAdapter.notifyDataSetChanged();
            mList.showEmptyView();
        }
    }

    @Override
    public void onLoadFailed() {
    }

    @Override
    public void onRefreshComplete(List<CircleResponse.CircleList> circleListList) {
        // Stops the spinner before the new page replaces the list.
        mList.setRefreshing(false);
        render(circleListList);
    }

    @Override
    public void onLoadMoreComplete(List<CircleResponse.CircleList> circleList) {
        if (circleList != null && circleList.size() > 0) {
            for (CircleResponse.CircleList post : circleList) {
                // Inserting at the current item count appends, which keeps server order.
                sellerRecyclerViewAdapter.insert(post, sellerRecyclerViewAdapter.getAdapterItemCount());
            }
            // For example, with 16 posts shown a batch of 5 is appended and then the no-more
            // footer appears. An empty batch turns load-more off instead.
            if (circleList.size() < 16) {
                showNoMoreDataView();
            }
        } else {
            disableLoadMoreView();
        }
    }

    private void setGridView() {
        // One column per type gives a single row that scrolls sideways.
        int size = list.size();
        int length = 80;

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = dm.density;
        // Each type gets 80 dp plus 4 dp of room, converted to pixels. With 5 types at density 2
        // the grid is 5 × 84 × 2 = 840 px wide and each column is 160 px.
        int gridviewWidth = (int) (size * (length + 4) * density);
        int itemWidth = (int) (length * density);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                gridviewWidth, LinearLayout.LayoutParams.MATCH_PARENT);
        gridView.setLayoutParams(params);
        gridView.setColumnWidth(itemWidth);
        // This value is in raw pixels, not dp.
        gridView.setHorizontalSpacing(5);
        gridView.setStretchMode(GridView.NO_STRETCH);
        gridView.setNumColumns(size);

        GridViewAdapter gridViewAdapter = new GridViewAdapter(getContext(), list, typeId);
        gridViewAdapter.setListener(this);
        gridView.setAdapter(gridViewAdapter);
    }

    /**
     * Clears every type's check flag so that only the new id shows as selected in the rebuilt
     * grid.
     */
    public void changeTab(String typeId) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setCheck(false);
        }
        setupAdapter(typeId);
    }

    @Override
    public void setupAdapter(String typeId) {
        // Builds a new adapter rather than updating the old one, so the selection marks are
        // redrawn from the given id.
        GridViewAdapter gridViewAdapter = new GridViewAdapter(getContext(), list, typeId);
        gridViewAdapter.setListener(this);
        gridView.setAdapter(gridViewAdapter);

        this.typeId = typeId;
        // Loads the first page of the new type, and render then replaces the list.
        mCirclePresenter.loadFirst(null, this.typeId);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Opens the detail screen only when the clicked item is a post, passing both its rid and
        // its position.
        Object item = sellerRecyclerViewAdapter.getItem(position);
        if (item instanceof CircleResponse.CircleList) {
            CircleResponse.CircleList post = (CircleResponse.CircleList) item;
            getNavigator().navigateToCircleDetailActivity(getContext(), post.getRid(), position);
        }
    }


    /*-----------------------------
    |---- community action : share like comment photo click
    |-----------------------------*/
    @Override
    public void doLiked(Post post, PostView target) {
        if (post != null) {
            // The PostView goes along so the presenter can update that row's like state. A null
            // post is ignored.
            mCirclePresenter.likedPost(post.getPostId(), target);
        }
    }

    @Override
    public void doUnLiked(Post post, PostView target) {
        if (post != null) {
            mCirclePresenter.unLikedPost(post.getPostId(), target);
        }
    }

    @Override
    public void doComment(Post post, PostView target) {
        if (post != null) {
            // Commenting happens on the detail screen. This overload passes no list position.
            getNavigator().navigateToCircleDetailActivity(getContext(), post.getPostId());
        }
    }

    @Override
    public void doShare(Post post, PostView target) {
        if (post != null) {
            // rebuilt each time so the shared content belongs to this post
            mShareAction = new ShareAction(getActivity()).setDisplayList(displayList)
                    .withMedia(new UMImage(getContext(), R.drawable.logo_share))
                    .withText(post.getContent())
                    .withTargetUrl(Config.getPostShareUrl(post.getPostId()))
                    .setCallback(umShareListener)
                    .setShareboardclickCallback(shareBoardlistener);
            mShareAction.open();
        }
    }

    @Override
    public void doPhotoClick(int position, List<String> photos) {
        // The cast needs the caller's list to be an ArrayList, otherwise it throws
        // ClassCastException.
        Intent intent = ViewPagerActivity.makeShowRemoteIntent(getContext(), (ArrayList<String>) photos, position);
        getContext().startActivity(intent);
    }

    @Override
    public void showProgress() {
        // Hides any showing dialog first, so repeated calls never stack dialogs. The dialog is
        // built once, reused, and cannot be cancelled by the user.
        hideProgress();
        if (progress == null) {
            progress = new MaterialDialog.Builder(getContext())
                    .progress(true, 0)
                    .cancelable(false)
                    .content(getString(R.string.gl_wait_msg))
                    .build();
        }
        progress.show();
    }

    @Override
    public void hideProgress() {
        // Does nothing when the dialog was never built or is not showing.
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_CODE_BUIND_COMMUNITY:
                // Only a successful bind posts the event. Other listeners react to it, and a
                // cancelled bind changes nothing.
                if (resultCode == Activity.RESULT_OK) {
                    RxBus.getDefault().post(new CommunityBuindEvent());
                }
                break;
        }
    }
}
