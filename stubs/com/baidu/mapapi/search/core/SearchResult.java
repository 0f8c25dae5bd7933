// Stand-in for the Baidu map SDK (not served by any registry): the outcome of a search.
package com.baidu.mapapi.search.core;

/**
 * Base of every search result; error tells whether anything was found.
 */
public class SearchResult {

    public enum ERRORNO {
        NO_ERROR,
        RESULT_NOT_FOUND
    }

    public ERRORNO error;
}
