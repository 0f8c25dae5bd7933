// Stand-in for the Baidu location SDK (not served by any registry): a location client that reports
// the position this host is given, instead of asking a location service.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Reports the host's position to its listeners on the main thread after {@link #start()}: once,
 * or every scan span when the option's span is 1000 ms or more, until {@link #stop()}.
 *
 * <p>The position is read from the system property {@value #POSITION_PROPERTY} as
 * "latitude,longitude[,city]" (e.g. "32.06,118.79,南京"). Without it the host has no position
 * and no fix is reported.
 */
public class LocationClient {

    public static final String POSITION_PROPERTY = "life.location";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            BDLocation location = readPosition();
            if (location == null) {
                return;
            }
            for (BDLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
            if (option.scanSpan >= 1000) {
                mainHandler.postDelayed(this, option.scanSpan);
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        mainHandler.removeCallbacks(report);
        mainHandler.post(report);
    }

    public void stop() {
        mainHandler.removeCallbacks(report);
    }

    private BDLocation readPosition() {
        String value = System.getProperty(POSITION_PROPERTY);
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        String[] parts = value.split(",", 3);
        String city = option.needAddress && parts.length > 2 ? parts[2].trim() : null;
        return new BDLocation(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()), 0f, city);
    }
}
