// Stand-in for the Baidu map SDK (not served by any registry): the answer to a walking route search.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The walking routes found, best first.
 */
public class WalkingRouteResult extends SearchResult {

    private final List<WalkingRouteLine> routeLines = new ArrayList<>();

    public List<WalkingRouteLine> getRouteLines() {
        return routeLines;
    }
}
