// Stand-in for the Umeng share SDK (not served by any registry): the share platforms.
package com.umeng.socialize.bean;

/**
 * A platform to share to, with the name the share board shows for it.
 */
public enum SHARE_MEDIA {
    WEIXIN("微信"),
    WEIXIN_CIRCLE("微信朋友圈"),
    SINA("新浪微博"),
    QQ("QQ"),
    QZONE("QQ空间");

    private final String showWord;

    SHARE_MEDIA(String showWord) {
        this.showWord = showWord;
    }

    public String getShowWord() {
        return showWord;
    }
}
