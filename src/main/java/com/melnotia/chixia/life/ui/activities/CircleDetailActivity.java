/*
 * Shows one circle post with its likes and paged comments, and lets the user comment on the post
 * or reply to a single comment. onCreate binds the views, injects the presenter, reads postId and
 * position from the intent, then builds the list and asks the presenter to load the post. The
 * presenter answers through the CircleDetailView callbacks: renderLikes, render, renderComment,
 * autoRefresh and the progress methods. Two reply boxes share the bottom of the screen, replyView
 * for the post and otherReplyView for a comment, and the code swaps their visibility between them.
 * Like results and header rebinds are posted on RxBus as CircleChangeEvent, tagged with the list
 * position this screen was opened with.
 */
package com.melnotia.chixia.life.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.ui.DividerItemDecoration;
import com.marshalchen.ultimaterecyclerview.uiUtils.ScrollSmoothLineaerLayoutManager;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.common.Drillable;
import com.melnotia.chixia.life.common.SysParams;
import com.melnotia.chixia.life.data.entities.CircleDetailResponse;
import com.melnotia.chixia.life.data.network.Config;
import com.melnotia.chixia.life.events.CircleChangeEvent;
import com.melnotia.chixia.life.injections.components.CircleComponent;
import com.melnotia.chixia.life.injections.components.DaggerCircleComponent;
import com.melnotia.chixia.life.mvp.presenters.CircleDetailPresenter;
import com.melnotia.chixia.life.mvp.views.CircleDetailView;
import com.melnotia.chixia.life.ui.adapters.CircleCommentAdapter;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;
import com.melnotia.chixia.life.ui.widgets.WriteReplyView;
import com.melnotia.chixia.life.ui.widgets.circle.PostView;
import com.melnotia.chixia.life.ui.widgets.circle.model.Comment;
import com.melnotia.chixia.life.ui.widgets.circle.model.Post;
import com.melnotia.chixia.life.ui.widgets.circle.model.User;
import com.melnotia.commons.RxBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class CircleDetailActivity extends ToolBarActivity implements CircleDetailView, PostView.PhotoClickAction, PostView.LikeAction,
        PostView.ShareAction, PostView.CommentAction, Drillable {
    private static final String TAG = CircleDetailActivity.class.getSimpleName();

    @Inject
    CircleDetailPresenter presenter;

    @Bind(R.id.reply_view)
    WriteReplyView replyView;
    @Bind(R.id.other_reply_view)
    WriteReplyView otherReplyView;

    /**
     * Post header shown above the comments; it is null until the first render call, which inflates
     * it.
     */
    PostView header;
    private ShareAction mShareAction;
    private MaterialDialog progressDialog;
    /**
     * Like row last inflated by renderLikes, which render then attaches to the header.
     */
    LinearLayout linear;
    private CircleCommentAdapter adapter;

    @Bind(R.id.evaluation_list_recycler_view)
    UltimateRecyclerView recyclerView;

    private String postId;
    private int position;
    /**
     * Author of the comment last tapped. It is set by the adapter's item click and is read and
     * then cleared by the otherReplyView send listener.
     */
    private User owner;

    /**
     * Platforms offered on the share board opened by doShare.
     */
    final SHARE_MEDIA[] displayList = new SHARE_MEDIA[]{
            SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE
    };

    /**
     * Applies the platform picked on the board to the ShareAction built in doShare, then sends it.
     */
    private ShareBoardlistener shareBoardlistener = (snsPlatform, share_media) -> mShareAction.setPlatform(share_media).share();
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(CircleDetailActivity.this, share_media + " 分享成功啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(CircleDetailActivity.this, share_media + " 分享失败啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(CircleDetailActivity.this, share_media + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * The extras are read back in setupVariable under the same keys "postId" and "position".
     */
    public static Intent getCallingIntent(Context context, String postId, int position) {
        Intent intent = new Intent(context, CircleDetailActivity.class);
        intent.putExtra("postId", postId);
        intent.putExtra("position", position);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.tag(TAG);
        setContentView(R.layout.activity_circle_detail);
        // Views are bound before setupView uses them, and injection runs before setupView calls
        // the presenter.
        ButterKnife.bind(this);
        initializeDependencyInjector();
        // postId must be read before setupView passes it to loadPostDetail.
        setupVariable();
        setupView();
    }

    @Override
    public void onBackPressed() {
        // While the reply-to-comment box is open, back restores the post reply box instead of
        // leaving the screen.
        if (isVisible(otherReplyView) && isGone(replyView)) {
            otherReplyView.setVisibility(View.GONE);
            replyView.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onRefreshCompleteByError() {
        recyclerView.setRefreshing(false);
    }

    @Override
    public void showProgress() {
        // Any showing dialog is dismissed first. The dialog is built only once and reused, and it
        // cannot be cancelled by the user.
        hideProgress();
        if (progressDialog == null) {
            progressDialog = new MaterialDialog.Builder(getContext())
                    .content(getString(R.string.gl_wait_msg))
                    .progress(true, 0)
                    .cancelable(false)
                    .build();
        }
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void autoRefresh() {
        Toast.makeText(this, "评论成功", Toast.LENGTH_SHORT).show();
        // Runs 100 ms later on the view's queue; it turns on the spinner and then asks the
        // presenter for the first comment page again.
        recyclerView.postDelayed(() -> {
            recyclerView.setRefreshing(true);
            presenter.onRefresh();
        }, 100l);
    }

    @Override
    public void onLikedPostSuccess() {
        // Sends the current header post, so listeners receive the post as it was last bound.
        RxBus.getDefault().post(new CircleChangeEvent(position, header.getPost()));
    }

    @Override
    public void renderLikes(CircleDetailResponse response) {
        // A new like row is inflated on every call. render attaches this row, so renderLikes has to
        // run before render.
        linear = (LinearLayout) getLayoutInflater().inflate(R.layout.like_item, null, false);
        TextView likeName = (TextView) linear.findViewById(R.id.like_name);

        // Names are shown only when the string is non-null and non-empty; otherwise the row keeps
        // its layout text.
        if ((response.getList().getPraiseusers()) != null && 0 < response.getList().getPraiseusers().length()) {
            likeName.setText("点赞：" + response.getList().getPraiseusers());
        }

    }

    @Override
    public void render(Post post) {
        // The first call inflates the header, wires its four callbacks to this activity and
        // installs it as the list header. Later calls reuse the same header.
        if (header == null) {
            header = (PostView) getLayoutInflater().inflate(R.layout.view_circle_list_item, null, false);
            header.setPhotoClickAction(this);
            header.setLikeAction(this);
            header.setShareAction(this);
            header.setCommentAction(this);
            header.bindTo(post);
            header.addView(linear);
            recyclerView.setNormalHeader(header);
        } else {
            //更新PostView
            header.removeViewAt(4);
            header.bindTo(post);
            header.addView(linear);
            //通知广播,更新列表
            RxBus.getDefault().post(new CircleChangeEvent(position, header.getPost()));
        }
    }

    @Override
    public void renderComment(int loadState, List<Comment> comments) {
        // 16 is treated as a full page. For example, a refresh with 10 comments clears the list,
        // adds all 10 and shows the no-more footer. A load-more with 16 appends them and leaves
        // load-more on.
        if (comments != null && !comments.isEmpty()) {
            // A refresh or first load replaces the list, while a load-more appends to it.
            if (loadState == SysParams.REFRESH || loadState == SysParams.LOAD_FIRST) {
                adapter.clear();
            }
            for (Comment comment : comments) {
                // Each comment is inserted at the current count, so the page keeps its order at
                // the end of the list.
                adapter.insert(comment, adapter.getAdapterItemCount());
            }
            if (loadState == SysParams.LOAD_MORE) {
                if (comments.size() < 16) {
                    recyclerView.disableLoadmore();
                    showNoMoreDataView();
                }
            } else {
                if (comments.size() >= 16) {
                    enableLoadMoreView();
                } else {
                    showNoMoreDataView();
                }
            }
        } else {
            // With an empty result, a refresh only stops the spinner and leaves the existing
            // items. Any other state turns load-more off and shows the no-more footer.
            if (loadState == SysParams.REFRESH) {
                recyclerView.setRefreshing(false);
            } else {
                recyclerView.disableLoadmore();
                showNoMoreDataView();
            }
        }
    }

    @Override
    public void doPhotoClick(int position, List<String> photoUrls) {
        // Opens the photo pager at the tapped index over all of the post's photo URLs.
        Intent intent = ViewPagerActivity.makeShowRemoteIntent(getContext(), (ArrayList<String>) photoUrls, position);
        getContext().startActivity(intent);
    }

    @Override
    public void doLiked(Post post, PostView target) {
        if (post != null) {
            presenter.likedPost(post.getPostId(), target);
        }
    }

    @Override
    public void doUnLiked(Post post, PostView target) {
        if (post != null) {
            presenter.unLikedPost(post.getPostId(), target);
        }
    }

    @Override
    public void doShare(Post post, PostView target) {
        if (post != null) {
            // The share action is built only once, so later shares reuse the text and URL of the
            // post passed on the first call.
            if (mShareAction == null) {
                mShareAction = new ShareAction(this)
                        .setDisplayList(displayList)
                        .withMedia(new UMImage(getContext(), R.drawable.logo_share))
                        .withText(post.getContent())
                        .withTargetUrl(Config.getPostShareUrl(post.getPostId()))
                        .setCallback(umShareListener)
                        .setShareboardclickCallback(shareBoardlistener);
            }
            mShareAction.open();
        }
    }

    @Override
    public void doComment(Post post, PostView target) {
        // Commenting on the post brings back the post reply box if the comment-reply box had
        // replaced it, then focuses it.
        if (isVisible(otherReplyView) && isGone(replyView)) {
            otherReplyView.setVisibility(View.GONE);
            replyView.setVisibility(View.VISIBLE);
        }
        replyView.setRequestFocus();
    }

    private void enableLoadMoreView() {
        // Swaps in the progress footer and routes load-more requests to the presenter.
        adapter.setCustomLoadMoreView(getLayoutInflater().inflate(R.layout.custom_bottom_progressbar, null, false));
        recyclerView.enableLoadmore();
        recyclerView.setOnLoadMoreListener(presenter::onLoadMore);
    }

    private void showNoMoreDataView() {
        // Swaps in the no-more-data footer; notifyDataSetChanged redraws the list so the new
        // footer appears.
        adapter.setCustomLoadMoreView(getLayoutInflater().inflate(R.layout.no_more_data, null, false));
        adapter.notifyDataSetChanged();
    }

    private void setupVariable() {
        postId = getIntent().getStringExtra("postId");
        // The position defaults to -1 when the extra is absent, and it is only forwarded in
        // CircleChangeEvent.
        position = getIntent().getIntExtra("position", -1);
        if (TextUtils.isEmpty(postId)) {
            finish();
        }
    }

    private void setupView() {
        setToolbarTitle("帖子详情");
        // The adapter is created only if absent, so the tap listener is attached just once.
        if (adapter == null) {
            adapter = new CircleCommentAdapter(new ArrayList<>());
            adapter.setOnItemClickListener((view, position) -> {
                Comment item = adapter.getItem(position);
                // Tapping a comment hides the post reply box, shows the reply-to-comment box, and
                // remembers the comment's author for the hint and the reply.
                if (isVisible(replyView) && isGone(otherReplyView)) {
                    otherReplyView.setVisibility(View.VISIBLE);
                    replyView.setVisibility(View.GONE);
                }
                otherReplyView.setRequestFocus();
                owner = item.getOwner();
                otherReplyView.setHint(String.format("回复:%s", owner.getUserName()));
            });
        }
        // Text sent from the post box goes to the presenter as a comment on the post.
        replyView.setListener(content -> presenter.sendComment(content));
        // After a send, the reply box switches back to the post box and the reply goes to the
        // remembered author's id. owner is then cleared, so each reply needs a new tap on a
        // comment.
        otherReplyView.setListener(content -> {
            if (isVisible(otherReplyView) && isGone(replyView)) {
                otherReplyView.setVisibility(View.GONE);
                replyView.setVisibility(View.VISIBLE);
            }
            String userId = owner.getUserId();
            presenter.replyComment(content, userId);
            owner = null;
        });
        recyclerView.setLayoutManager(new ScrollSmoothLineaerLayoutManager(this, LinearLayoutManager.VERTICAL,
                false, 300));
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh calls the presenter's onRefresh, which autoRefresh also calls.
        recyclerView.setDefaultOnRefreshListener(presenter::onRefresh);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL_LIST));

        // The presenter is attached before loadPostDetail so that its callbacks can reach this
        // view.
        attachPresenter(presenter);
        presenter.loadPostDetail(postId);
    }

    private void initializeDependencyInjector() {
        CircleComponent circleComponent = DaggerCircleComponent.builder()
                                                               .activityModule(getActivityModule())
                                                               .globalComponent(getGlobalComponent())
                                                               .build();
        // Fills the @Inject presenter field; it must run before setupView uses the presenter.
        circleComponent.inject(this);
    }

    private boolean isVisible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    private boolean isGone(View view) {
        return view.getVisibility() == View.GONE;
    }

    @Override
    public Intent makeDrillIntent(String key) {
        Intent intent = new Intent();
        intent.putExtra("postId", key);
        return intent;
    }
}
