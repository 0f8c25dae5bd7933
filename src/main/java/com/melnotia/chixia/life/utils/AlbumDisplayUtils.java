/*
 * Turns relative image paths into CDN URLs and shows them in ImageViews through the Universal
 * Image Loader singleton. Each kind of image is paired with one of the static DisplayImageOptions
 * presets, which set caching and the placeholder shown while loading, on failure or for an empty
 * URI. Sized URLs go through getFileUrl, which joins the path to Config.getCdnUrl() and appends a
 * suffix filled with pixel height and width. Banner URLs go through getFileBannerUrl and carry no
 * suffix. The shared static context, taken from the application at class load, feeds every
 * dp-to-pixel conversion.
 */
package com.melnotia.chixia.life.utils;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.melnotia.chixia.life.LifeApplication;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.data.network.Config;
import com.melnotia.library.utils.CommonUtils;
import com.melnotia.library.utils.ViewUtils;

/**
 * 相册
 */
public class AlbumDisplayUtils {

    /* 获取头像MAP */
    public static DisplayImageOptions avatarImageOptions = new DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .displayer(new CircleBitmapDisplayer())
            .showImageOnFail(R.mipmap.default_circle_image)
            .showImageForEmptyUri(R.mipmap.default_circle_image)
            .showImageOnLoading(R.mipmap.default_circle_image)
            .build();


    /* 获取管家头像MAP */
    public static DisplayImageOptions avatarButlerOptions = new DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .displayer(new CircleBitmapDisplayer())
            .showImageOnFail(R.mipmap.default_butler_image)
            .showImageForEmptyUri(R.mipmap.default_butler_image)
            .showImageOnLoading(R.mipmap.default_butler_image)
            .build();

    /* 配置圈子图片的Options */
    public static DisplayImageOptions circleImageOptions = new DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .showImageOnFail(R.mipmap.default_buy_car_image)
            .showImageForEmptyUri(R.mipmap.default_buy_car_image)
            .showImageOnLoading(R.mipmap.default_buy_car_image)
            .build();

    /* 配置商品列表图片 */
    public static DisplayImageOptions shopImageOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.mipmap.default_goods_image)
            .showImageForEmptyUri(R.mipmap.default_goods_image)
            .showImageOnFail(R.mipmap.default_goods_image)
            .displayer(new RoundedBitmapDisplayer(CommonUtils.dip2px(LifeApplication.getInstance(),2)))
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .build();

    /* 配置积分商品图片 */
    public static DisplayImageOptions integralImageOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.mipmap.default_integral_list_image)
            .showImageForEmptyUri(R.mipmap.default_integral_list_image)
            .showImageOnFail(R.mipmap.default_integral_list_image)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .build();

    /* 配置社区列表图片 */
    public static DisplayImageOptions communityImageOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.mipmap.default_community_events_image)
            .showImageForEmptyUri(R.mipmap.default_community_events_image)
            .showImageOnFail(R.mipmap.default_community_events_image)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .build();

    /* 配置商品详情列表图片 */
    public static DisplayImageOptions shopDetailImageOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.mipmap.default_shop_detail_image)
            .showImageForEmptyUri(R.mipmap.default_shop_detail_image)
            .showImageOnFail(R.mipmap.default_shop_detail_image)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .build();

    /* 配置大图片 */
    public static DisplayImageOptions bigBannerImageOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.mipmap.default_home_banner_image_big)
            .showImageForEmptyUri(R.mipmap.default_home_banner_image_big)
            .showImageOnFail(R.mipmap.default_home_banner_image_big)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .build();

    /* 配置小图片  */
    public static DisplayImageOptions smallBannerImageOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.mipmap.default_home_banner_small)
            .showImageForEmptyUri(R.mipmap.default_home_banner_small)
            .showImageOnFail(R.mipmap.default_home_banner_small)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .build();


    /**
     * 图片尾缀CDN常量
     */
    private final static String BASE_ALBUM_CDN_SUFFIX = "@1e_1c_0o_0l_%sh_%sw_60q.jpg";
    /**
     * Captured once when the class is first loaded, so the application instance must already exist
     * then. Both the pixel conversion and the density lookup in the measured-width overload depend
     * on it.
     */
    private static Context context = LifeApplication.getInstance();

    /**
     * 获取对应高宽的绝对地址
     *
     * @param cdnSuffix
     * @param path
     * @param height
     * @param width
     * @return
     */
    private static String getFileUrl(String cdnSuffix, String path, float height, float width) {
        // The suffix is appended to the format string itself, so after the base URL fills the
        // leading %s its two %s slots take the height and then the width in pixels. The path is
        // only an argument, so any percent sign in it is copied literally. A null path fails with
        // NullPointerException at startsWith.
        String url = null;
        // The slash check puts exactly one separator between CDN base and path: with base B, both
        // "img/a.jpg" and "/img/a.jpg" become B/img/a.jpg. A path starting with "//" keeps both
        // slashes.
        if (path.startsWith("/")) {
            url = String.format("%s" + cdnSuffix, Config.getCdnUrl().concat(path), ViewUtils.dip2px(context, height), ViewUtils.dip2px(context, width));
        } else {
            url = String.format("%s" + cdnSuffix, Config.getCdnUrl().concat("/").concat(path), ViewUtils.dip2px(context, height), ViewUtils.dip2px(context, width));
        }
        return url;
    }

    /**
     * 获取广告图片绝对地址
     *
     * @param path
     * @return
     */
    private static String getFileBannerUrl(String path) {
        // Same slash joining as getFileUrl but without the size suffix, so the URL carries no
        // height, width or quality settings.
        String url = null;
        if (path.startsWith("/")) {
            url = Config.getCdnUrl().concat(path);
        } else {
            url = Config.getCdnUrl().concat("/").concat(path);
        }
        return url;
    }

    /**
     * Avatars are requested square: displaySize, in dp, is used for both height and width.
     */
    private static String getAvatarUri(String path, float displaySize) {
        return getFileUrl(BASE_ALBUM_CDN_SUFFIX, path, displaySize, displaySize);
    }

    /**
     * Takes width before height but passes them to getFileUrl as height then width, matching that
     * method's parameter order. Swapping them here would swap the h and w fields in the URL.
     */
    public static String getOtherUrl(String path, float width, float height) {
        return getFileUrl(BASE_ALBUM_CDN_SUFFIX, path, height, width);
    }

    public static String getBannerUrl(String path) {
        return getFileBannerUrl(path);
    }

    /**
     * 本地头像
     *
     * @param target
     * @param key
     */
    public static void displayLocalAvatarAlbum(ImageView target, String key) {
        // The key goes to the loader unchanged, with no CDN base or size suffix, so it must
        // already be a URI the loader can open, such as a local file URI.
        ImageLoader.getInstance().displayImage(key, target, avatarImageOptions);
    }

    public static void displayAvatarAlbumFromCDN(ImageView target, String key, float displaySize) {
        // key is a relative path and displaySize is in dp; the avatar presets draw the bitmap as a
        // circle.
        String uri = getAvatarUri(key, displaySize);
        ImageLoader.getInstance().displayImage(uri, target, avatarImageOptions);
    }

    public static void displayButlerAvatarAlbumFromCDN(ImageView target, String key, float displaySize) {
        // Identical to displayAvatarAlbumFromCDN except for the butler placeholder preset.
        String uri = getAvatarUri(key, displaySize);
        ImageLoader.getInstance().displayImage(uri, target, avatarButlerOptions);
    }

    /**
     * 显示圈子图片，尺寸取测量后的宽度
     *
     * @param target 图片ImageView
     * @param key    图片路径
     */
    public static void displayCircleAlbumFromCDN(ImageView target, String key) {
        // The view is measured first so getMeasuredWidth holds a value. That pixel width is
        // divided by density to get dp, which getFileUrl converts back to pixels. For example, 300
        // px at density 3.0 gives 100 dp, so the requested image is square at about 300 px.
        ViewUtils.measureView(target);
        String uri = getAvatarUri(key, target.getMeasuredWidth() / context.getResources().getDisplayMetrics().density);
        ImageLoader.getInstance().displayImage(uri, target, circleImageOptions);
    }

    /**
     * 显示圈子图片
     *
     * @param target       图片ImageView
     * @param key          图片路径
     * @param displayWidth 显示宽
     */
    public static void displayCircleAlbumFromCDN(ImageView target, String key, float displayWidth, float displayHeight) {
        // displayWidth and displayHeight are in dp; unlike the measured overload, this one can
        // request a non-square image.
        String uri = getOtherUrl(key, displayWidth, displayHeight);
        ImageLoader.getInstance().displayImage(uri, target, circleImageOptions);
    }

    /**
     * 显示商品列表图片
     *
     * @param target       图片ImageView
     * @param key          图片路径
     * @param displayWidth 显示宽
     */
    public static void displayShopListAlbumFromCDN(ImageView target, String key, float displayWidth, float displayHeight) {
        String uri = getOtherUrl(key, displayWidth, displayHeight);
        // The shop preset also rounds the corners by 2 dp, converted to pixels once when the class
        // loads.
        ImageLoader.getInstance().displayImage(uri, target, shopImageOptions);
    }

    /**
     * 显示积分商品图片
     *
     * @param target       图片ImageView
     * @param key          图片路径
     * @param displayWidth 显示宽
     */
    public static void displayIntagralListAlbumFromCDN(ImageView target, String key, float displayWidth, float displayHeight) {
        String uri = getOtherUrl(key, displayWidth, displayHeight);
        // Same URL building as the other list images; only the placeholder preset differs.
        ImageLoader.getInstance().displayImage(uri, target, integralImageOptions);
    }

    /**
     * 显示社区列表图片
     *
     * @param target       图片ImageView
     * @param key          图片路径
     * @param displayWidth 显示宽
     */
    public static void displayCommunityDetailAlbumFromCDN(ImageView target, String key, float displayWidth, float displayHeight) {
        String uri = getOtherUrl(key, displayWidth, displayHeight);
        ImageLoader.getInstance().displayImage(uri, target, communityImageOptions);
    }

    /**
     * 显示商家详情列表图片
     *
     * @param target       图片ImageView
     * @param key          图片路径
     * @param displayWidth 显示宽
     */
    public static void displayShopDetailAlbumFromCDN(ImageView target, String key, float displayWidth, float displayHeight) {
        String uri = getOtherUrl(key, displayWidth, displayHeight);
        ImageLoader.getInstance().displayImage(uri, target, shopDetailImageOptions);
    }

    /**
     * 显示大图广告栏
     *
     * @param target 图片ImageView
     * @param key    图片路径
     */
    public static void displayBigBannerAlbumFromCDN(ImageView target, String key) {
        // Banner images use the bare CDN URL from getBannerUrl, so no size is sent, and the big
        // and small banner methods differ only in placeholder.
        String uri = getBannerUrl(key);
        ImageLoader.getInstance().displayImage(uri, target, bigBannerImageOptions);
    }

    /**
     * 显示小图广告栏
     *
     * @param target 图片ImageView
     * @param key    图片路径
     */
    public static void displaySmallBannerAlbumFromCDN(ImageView target, String key) {
        String uri = getBannerUrl(key);
        ImageLoader.getInstance().displayImage(uri, target, smallBannerImageOptions);
    }


}
