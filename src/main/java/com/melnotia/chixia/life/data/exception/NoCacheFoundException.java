package com.melnotia.chixia.life.data.exception;

/**
 * No usable copy of the asked data is kept on the device.
 */
public class NoCacheFoundException extends RuntimeException {

    public NoCacheFoundException() {
        super("no cached data found");
    }
}
