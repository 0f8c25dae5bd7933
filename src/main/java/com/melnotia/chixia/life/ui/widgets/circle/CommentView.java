/*
 * Post card whose child views come from XML and are attached by Butter Knife once inflation ends;
 * bindTo then fills them from a Post and its owner, showing the avatar, name, level badge,
 * community, relative creation time, content and title.
 */
package com.melnotia.chixia.life.ui.widgets.circle;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.common.SysParams;
import com.melnotia.chixia.life.ui.widgets.circle.model.Post;
import com.melnotia.chixia.life.ui.widgets.circle.model.User;
import com.melnotia.chixia.life.utils.AlbumDisplayUtils;
import com.melnotia.chixia.life.utils.FuzzyDateTimeFormatter;

public final class CommentView extends LinearLayout {

    @Bind(R.id.iv_user_photo)
    ImageView photoView;
    @Bind(R.id.tv_user_name)
    TextView userNameView;
    @Bind(R.id.iv_level)
    ImageView levelView;
    @Bind(R.id.tv_community_name)
    TextView communityNameView;
    @Bind(R.id.tv_created_at)
    TextView createdAtView;
    @Bind(R.id.tv_content)
    TextView contentView;
    @Bind(R.id.tv_title)
    TextView titleView;

    public CommentView(Context context) {
        this(context, null);
    }

    public CommentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * No layout is inflated here; the children must already be declared inside this view's XML
     * element.
     */
    public CommentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding has to wait until inflation finishes because the bound views exist only then;
        // calling bindTo earlier would meet null fields.
        ButterKnife.bind(this);
    }

    public void bindTo(Post post) {
        // A null post leaves every view showing whatever it held before.
        if (post != null) {
            User owner = post.getOwner();
            AlbumDisplayUtils.displayAvatarAlbumFromCDN(photoView, owner.getUserPhotoUrl(), 45f);
            userNameView.setText(owner.getUserName());
            // Without a level attribute the first badge is used; otherwise the characters after
            // the first two are parsed as a 1-based level, e.g. "ab3" yields 3 and selects
            // LEVEL_IMG[2], so that tail must be numeric and within the array's length.
            if (TextUtils.isEmpty(owner.getAttribute1())) {
                levelView.setImageResource(SysParams.LEVEL_IMG[0]);
            } else {
                String lv = owner.getAttribute1();
                int lvNum = Integer.valueOf(lv.subSequence(2, lv.length()).toString());
                levelView.setImageResource(SysParams.LEVEL_IMG[lvNum - 1]);
            }
            communityNameView.setText(owner.getAttribute2());
            createdAtView.setText(FuzzyDateTimeFormatter.getTimeAgo(getContext(), post.getCreatedAt()));
            String content = post.getContent();
            String title = post.getAttribute1();
            contentView.setText(content);
            // An empty or null title is replaced by a fixed bracketed placeholder label.
            titleView.setText(TextUtils.isEmpty(title) ? "[图片]" : title);

        }
    }
}
