// Stand-in for the Baidu map SDK (not served by any registry): the state of a map (its markers,
// camera and my-location layer), which the stand-in MapView does not draw.
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds what the app puts on the map.
 */
public class BaiduMap {

    /**
     * Told when a marker on the map is tapped.
     */
    public interface OnMarkerClickListener {
        boolean onMarkerClick(MarkerOptions marker);
    }

    private final List<MarkerOptions> overlays = new ArrayList<>();
    private MapStatus mapStatus;
    private boolean myLocationEnabled;
    private MyLocationConfiguration myLocationConfiguration;
    private MyLocationData myLocationData;
    private OnMarkerClickListener onMarkerClickListener;

    BaiduMap() {
    }

    public void addOverlay(MarkerOptions marker) {
        overlays.add(marker);
    }

    /**
     * Removes every marker.
     */
    public void clear() {
        overlays.clear();
    }

    public void animateMapStatus(MapStatusUpdate update) {
        mapStatus = update.mapStatus;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }
}
