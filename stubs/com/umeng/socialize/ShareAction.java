// Stand-in for the Umeng share SDK (not served by any registry): a share, with the share board
// that picks its platform. No platform app is involved: a share to a chosen platform is reported
// to the listeners as done.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Holds what to share. {@link #open()} shows the share board, a dialog listing the display list's
 * platforms; the chosen one goes to the board listener, which usually calls
 * {@code setPlatform(platform).share()}.
 */
public class ShareAction {

    private final Activity activity;
    private SHARE_MEDIA[] displayList = SHARE_MEDIA.values();
    private String title;
    private String text;
    private UMImage media;
    private String targetUrl;
    private List<UMShareListener> listeners = Collections.emptyList();
    private ShareBoardlistener boardListener;
    private SHARE_MEDIA platform;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... displayList) {
        this.displayList = displayList;
        return this;
    }

    public ShareAction withTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMImage media) {
        this.media = media;
        return this;
    }

    public ShareAction withTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        return setListenerList(listener);
    }

    public ShareAction setListenerList(UMShareListener... listeners) {
        this.listeners = Arrays.asList(listeners);
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener boardListener) {
        this.boardListener = boardListener;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    /**
     * Shows the share board over the activity.
     */
    public void open() {
        String[] labels = new String[displayList.length];
        for (int i = 0; i < displayList.length; i++) {
            labels[i] = displayList[i].getShowWord();
        }
        new AlertDialog.Builder(activity)
                .setItems(labels, (dialog, which) ->
                        boardListener.onclick(new SnsPlatform(displayList[which]), displayList[which]))
                .show();
    }

    /**
     * Shares to the platform set with {@link #setPlatform} and reports the result to the listeners.
     */
    public void share() {
        for (UMShareListener listener : listeners) {
            listener.onResult(platform);
        }
    }
}
