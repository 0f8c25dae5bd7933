// Stand-in for the Baidu map SDK (not served by any registry): the answer to a cycling route search.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

/**
 * The answer to a cycling route search; the app never starts one.
 */
public class BikingRouteResult extends SearchResult {
}
