// Stand-in for the Baidu map SDK (not served by any registry): one walking route of a route search.
package com.baidu.mapapi.search.route;

/**
 * A walking route. The stand-in search finds none, so no route line is ever made.
 */
public final class WalkingRouteLine {

    private WalkingRouteLine() {
    }
}
