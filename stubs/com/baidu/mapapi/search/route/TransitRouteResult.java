// Stand-in for the Baidu map SDK (not served by any registry): the answer to a transit route search.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The transit routes found, best first.
 */
public class TransitRouteResult extends SearchResult {

    private final List<TransitRouteLine> routeLines = new ArrayList<>();

    public List<TransitRouteLine> getRouteLines() {
        return routeLines;
    }
}
