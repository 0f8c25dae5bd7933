// Stand-in for the Baidu map SDK (not served by any registry): route search. There is no route
// service behind the stand-in, so every search answers "not found" with no routes.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

/**
 * Runs route searches and answers each one, later on the main thread, to the listener set with
 * {@link #setOnGetRoutePlanResultListener}.
 */
public class RoutePlanSearch {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGetRoutePlanResultListener listener;

    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    /**
     * Releases the search; answers still pending are dropped.
     */
    public void destroy() {
        listener = null;
    }

    public boolean walkingSearch(WalkingRoutePlanOption option) {
        WalkingRouteResult result = notFound(new WalkingRouteResult());
        return answer(() -> listener.onGetWalkingRouteResult(result));
    }

    public boolean transitSearch(TransitRoutePlanOption option) {
        TransitRouteResult result = notFound(new TransitRouteResult());
        return answer(() -> listener.onGetTransitRouteResult(result));
    }

    public boolean drivingSearch(DrivingRoutePlanOption option) {
        DrivingRouteResult result = notFound(new DrivingRouteResult());
        return answer(() -> listener.onGetDrivingRouteResult(result));
    }

    private static <R extends SearchResult> R notFound(R result) {
        result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        return result;
    }

    /**
     * Posts the answer; it is dropped if no listener is set by then.
     */
    private boolean answer(Runnable delivery) {
        return mainHandler.post(() -> {
            if (listener != null) {
                delivery.run();
            }
        });
    }
}
