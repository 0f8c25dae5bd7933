/*
 * Encrypts and decrypts UTF-8 strings with AES/CBC under a 128-bit key taken from the seed's
 * SHA-256 digest. encrypt puts a fresh random IV in front of the cipher text and hex-encodes both.
 * decrypt splits the first 16 bytes back off as the IV, so only text made by encrypt with the same
 * seed decodes.
 */
package com.melnotia.library.utils;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES encryption of short strings with a key derived from a password (seed). The result is hex
 * text: a random 16-byte IV followed by the AES/CBC/PKCS5 cipher text.
 */
public final class SimpleCrypto {

    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;

    private SimpleCrypto() {
    }

    public static String encrypt(String seed, String cleartext) throws GeneralSecurityException {
        byte[] iv = new byte[IV_LENGTH];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, key(seed), new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(cleartext.getBytes(UTF_8));
        // copyOf keeps the IV in the first 16 bytes and zero-fills room for the cipher text, which
        // arraycopy then places after it; for "abc" the padded cipher text is 16 bytes, giving 32
        // bytes and 64 hex digits.
        byte[] result = Arrays.copyOf(iv, IV_LENGTH + encrypted.length);
        System.arraycopy(encrypted, 0, result, IV_LENGTH, encrypted.length);
        return EncryptUtils.toHex(result);
    }

    /**
     * @throws GeneralSecurityException when {@code encrypted} was not made by {@link #encrypt}
     *                                  with the same seed
     */
    public static String decrypt(String seed, String encrypted) throws GeneralSecurityException {
        byte[] data = fromHex(encrypted);
        // Sixteen bytes or fewer leave no cipher block after the IV, so this fails before the
        // cipher sees them.
        if (data.length <= IV_LENGTH) {
            throw new GeneralSecurityException("cipher text too short");
        }
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, key(seed), new IvParameterSpec(data, 0, IV_LENGTH));
        return new String(cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH), UTF_8);
    }

    /** The first 128 bits of the seed's SHA-256 digest. */
    private static SecretKeySpec key(String seed) throws GeneralSecurityException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(seed.getBytes(UTF_8));
        // Takes only the first 16 of the 32 digest bytes, which makes an AES-128 key.
        return new SecretKeySpec(digest, 0, 16, "AES");
    }

    private static byte[] fromHex(String hex) throws GeneralSecurityException {
        if (hex.length() % 2 != 0) {
            throw new GeneralSecurityException("odd hex length");
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                throw new GeneralSecurityException("not hex text");
            }
            // Each pair of hex digits makes one byte, high digit first: "ff" gives (15 << 4) | 15
            // = 255, stored as -1.
            bytes[i] = (byte) ((high << 4) | low);
        }
        return bytes;
    }
}
