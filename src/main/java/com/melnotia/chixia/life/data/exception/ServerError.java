package com.melnotia.chixia.life.data.exception;

/**
 * The server answered, but with nothing the app can read: an empty body or one that is not the
 * expected JSON.
 */
public class ServerError extends RuntimeException {

    public ServerError(String message) {
        super(message);
    }

    public ServerError(String message, Throwable cause) {
        super(message, cause);
    }
}
