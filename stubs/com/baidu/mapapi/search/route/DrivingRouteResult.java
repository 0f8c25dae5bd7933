// Stand-in for the Baidu map SDK (not served by any registry): the answer to a driving route search.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The driving routes found, best first.
 */
public class DrivingRouteResult extends SearchResult {

    private final List<DrivingRouteLine> routeLines = new ArrayList<>();

    public List<DrivingRouteLine> getRouteLines() {
        return routeLines;
    }
}
