// Stand-in for the Baidu map overlay utilities (not served by any registry): draws a transit route.
package com.baidu.mapapi.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.search.route.TransitRouteLine;

public class TransitRouteOverlay extends OverlayManager {

    public TransitRouteOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    /**
     * Sets the route to draw. The stand-in search makes no route lines, so none ever arrives.
     */
    public void setData(TransitRouteLine line) {
    }
}
