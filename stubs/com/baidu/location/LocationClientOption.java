// Stand-in for the Baidu location SDK (not served by any registry): how a LocationClient locates.
package com.baidu.location;

/**
 * The location request: GPS use, coordinate type, the interval between fixes in milliseconds
 * (below 1000: one fix per start) and whether fixes carry the address (the city).
 */
public class LocationClientOption {

    boolean openGps;
    String coorType;
    int scanSpan;
    boolean needAddress;

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }
}
