// Stand-in for the Baidu map SDK (not served by any registry): a camera change.
package com.baidu.mapapi.map;

/**
 * Moves a map to a new {@link MapStatus}.
 */
public final class MapStatusUpdate {

    final MapStatus mapStatus;

    MapStatusUpdate(MapStatus mapStatus) {
        this.mapStatus = mapStatus;
    }
}
