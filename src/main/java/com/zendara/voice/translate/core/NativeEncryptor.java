/*
 * Decrypts strings. dec takes hex-encoded AES/CBC ciphertext plus a key and IV given as text,
 * turns the hex into bytes with toByte, decrypts with PKCS5 padding and builds a string from the
 * plaintext. decBase64 decodes Base64 text and reads the bytes as UTF-8.
 */
package com.zendara.voice.translate.core;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class NativeEncryptor {

    /**
     * Throwing here keeps the class static-only, even if the constructor is reached through
     * reflection.
     */
    private NativeEncryptor() throws IllegalAccessException {
        throw new IllegalAccessException();
    }

    private static final String AES_MODE = "AES/CBC/PKCS5Padding";

    public static String dec(String key, String iv, String encript) throws Exception{
        String content = "";
        byte[] encriptByte = toByte(encript);
        // new String without a charset uses the platform default, which is UTF-8 on Android.
        content = new String(dec(key, iv.getBytes(StandardCharsets.UTF_8), encriptByte));
        return content;
    }

    public static String decBase64(String base64) {
        String rsl = "";
        try {
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            rsl = new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return rsl;
    }

    private static byte[] dec(String key, byte[] iv, byte[] encripted)
            throws Exception {

        SecretKeySpec keySpec = null;
        // The key's UTF-8 bytes must number 16, 24 or 32 and the IV's 16, or init throws.
        keySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8),
                "AES");

        Cipher c = Cipher.getInstance(AES_MODE);
        c.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(iv));

        byte[] decryped = c.doFinal(encripted);
        return decryped;
    }

    /**
     * Each pair of hex digits becomes one byte: "0aff" gives {10, -1}, because 0xff is 255 and
     * byteValue wraps it to -1. An odd trailing digit is dropped, and a non-hex digit throws
     * NumberFormatException.
     */
    public static byte[] toByte(String hexString) {

        int len = hexString.length() / 2;
        byte[] result = new byte[len];

        for (int i = 0; i < len; i++)
            result[i] = Integer.valueOf(hexString.substring(2 * i, 2 * i + 2), 16).byteValue();

        return result;
    }
}
