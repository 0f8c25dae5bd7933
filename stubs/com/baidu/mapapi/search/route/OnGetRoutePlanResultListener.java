// Stand-in for the Baidu map SDK (not served by any registry): receives route search answers.
package com.baidu.mapapi.search.route;

/**
 * Told the answer of each search a {@link RoutePlanSearch} ran, on the main thread.
 */
public interface OnGetRoutePlanResultListener {

    void onGetWalkingRouteResult(WalkingRouteResult result);

    void onGetTransitRouteResult(TransitRouteResult result);

    void onGetDrivingRouteResult(DrivingRouteResult result);

    void onGetBikingRouteResult(BikingRouteResult result);
}
