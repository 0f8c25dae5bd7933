package com.melnotia.library.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Digests used before a secret leaves the app or is stored on the device.
 */
public final class EncryptUtils {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /** Material of the key that protects the app's own preference values on this device. */
    private static final String PREFERENCE_KEY_MATERIAL = "com.melnotia.library/preferences";

    private EncryptUtils() {
    }

    /**
     * @return the MD5 digest of the UTF-8 bytes of {@code text} as 32 lower-case hex digits
     */
    public static String md5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            return toHex(digest.digest(text.getBytes(UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            // Every Java and Android runtime has MD5.
            throw new IllegalStateException(e);
        }
    }

    /**
     * @return the password {@link SimpleCrypto} uses for the app's stored preferences; the same
     * value on every call, so values written earlier can be read back
     */
    public static String generateAESPassword() {
        return md5(PREFERENCE_KEY_MATERIAL);
    }

    static String toHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return hex.toString();
    }
}
