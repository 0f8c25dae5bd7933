/*
 * Shows another user's profile and circle posts, and lets the viewer follow or unfollow that user
 * and like, comment on, open and share posts. onCreate reads the user id from the launch intent,
 * injects the presenter, attaches it, gives it the id and asks for the first page. The overridden
 * view methods (render, renderUser, onRefreshComplete, onLoadMoreComplete, changType) apply
 * results to the screen. The adapter is created only in render, so the refresh and load-more
 * methods rely on a non-empty first page having arrived. Post actions raised in the list are
 * routed here and passed on to the presenter, the navigator or the share board.
 */
package com.melnotia.chixia.life.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.common.SysParams;
import com.melnotia.chixia.life.data.entities.CircleResponse.CircleList;
import com.melnotia.chixia.life.data.entities.UserResponse;
import com.melnotia.chixia.life.data.network.Config;
import com.melnotia.chixia.life.injections.components.CircleComponent;
import com.melnotia.chixia.life.injections.components.DaggerCircleComponent;
import com.melnotia.chixia.life.mvp.presenters.Circle3rdUserPresenter;
import com.melnotia.chixia.life.mvp.views.Circle3rdUserView;
import com.melnotia.chixia.life.ui.adapters.CircleAdapter;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;
import com.melnotia.chixia.life.ui.widgets.circle.PostView;
import com.melnotia.chixia.life.ui.widgets.circle.model.Post;
import com.melnotia.chixia.life.utils.AlbumDisplayUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class Circle3rdUserActivity extends ToolBarActivity implements Circle3rdUserView, PostView.LikeAction,
        PostView.CommentAction, PostView.ShareAction, PostView.PhotoClickAction, CircleAdapter.OnItemClickListener {
    /**
     * Intent extra key under which getCallingIntent stores the user id and setupVariable reads it
     * back.
     */
    private static final String EXTRA_DATA = "extra:id";
    private static final String TAG = Circle3rdUserActivity.class.getSimpleName();
    @Bind({R.id.circle3rd_list_recycler_view})
    UltimateRecyclerView evaluationListRecyclerView;
    private String uid;

    @Bind(R.id.user_photo)
    ImageView userPhoto;
    @Bind(R.id.user_name)
    TextView userName;
    @Bind(R.id.level_text)
    ImageView levelText;
    @Bind(R.id.user_sex)
    ImageView userSex;
    @Bind(R.id.btn_attention)
    TextView btnAttention;

    @Inject
    Circle3rdUserPresenter circle3rdUserPresenter;

    private CircleAdapter circle3rdAdapter;

    /**
     * Latest profile from renderUser; the follow button's click handler reads its attention flag,
     * and changType updates it.
     */
    private UserResponse response;

    /**
     * Attention state requested by the last follow click, "Y" or "N", kept until changType applies
     * it.
     */
    private String type;

    private ShareAction mShareAction;

    /**
     * Platforms offered on the share board, in this order; set once, when mShareAction is first
     * built.
     */
    final SHARE_MEDIA[] displayList = new SHARE_MEDIA[]{SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
            SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE};

    /**
     * When a platform is picked on the board, shares the current mShareAction to it; doShare
     * builds that action before opening the board, so it is set when this runs.
     */
    private ShareBoardlistener shareBoardlistener = (snsPlatform, share_media) -> {
        mShareAction.setPlatform(share_media).share();
    };

    /**
     * Reports each share outcome for the chosen platform as a short toast: success, failure or
     * cancel.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(Circle3rdUserActivity.this, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(Circle3rdUserActivity.this, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(Circle3rdUserActivity.this, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };

    public static Intent getCallingIntent(Context context, String uid) {
        Intent callingIntent = new Intent(context, Circle3rdUserActivity.class);
        callingIntent.putExtra(EXTRA_DATA, uid);
        return callingIntent;
    }

    /**
     * Switches the list to paging: turns load more on, shows a progress bar as the footer and
     * hands end-of-list events to the presenter's onLoadMore. Requires circle3rdAdapter to exist.
     */
    private void enableLoadMoreView() {
        evaluationListRecyclerView.enableLoadmore();
        circle3rdAdapter.setCustomLoadMoreView(LayoutInflater.from(this)
                .inflate(R.layout.custom_bottom_progressbar, null));
        evaluationListRecyclerView.setOnLoadMoreListener(circle3rdUserPresenter::onLoadMore);
    }

    /**
     * Replaces the footer with a no-more-data view and redraws the list; it does not turn paging
     * off, so callers disable load more separately where needed.
     */
    private void showNoMoreDataView() {
        circle3rdAdapter.setCustomLoadMoreView(LayoutInflater.from(getContext()).inflate(R.layout.no_more_data, null));
        circle3rdAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Timber.tag sets the tag for the next log call only.
        Timber.tag(TAG);
        setContentView(R.layout.activity_circle_3rd_user);
        ButterKnife.bind(this);

        // Injection has to come before attachPresenter and the presenter calls below, because
        // circle3rdUserPresenter stays null until then.
        this.initializeDependencyInjector();
        this.setupVariable();
        this.setupView();

        attachPresenter(circle3rdUserPresenter);
        // The presenter receives the user id before loadFirst runs.
        circle3rdUserPresenter.setUserID(this.uid);
        circle3rdUserPresenter.loadFirst();
    }

    private void initializeDependencyInjector() {
        CircleComponent circleComponent = DaggerCircleComponent.builder()
                .activityModule(this.getActivityModule())
                .globalComponent(this.getGlobalComponent())
                .build();

        circleComponent.inject(this);
    }

    /**
     * Builds a new adapter over the first page and registers this activity for item clicks and the
     * like, comment, share and photo actions; pull-to-refresh goes to the presenter's onRefresh.
     * Runs on every non-empty render, replacing any earlier adapter.
     */
    private void initRecyclerViewAdapter(List<CircleList> circleList) {
        circle3rdAdapter = new CircleAdapter(circleList);
        circle3rdAdapter.setOnItemClickListener(this);
        circle3rdAdapter.setLikeAction(this);
        circle3rdAdapter.setCommentAction(this);
        circle3rdAdapter.setShareAction(this);
        circle3rdAdapter.setPhotoClickAction(this);
        evaluationListRecyclerView.setAdapter(circle3rdAdapter);
        evaluationListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        evaluationListRecyclerView.setRecylerViewBackgroundColor(Color.WHITE);
        evaluationListRecyclerView.setDefaultOnRefreshListener(circle3rdUserPresenter::onRefresh);
    }

    private void setupVariable() {
        this.uid = this.getIntent().getStringExtra(EXTRA_DATA);
        // A missing or empty id finishes the activity, since no user can be loaded.
        if (TextUtils.isEmpty(this.uid)) {
            this.finish();
        }
    }

    private void setupView() {
        final ActionBar ab = getSupportActionBar();
        if (ab != null) {
            // Sets a drawable as the toolbar background; skipped when there is no support action
            // bar.
            Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.mipmap.bg_circle_bg1, getTheme());
            ab.setBackgroundDrawable(drawable);
        }
    }

    @Override
    public void render(List<CircleList> circleList) {
        // A null or empty first page leaves the adapter uncreated, so the list shows nothing.
        if (circleList == null || circleList.size() <= 0) return;
        initRecyclerViewAdapter(circleList);
        // A page of 16 or more posts turns paging on: 20 posts enable load more, while 10 show the
        // no-more footer straight away.
        if (circleList.size() >= 16) {
            enableLoadMoreView();
        } else {
            showNoMoreDataView();
        }
    }

    @Override
    public void renderUser(UserResponse userResponse) {
        response = userResponse;
        userName.setText(response.getNickname());
        AlbumDisplayUtils.displayAvatarAlbumFromCDN(userPhoto, response.getHeadphoto(), 60.0F);
        // A missing or empty level shows the first level image.
        if (TextUtils.isEmpty(response.getCurrentlevel())) {
            levelText.setImageResource(SysParams.LEVEL_IMG[0]);
        }else {
            String lv = response.getCurrentlevel();
            // The level number is parsed from the third character onward: a string whose
            // characters after the first two are "3" gives lvNum 3 and LEVEL_IMG[2]. That suffix
            // must parse as an int from 1 up to the array length.
            int lvNum = Integer.valueOf(lv.subSequence(2, lv.length()).toString());
            levelText.setImageResource(SysParams.LEVEL_IMG[lvNum - 1]);
        }
        // Only an exact match picks the man icon; any other or null sex shows the woman icon.
        if ("男".equals(response.getSex())) {
            userSex.setImageResource(R.mipmap.ic_mine_man);
        } else {
            userSex.setImageResource(R.mipmap.ic_mine_woman);
        }
        if ("Y".equals(response.getIsattention())) {
            btnAttention.setText("已关注");
        } else {
            btnAttention.setText("关注");
        }
        // Clicks within 1000 ms of an accepted click are dropped. Each accepted click asks the
        // presenter for the opposite of the current attention state, and the button text changes
        // only once changType runs.
        RxView.clicks(btnAttention).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            if ("Y".equals(response.getIsattention())) {
                //已关注，修改为不关注
                type = "N";
                circle3rdUserPresenter.attentionOther("N");
            } else {
                //修改为关注
                type = "Y";
                circle3rdUserPresenter.attentionOther("Y");
            }
        });
    }

    @Override
    public void onRefreshComplete(List<CircleList> circleList) {
        // A non-empty refresh scrolls to the top, empties the adapter and appends the new posts in
        // order, then sets paging by the same 16-post rule as render.
        if (circleList != null && circleList.size() > 0) {
            evaluationListRecyclerView.scrollVerticallyToPosition(0);
            circle3rdAdapter.clear();
            for (CircleList item : circleList) {
                circle3rdAdapter.insert(item, circle3rdAdapter.getAdapterItemCount());
            }
            if (circleList.size() >= 16) {
                enableLoadMoreView();
            } else {
                showNoMoreDataView();
            }
        } else {
            // With nothing returned, only the refresh indicator is stopped and the old posts stay.
            evaluationListRecyclerView.setRefreshing(false);
        }
    }

    @Override
    public void onLoadMoreComplete(List<CircleList> circleList) {
        // New posts are appended at the end; a page under 16 posts or an empty one turns load more
        // off and shows the no-more footer.
        if (circleList != null && circleList.size() > 0) {
            for (CircleList item : circleList) {
                circle3rdAdapter.insert(item, circle3rdAdapter.getAdapterItemCount());
            }
            if (circleList.size() < 16) {
                evaluationListRecyclerView.disableLoadmore();
                showNoMoreDataView();
            }
        } else {
            evaluationListRecyclerView.disableLoadmore();
            showNoMoreDataView();
        }
    }

    /**
     * Applies the state stored in type by the follow click. renderUser must have run first, or
     * response is null.
     */
    @Override
    public void changType() {
        if ("Y".equals(type)) {
            btnAttention.setText("已关注");
        } else {
            btnAttention.setText("关注");
        }
        response.setIsattention(type);
    }

    @Override
    public void doComment(Post post, PostView target) {
        // A comment tap opens the post's detail screen by post id; null posts are ignored.
        if (post != null) {
            getNavigator().navigateToCircleDetailActivity(getContext(), post.getPostId());
        }
    }

    @Override
    public void doLiked(Post post, PostView target) {
        // Like and unlike both pass the post id and its row view to the presenter; null posts are
        // ignored.
        if (post != null) {
            circle3rdUserPresenter.likedPost(post.getPostId(), target);
        }
    }

    @Override
    public void doUnLiked(Post post, PostView target) {
        if (post != null) {
            circle3rdUserPresenter.unLikedPost(post.getPostId(), target);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // getItem returns an Object; only CircleList items open the detail screen, which gets
        // their rid and the tapped position.
        final Object item = circle3rdAdapter.getItem(position);
        if (item instanceof CircleList) {
            final CircleList post = (CircleList) item;
            getNavigator().navigateToCircleDetailActivity(getContext(), post.getRid(), position);
        }
    }

    @Override
    public void doPhotoClick(int position, List<String> photoUrls) {
        // The list is cast to ArrayList for the intent, so callers must pass an ArrayList or a
        // ClassCastException is thrown.
        Intent intent = ViewPagerActivity.makeShowRemoteIntent(getContext(), (ArrayList<String>) photoUrls, position);
        getContext().startActivity(intent);
    }

    @Override
    public void doShare(Post post, PostView target) {
        if (post != null) {
            // The share action is built on the first share and reused afterward; later shares
            // replace only its text and target URL below, so the title, platforms and callbacks
            // stay as first set.
            if (mShareAction == null) {
                mShareAction = new ShareAction(this)
                        .setDisplayList(displayList)
                        .withTitle("友邻分享")
                        .withText(post.getContent())
                        .withTargetUrl(Config.getPostShareUrl(post.getPostId()))
                        .setCallback(umShareListener)
                        .setShareboardclickCallback(shareBoardlistener);
            }

            mShareAction.withText(post.getContent())
                    .withTargetUrl(Config.getPostShareUrl(post.getPostId()));
            mShareAction.open();
        }
    }

}
