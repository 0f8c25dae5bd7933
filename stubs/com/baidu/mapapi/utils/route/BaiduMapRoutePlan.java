// Stand-in for the Baidu map SDK (not served by any registry): hands a route to the external Baidu
// Map app through a plain VIEW intent.
package com.baidu.mapapi.utils.route;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the Baidu Map app on a route. Where the app is missing, startActivity throws
 * ActivityNotFoundException, which the caller reports.
 */
public final class BaiduMapRoutePlan {

    private BaiduMapRoutePlan() {
    }

    public static void openBaiduMapWalkingRoute(RouteParaOption option, Context context) {
        open(option, "walking", context);
    }

    public static void openBaiduMapTransitRoute(RouteParaOption option, Context context) {
        open(option, "transit", context);
    }

    public static void openBaiduMapDrivingRoute(RouteParaOption option, Context context) {
        open(option, "driving", context);
    }

    private static void open(RouteParaOption option, String mode, Context context) {
        Uri.Builder uri = Uri.parse("baidumap://map/direction").buildUpon()
                .appendQueryParameter("origin", option.startPoint.latitude + "," + option.startPoint.longitude)
                .appendQueryParameter("destination", option.endPoint.latitude + "," + option.endPoint.longitude)
                .appendQueryParameter("mode", mode);
        if ("transit".equals(mode) && option.busStrategyType != null) {
            uri.appendQueryParameter("strategy", option.busStrategyType.name());
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri.build());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
