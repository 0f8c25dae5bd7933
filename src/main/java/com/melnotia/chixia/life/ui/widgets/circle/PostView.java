/*
 * Shows one circle post as a card. bindTo copies a Post and its owner into the child views, and
 * user actions go to optional callbacks set by the host. onFinishInflate must run before bindTo,
 * because it fills the view fields and starts the like controls disabled. The post field is shared
 * state, so every callback receives whatever bindTo last stored. A like tap goes from the
 * container through likeButton.performClick to the OnLikeListener and then to LikeAction, whose
 * implementation can call plusplus or reducing.
 */
package com.melnotia.chixia.life.ui.widgets.circle;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding.view.RxView;
import com.melnotia.chixia.life.LifeApplication;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.common.SysParams;
import com.melnotia.chixia.life.navigation.Navigator;
import com.melnotia.chixia.life.ui.adapters.SquareImageViewAdapter;
import com.melnotia.chixia.life.ui.widgets.NoScrollGridView;
import com.melnotia.chixia.life.ui.widgets.circle.internal.like.LikeButton;
import com.melnotia.chixia.life.ui.widgets.circle.internal.like.OnLikeListener;
import com.melnotia.chixia.life.ui.widgets.circle.model.Post;
import com.melnotia.chixia.life.ui.widgets.circle.model.User;
import com.melnotia.chixia.life.utils.AlbumDisplayUtils;
import com.melnotia.chixia.life.utils.FuzzyDateTimeFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class PostView extends LinearLayout {

    @Bind(R.id.iv_user_photo)
    ImageView photoView;
    @Bind(R.id.tv_user_name)
    TextView userNameView;
    @Bind(R.id.iv_level)
    ImageView levelView;
    @Bind(R.id.tv_community_name)
    TextView communityNameView;
    @Bind(R.id.tv_is_essence)
    TextView essenceView;
    @Bind(R.id.tv_is_top)
    TextView topView;
    @Bind(R.id.tv_is_hot)
    TextView hotView;
    @Bind(R.id.tv_created_at)
    TextView createdAtView;
    @Bind(R.id.tv_content)
    TextView contentView;
    @Bind(R.id.gv_photos)
    NoScrollGridView photosView;
    @Bind(R.id.layout_like)
    LinearLayout likeLayout;
    @Bind(R.id.btn_like)
    LikeButton likeButton;
    @Bind(R.id.tv_like)
    TextView likeView;
    @Bind(R.id.tv_comment)
    TextView commentView;

    /**
     * This holds the last value given to bindTo and may be null. Every callback passes it on as
     * is.
     */
    private Post post;
    /**
     * Each action is optional. While one is null, the matching tap or toggle is ignored.
     */
    private LikeAction likeAction;
    private CommentAction commentAction;
    private ShareAction shareAction;
    private PhotoClickAction photoClickAction;

    public PostView(Context context) {
        this(context, null);
    }

    public PostView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PostView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // This fills the @Bind fields and the click handlers. Each id must exist in the inflated
        // layout, and nothing below may touch a field before this call.
        ButterKnife.bind(this);
        // The like controls stay disabled until bindTo finds a post that is not yet liked.
        likeOptionsHasEnable(false);

        // post is read when the toggle happens, not at registration, so the callback sees the post
        // from the latest bindTo.
        likeButton.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                if (likeAction != null) likeAction.doLiked(post,PostView.this);
            }

            @Override
            public void unLiked(LikeButton likeButton) {
                if (likeAction != null) likeAction.doUnLiked(post,PostView.this);
            }
        });

        photosView.setOnTouchInvalidPositionListener(new NoScrollGridView.OnTouchInvalidPositionListener() {
            @Override
            public boolean onTouchInvalidPosition(int motionEvent) {
                return false;
            }
        });
    }


    /**
     * Forwarding to performClick makes a tap anywhere on the container act as a tap on the button,
     * including its OnLikeListener callback.
     */
    @OnClick(R.id.layout_like)
    void actionLike() {
        likeButton.performClick();
    }

    @OnClick(R.id.layout_comment)
    void actionComment() {
        if (commentAction != null) commentAction.doComment(post,this);
    }

    @OnClick(R.id.layout_share)
    void actionShare() {
        if (shareAction != null) shareAction.doShare(post,this);
    }

    /**
     * With a null post only the field is cleared. The views keep whatever the previous post put in
     * them.
     */
    public void bindTo(Post post) {
        this.post = post;
        if (post != null) {
            final User owner = post.getOwner();
            // A current user is required. Its uid is captured once per bind and compared with the
            // owner's id on each avatar tap.
            final String uid = LifeApplication.getInstance().getCurrentUser().getUid();
            // throttleFirst passes the first tap and ignores the rest for 1000 ms. Tapping one's
            // own avatar does nothing, and any other owner's avatar opens that user's circle page.
            RxView.clicks(photoView).throttleFirst(1000,TimeUnit.MILLISECONDS).subscribe(click -> {
                if (!uid.equals(owner.getUserId())) {
                    Navigator navigator = LifeApplication.getInstance().getGlobalComponent().navigator();
                    navigator.navigateToCircle3rdUserActivity(getContext(),owner.getUserId());
                }
            });
            AlbumDisplayUtils.displayAvatarAlbumFromCDN(photoView, owner.getUserPhotoUrl(), 45);
            userNameView.setText(owner.getUserName());
            // An empty attribute1 shows the first level image. Otherwise the text after its first
            // two characters must parse as an integer from 1 to the size of LEVEL_IMG. For
            // example, "xx3" gives "3", so lvNum is 3 and LEVEL_IMG[2] is shown.
            if(TextUtils.isEmpty(owner.getAttribute1())){
                levelView.setImageResource(SysParams.LEVEL_IMG[0]);
            }else{
                String lv = owner.getAttribute1();
                int lvNum = Integer.valueOf(lv.subSequence(2,lv.length()).toString());
                levelView.setImageResource(SysParams.LEVEL_IMG[lvNum-1]);
            }

            communityNameView.setText(owner.getAttribute2());

            // 是否加精
            essenceView.setVisibility("Y".equals(post.getAttribute1()) ? View.VISIBLE : View.GONE);
            // 是否置顶
            topView.setVisibility("Y".equals(post.getAttribute2()) ? View.VISIBLE : View.GONE);

            createdAtView.setText(FuzzyDateTimeFormatter.getTimeAgo(getContext(), post.getCreatedAt()));

            String content = post.getContent();
            // Empty or null content hides the text view rather than leaving a blank line.
            contentView.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
            contentView.setText(content);

            List<String> photoUrls = post.getPhotoUrls();

            // A null list becomes an empty one, so the grid hides and the adapter and click
            // listener get a non-null list.
            if (photoUrls == null) {
                photoUrls = new ArrayList<>();
            }
            photosView.setVisibility(photoUrls.isEmpty() ? View.GONE : View.VISIBLE);
            photosView.setAdapter(new SquareImageViewAdapter(getContext(), photoUrls));

            final List<String> finalPhotoUrls = photoUrls;
            photosView.setOnItemClickListener((parent, view, position, id) -> {
                // position indexes into the same list that feeds the adapter.
                if (photoClickAction != null) photoClickAction.doPhotoClick(position, finalPhotoUrls);
            });

            // A liked post keeps its like controls disabled, so it can't be unliked from this card
            // unless the host calls enableLikeOptions.
            likeButton.setLiked(post.isLiked());
            likeOptionsHasEnable(!post.isLiked());
            likeView.setText(String.valueOf(post.getLikeCount()));
            commentView.setText(String.valueOf(post.getCommentCount()));
        }
    }

    public Post getPost() {
        return post;
    }

    public void setLikeAction(LikeAction likeAction) {
        this.likeAction = likeAction;
    }

    public void setCommentAction(CommentAction commentAction) {
        this.commentAction = commentAction;
    }

    public void setShareAction(ShareAction shareAction) {
        this.shareAction = shareAction;
    }

    public void setPhotoClickAction(PhotoClickAction photoClickAction) {
        this.photoClickAction = photoClickAction;
    }

    /**
     * This marks the shared Post liked and adds one to its count, so 4 becomes 5. The button state
     * and the enabled flags are left to the caller.
     */
    public void plusplus() {
        if (post != null) {
            post.setLiked(true);
            post.setLikeCount(post.getLikeCount() + 1);
            likeView.setText(String.valueOf(post.getLikeCount()));
        }
    }

    /**
     * This mirrors plusplus: it clears liked and subtracts one with no lower bound, so 5 becomes
     * 4.
     */
    public void reducing() {
        if (post != null) {
            post.setLiked(false);
            post.setLikeCount(post.getLikeCount() - 1);
            likeView.setText(String.valueOf(post.getLikeCount()));
        }
    }

    /**
     * This limits the number of displayed lines, not characters.
     */
    public void setContentMaxLength(int maxlines){
        contentView.setMaxLines(maxlines);
    }
    /**
     * This flips the button's liked display based on isChecked. The Post and the count are not
     * changed.
     */
    public void resetLikeStatus(){
        likeButton.setLiked(!likeButton.isChecked());
    }

    public void disableLikeOptions(){
        likeOptionsHasEnable(false);
    }

    public void enableLikeOptions(){
        likeOptionsHasEnable(true);
    }

    /**
     * The button and the container change together, since the container forwards its clicks to the
     * button.
     */
    private void likeOptionsHasEnable(boolean enable){
        likeButton.setEnabled(enable);
        likeLayout.setEnabled(enable);
    }

    /**
     * The view argument lets an implementation call plusplus, reducing or the enable methods on
     * the card that raised the event.
     */
    public interface LikeAction{
        void doLiked(Post post,PostView view);
        void doUnLiked(Post post,PostView view);
    }

    public interface CommentAction{
        void doComment(Post post,PostView view);
    }

    public interface ShareAction{
        void doShare(Post post,PostView view);
    }

    public interface PhotoClickAction{
        void doPhotoClick(int position, List<String> photoUrls);
    }

}
