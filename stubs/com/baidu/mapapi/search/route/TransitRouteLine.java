// Stand-in for the Baidu map SDK (not served by any registry): one transit route of a route search.
package com.baidu.mapapi.search.route;

/**
 * A transit route. The stand-in search finds none, so no route line is ever made.
 */
public final class TransitRouteLine {

    private TransitRouteLine() {
    }
}
