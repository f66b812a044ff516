/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, using a key and IV built
 * from the UTF-8 bytes of the two string constants. encrypt returns the ciphertext as standard
 * Base64 from the project's Base64Utils, whose output has a space after every 60 characters.
 * decrypt reads its input with the Google Play services Base64Utils decoder. Both methods print
 * the stack trace and return null on any failure.
 */
package com.milara.classical.common.utils;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils {

    private static final String AES_KEY = "YOUR_AES_KEY_16B";
    private static final String AES_IV = "0000000000000000";

    public static String encrypt(String content) {

        String ret = null;
        try {

            IvParameterSpec iv = new IvParameterSpec(AES_IV.getBytes("UTF-8"));

            SecretKeySpec skeySpec = new SecretKeySpec(AES_KEY.getBytes("UTF-8"), "AES");

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");

            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);

            // Plaintext bytes use the platform default charset, and decrypt rebuilds the string
            // the same way, so both ends must share that charset.
            byte[] encrypted = cipher.doFinal(content.getBytes());

            // This URL-safe form is only printed; the returned value comes from the next encoding.
            String encStr = com.google.android.gms.common.util.Base64Utils.encodeUrlSafe(encrypted);
            System.out.println("encrypted string: " + encStr);

            ret = Base64Utils.encode(encrypted);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String decrypt(String encString) {

        String ret = null;
        try {

            IvParameterSpec iv = new IvParameterSpec(AES_IV.getBytes("UTF-8"));
            SecretKeySpec skeySpec = new SecretKeySpec(AES_KEY.getBytes("UTF-8"), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
            byte[] deStr = cipher.doFinal(com.google.android.gms.common.util.Base64Utils.decode(encString));

            ret = new String(deStr);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }
}
