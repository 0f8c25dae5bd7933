package com.melnotia.library.utils;

/**
 * Argument checks that fail fast with the caller's message.
 */
public final class Preconditions {

    private Preconditions() {
    }

    /**
     * @throws IllegalArgumentException with {@code errorMessage} when {@code expression} is false
     */
    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    /**
     * @return {@code reference}, which is known to be non-null
     * @throws NullPointerException with {@code errorMessage} when {@code reference} is null
     */
    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
