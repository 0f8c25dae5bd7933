/*
 * Process-wide singleton, created lazily through a holder class, that buffers point strings and
 * tracks whether the main activity is initialised. Callers add points as they occur, then drain
 * them all at once with getAndClean.
 */
package com.melnotia.chixia.life.data.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class GainPointsQueue {

    private AtomicBoolean mainActivityHasInit = new AtomicBoolean(false);

    private ArrayList<String> points;

    public static GainPointsQueue getDefault() {
        return GainPointsQueueHolder.INSTANCE;
    }

    private static class GainPointsQueueHolder {
        private static final GainPointsQueue INSTANCE = new GainPointsQueue();
    }

    private GainPointsQueue() {
        points = new ArrayList<>();
    }

    public boolean mainActivityHasInit() {
        return mainActivityHasInit.get();
    }

    public void mainActivityInit() {
        mainActivityHasInit.set(true);
    }

    public void mainActivityUnInit() {
        mainActivityHasInit.set(false);
    }

    public void addPoint(String point) {
        points.add(point);
    }

    /**
     * Copies before clearing, so the returned list is unaffected by later adds; e.g. after adding
     * "a" and "b" it returns [a, b], and a second call returns an empty list.
     */
    public List<String> getAndClean() {
        ArrayList<String> dataList = new ArrayList<>(points);
        points.clear();
        return dataList;
    }
}
