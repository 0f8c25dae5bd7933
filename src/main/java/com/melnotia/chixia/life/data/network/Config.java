package com.melnotia.chixia.life.data.network;

import com.melnotia.chixia.life.data.BuildConfig;

/**
 * Where the app finds its server. Each base URL is read from a Java system property, so tests and
 * the start can point the app at a local server; without the property the build's URL is used.
 * <ul>
 * <li>{@code life.api.url}: the API (default BuildConfig.API_BASE_URL + "/")</li>
 * <li>{@code life.html.url}: the app's web pages (default BuildConfig.HTML_BASE_URL)</li>
 * <li>{@code life.share.url}: the pages shared to other apps (default BuildConfig.APP_SHARE_URL)</li>
 * <li>{@code life.cdn.url}: the photos and banners (default http://oss-cdn.example)</li>
 * <li>{@code life.assets.url}: the home modules' icons (default http://oss.assets.example)</li>
 * <li>{@code life.media.url}: the visitor passes (default http://media.example)</li>
 * </ul>
 */
public final class Config {

    private Config() {
    }

    /**
     * @return the API base URL, always ending with '/', as Retrofit requires
     */
    public static String getAppApiUrl() {
        String url = System.getProperty("life.api.url", BuildConfig.API_BASE_URL + "/");
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * @return the base of the app's web pages, without a trailing '/': callers append "/page.html..."
     */
    public static String getAppHtmlUrl() {
        return System.getProperty("life.html.url", BuildConfig.HTML_BASE_URL);
    }

    /**
     * @return the page that presents the app itself
     */
    public static String getAppShareUrl() {
        return System.getProperty("life.share.url", BuildConfig.APP_SHARE_URL);
    }

    /**
     * @return the base of the photos and banners, without a trailing '/'
     */
    public static String getCdnUrl() {
        return System.getProperty("life.cdn.url", "http://oss-cdn.example");
    }

    /**
     * @return the base of the home modules' icons, without a trailing '/'
     */
    public static String getAssetsUrl() {
        return System.getProperty("life.assets.url", "http://oss.assets.example");
    }

    /**
     * @return the base of the visitor passes, without a trailing '/'
     */
    public static String getMediaUrl() {
        return System.getProperty("life.media.url", "http://media.example");
    }

    /**
     * @return the lottery page of a community for a user
     */
    public static String getLotteryUrl(String communityId, String userId) {
        return getAppHtmlUrl() + "/lottery.html?communityid=" + communityId + "&userid=" + userId;
    }

    /**
     * @return the shared page of a notice
     */
    public static String getNoticeShareUrl(String rid) {
        return getAppShareUrl() + "/notice.html?rid=" + rid;
    }

    /**
     * @return the shared page of a circle post
     */
    public static String getPostShareUrl(String postId) {
        return getAppShareUrl() + "/post.html?rid=" + postId;
    }

    /**
     * @return the shared page of a community service seller
     */
    public static String getSellerShareUrl(String rid) {
        return getAppShareUrl() + "/seller.html?rid=" + rid;
    }

    /**
     * @return the shared page of a shop product
     */
    public static String getShopShareUrl(String prodId) {
        return getAppShareUrl() + "/shop.html?rid=" + prodId;
    }
}
