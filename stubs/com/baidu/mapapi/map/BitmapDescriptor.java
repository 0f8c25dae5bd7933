// Stand-in for the Baidu map SDK (not served by any registry): a marker icon.
package com.baidu.mapapi.map;

/**
 * Names the drawable resource of a marker icon; nothing is decoded until a map draws it.
 */
public final class BitmapDescriptor {

    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    /**
     * Releases the icon's bitmap; the stand-in never decodes one.
     */
    public void recycle() {
    }
}
