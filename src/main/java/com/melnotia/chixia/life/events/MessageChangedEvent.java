package com.melnotia.chixia.life.events;

/**
 * The messages of one type were read, so the message box clears that type's badge.
 */
public class MessageChangedEvent {

    private final String type;

    public MessageChangedEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
