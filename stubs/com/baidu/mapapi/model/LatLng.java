// Stand-in for the Baidu map SDK (not served by any registry): a geographic position.
package com.baidu.mapapi.model;

/**
 * A position in degrees.
 */
public final class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return latitude + "," + longitude;
    }
}
