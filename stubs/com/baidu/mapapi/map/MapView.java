// Stand-in for the Baidu map SDK (not served by any registry): the map view, here an empty map
// area with no tiles.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows a plain map-coloured area and owns the {@link BaiduMap} that holds the map's state.
 */
public class MapView extends View {

    private final BaiduMap map = new BaiduMap();

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xEE, 0xEA, 0xE2));
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * The stand-in map has no zoom controls to show or hide.
     */
    public void showZoomControls(boolean show) {
    }

    /**
     * Lifecycle calls: the stand-in map has no rendering to pause or resume.
     */
    public void onPause() {
    }

    public void onResume() {
    }

    /**
     * Drops everything the map holds.
     */
    public void onDestroy() {
        map.clear();
    }
}
