// Stand-in for the Baidu location SDK (not served by any registry): one position fix.
package com.baidu.location;

/**
 * A position fix: latitude and longitude in degrees, its accuracy radius in metres, and the city
 * (null unless the address was asked for and is known).
 */
public class BDLocation {

    private final double latitude;
    private final double longitude;
    private final float radius;
    private final String city;

    public BDLocation(double latitude, double longitude, float radius, String city) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.city = city;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public String getCity() {
        return city;
    }
}
