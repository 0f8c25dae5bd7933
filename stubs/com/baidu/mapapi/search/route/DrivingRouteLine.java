// Stand-in for the Baidu map SDK (not served by any registry): one driving route of a route search.
package com.baidu.mapapi.search.route;

/**
 * A driving route. The stand-in search finds none, so no route line is ever made.
 */
public final class DrivingRouteLine {

    private DrivingRouteLine() {
    }
}
