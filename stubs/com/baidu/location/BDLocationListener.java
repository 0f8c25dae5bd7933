// Stand-in for the Baidu location SDK (not served by any registry): receives position fixes.
package com.baidu.location;

public interface BDLocationListener {

    /**
     * Called on the main thread with each fix.
     */
    void onReceiveLocation(BDLocation location);
}
