package com.melnotia.chixia.life.ui.widgets.circle;

import android.text.TextUtils;

import com.melnotia.chixia.life.data.entities.CircleCommentResponse;
import com.melnotia.chixia.life.data.entities.CircleDetailResponse;
import com.melnotia.chixia.life.data.entities.CircleResponse;
import com.melnotia.chixia.life.ui.widgets.circle.model.Comment;
import com.melnotia.chixia.life.ui.widgets.circle.model.Post;
import com.melnotia.chixia.life.ui.widgets.circle.model.User;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import rx.functions.Func1;

/**
 * Turns the circle answers of the server into the models the circle views bind. The server sends
 * counts as text and flags as "Y"/"N"; unreadable counts become 0.
 */
public final class Utils {

    /**
     * Server time formats, tried in this order.
     */
    private static final String[] DATE_PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    private Utils() {
    }

    /**
     * A post of a list, for PostView: attribute1 is the "essence" flag and attribute2 the "top"
     * flag.
     */
    public static final Func1<CircleResponse.CircleList, Post> transformationCircleList2Post = item -> {
        User owner = new User(item.getUserid(), item.getNickname(), item.getHeadphoto(),
                item.getCurrentlevel(), item.getCommunityname());
        Post post = new Post(item.getRid(), owner);
        post.setContent(item.getContent());
        post.setCreatedAt(parseDate(item.getPublishdate()));
        post.setPhotoUrls(item.getPhotos());
        post.setAttribute1(item.getIsessence());
        post.setAttribute2(item.getIselite());
        post.setLiked("Y".equals(item.getIspraise()));
        post.setLikeCount(parseCount(item.getPraisenum()));
        post.setCommentCount(parseCount(item.getCmmtnum()));
        return post;
    };

    /**
     * A row of the user's own comments, for CommentView: the content is the comment and
     * attribute1 the title of the post it was made on.
     */
    public static final Func1<CircleResponse.CircleList, Post> transformationCircleList2PostComment = item -> {
        User owner = new User(item.getUserid(), item.getNickname(), item.getHeadphoto(),
                item.getCurrentlevel(), item.getCommunityname());
        Post post = new Post(item.getRid(), owner);
        post.setContent(item.getContent());
        post.setCreatedAt(parseDate(item.getPublishdate()));
        post.setAttribute1(item.getTitle());
        return post;
    };

    /**
     * The post of a detail answer, for the PostView heading the detail screen.
     */
    public static final Func1<CircleDetailResponse.CircleDetail, Post> transformationCircleDetail2Post = detail -> {
        User owner = new User(detail.getUserid(), detail.getNickname(), detail.getHeadphoto(),
                detail.getCurrentlevel(), detail.getCommunityname());
        Post post = new Post(detail.getRid(), owner);
        post.setContent(detail.getContent());
        post.setCreatedAt(parseDate(detail.getPublishdate()));
        post.setPhotoUrls(detail.getPhotos());
        post.setAttribute1(detail.getIsessence());
        post.setAttribute2(detail.getIselite());
        post.setLiked("Y".equals(detail.getIspraise()));
        post.setLikeCount(parseCount(detail.getPraisenum()));
        post.setCommentCount(parseCount(detail.getCmmtnum()));
        return post;
    };

    /**
     * A comment of a post; it answers another member when the server names a replied user.
     */
    public static final Func1<CircleCommentResponse.CircleComment, Comment> transformationCircleComment2Comment = comment -> {
        User owner = new User(comment.getSuserid(), comment.getSnickname(), comment.getSheadphoto(), null, null);
        User replyUser = TextUtils.isEmpty(comment.getRuserid()) ? null
                : new User(comment.getRuserid(), comment.getRnickname(), null, null, null);
        return new Comment(owner, replyUser, comment.getSconent(), parseDate(comment.getStime()));
    };

    private static int parseCount(String count) {
        if (TextUtils.isEmpty(count)) {
            return 0;
        }
        try {
            return Integer.parseInt(count.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Returns null for an empty or unreadable time.
     */
    private static Date parseDate(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        for (String pattern : DATE_PATTERNS) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(time.trim());
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        return null;
    }
}
