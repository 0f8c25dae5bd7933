package com.melnotia.chixia.life.events;

/**
 * Asks the circle screen to show the posts of one type; rid is the type's id.
 */
public class CircleTypeChangeEvent {

    private final String rid;

    public CircleTypeChangeEvent(String rid) {
        this.rid = rid;
    }

    public String getRid() {
        return rid;
    }
}
