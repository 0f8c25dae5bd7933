// Stand-in for the Baidu map SDK (not served by any registry): the route to open in the Baidu Map app.
package com.baidu.mapapi.utils.route;

import com.baidu.mapapi.model.LatLng;

/**
 * Start and end of a route, and the preferred kind of bus route for transit.
 */
public final class RouteParaOption {

    public enum EBusStrategyType {
        bus_recommend_way
    }

    LatLng startPoint;
    LatLng endPoint;
    EBusStrategyType busStrategyType;

    public RouteParaOption startPoint(LatLng startPoint) {
        this.startPoint = startPoint;
        return this;
    }

    public RouteParaOption endPoint(LatLng endPoint) {
        this.endPoint = endPoint;
        return this;
    }

    public RouteParaOption busStrategyType(EBusStrategyType busStrategyType) {
        this.busStrategyType = busStrategyType;
        return this;
    }
}
