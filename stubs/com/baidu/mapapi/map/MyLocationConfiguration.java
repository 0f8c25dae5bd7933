// Stand-in for the Baidu map SDK (not served by any registry): how the my-location layer looks.
package com.baidu.mapapi.map;

/**
 * The my-location layer's mode, whether it shows the heading, and its icon (null: the default).
 */
public final class MyLocationConfiguration {

    public enum LocationMode {
        NORMAL
    }

    public final LocationMode locationMode;
    public final boolean enableDirection;
    public final BitmapDescriptor customMarker;

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker) {
        this.locationMode = mode;
        this.enableDirection = enableDirection;
        this.customMarker = customMarker;
    }
}
