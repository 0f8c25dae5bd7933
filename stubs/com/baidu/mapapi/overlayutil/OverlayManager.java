// Stand-in for the Baidu map overlay utilities (not served by any registry): the base of the route
// overlays that draw a found route on a map.
package com.baidu.mapapi.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MarkerOptions;

/**
 * A route overlay for one map. Subclasses may give their own start and terminal icons. The
 * stand-in route search finds no routes, so an overlay never has a route to draw.
 */
public abstract class OverlayManager implements BaiduMap.OnMarkerClickListener {

    protected final BaiduMap baiduMap;

    protected OverlayManager(BaiduMap baiduMap) {
        this.baiduMap = baiduMap;
    }

    /**
     * The icon of the route's start marker; null means the default icon.
     */
    public BitmapDescriptor getStartMarker() {
        return null;
    }

    /**
     * The icon of the route's terminal marker; null means the default icon.
     */
    public BitmapDescriptor getTerminalMarker() {
        return null;
    }

    /**
     * Draws the route on the map; with no route line there is nothing to draw.
     */
    public void addToMap() {
    }

    /**
     * Moves the camera to show the whole route; with no route line the camera stays.
     */
    public void zoomToSpan() {
    }

    @Override
    public boolean onMarkerClick(MarkerOptions marker) {
        return false;
    }
}
