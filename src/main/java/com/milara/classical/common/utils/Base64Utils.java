/*
 * Encodes bytes to standard Base64 text and decodes it back, using the alphabet A-Z, a-z, 0-9, '+'
 * and '/' with '=' padding. encode inserts a space after every 15 four-character groups. The
 * decoder skips any character at or below a space between groups, so the two round-trip. The
 * public decode feeds the private stream decoder, which maps each character through decodeChar and
 * stops at the first padding character.
 */
package com.milara.classical.common.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class Base64Utils {

    private static final char[] BASE64_CHARS = ("ABCDEFGHIJKLMNOPQRSTUVWXYZ" +
            "abcdefghijklmnopqrstuvwxyz" + "0123456789" + "+/").toCharArray();

    /**
     * Packs each full 3-byte run into a 24-bit int and emits four 6-bit indexes; e.g. 'M','a','n'
     * (0x4D616E) gives TWFu. Leftover bytes are padded: two give three characters plus '=', and
     * one gives two characters plus '=='. An empty array returns an empty string.
     */
    public static String encode(byte[] data) {
        int datalen = data.length;
        StringBuffer buffer = new StringBuffer((data.length * 3) / 2);
        // The loop runs while at least three bytes remain from i.
        int number = datalen - 3;
        int i = 0;
        int lineCount = 0;
        int n;
        while (i <= number) {
            n = ((data[i] & 0xff) << 16) | ((data[i + 1] & 0xff) << 8) | (data[i + 2] & 0xff);
            buffer.append(BASE64_CHARS[(n >> 18) & 63]);
            buffer.append(BASE64_CHARS[(n >> 12) & 63]);
            buffer.append(BASE64_CHARS[(n >> 6) & 63]);
            buffer.append(BASE64_CHARS[n & 63]);
            i += 3;
            // a space follows every 15 four-character groups
            int nextLineCount = lineCount + 1;
            if (lineCount >= 14) {
                nextLineCount = 0;
                buffer.append(" ");
            }
            lineCount = nextLineCount;
        }
        number = datalen;
        // Two trailing bytes: e.g. 0x4D,0x61 give n=0x4D6100 and the text TWE=.
        if (i == number - 2) {
            n = ((data[i] & 255) << 16) | (data[i + 1] & 255) << 8;
            buffer.append(BASE64_CHARS[(n >> 18) & 63]);
            buffer.append(BASE64_CHARS[(n >> 12) & 63]);
            buffer.append(BASE64_CHARS[(n >> 6) & 63]);
            buffer.append("=");
        } else {
            if (i == number - 1) {
                n = (data[i] & 255) << 16;
                buffer.append(BASE64_CHARS[(n >> 18) & 63]);
                buffer.append(BASE64_CHARS[(n >> 12) & 63]);
                buffer.append("==");
            }
        }
        return buffer.toString();
    }

    /**
     * Returns the 6-bit value of one Base64 character. '=' counts as 0 so that a padded group
     * still decodes, and any other character outside the alphabet throws.
     */
    private static int decodeChar(char c) {
        if (c >= 'A' && c <= 'Z') {
            return c - 'A';
        } else if (c >= 'a' && c <= 'z') {
            return c - 'a' + 26;
        } else if (c >= '0' && c <= '9') {
            return (c - '0' + 26) + 26;
        } else if (c == '+') {
            return 62;
        } else if (c == '/') {
            return 63;
        } else if (c == '=') {
            return 0;
        } else {
            throw new RuntimeException("unexpected code: " + c);
        }
    }

    public static byte[] decode(String s) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] decodedBytes;
        try {
            decode(s, bos);
        } catch (IOException e) {
            throw new RuntimeException();
        }
        // The bytes are taken before close; closing a ByteArrayOutputStream has no effect on them.
        decodedBytes = bos.toByteArray();
        try {
            bos.close();
        } catch (IOException ex) {
            System.err.println("Error while decoding BASE64: " + ex.toString());
        }
        return decodedBytes;
    }

    /**
     * Reads four non-space characters at a time, so after whitespace is skipped the input must
     * come in complete groups of four; a shorter tail runs charAt past the end and throws.
     * Whitespace is skipped only between groups, not inside one.
     */
    private static void decode(String s, OutputStream os) throws IOException {
        int i = 0;
        int len = s.length();
        while (true) {
            if (i < len && s.charAt(i) <= ' ') {
                i++;
            } else if (i == len) {
                return;
            } else {
                int tri = (((decodeChar(s.charAt(i)) << 18) + (decodeChar(s.charAt(i + 1)) << 12)) + (decodeChar(s.charAt(i + 2)) << 6)) + decodeChar(s.charAt(i + 3));
                os.write((tri >> 16) & 255);
                // A third-position '=' means one data byte (e.g. TQ== gives 0x4D), and a
                // fourth-position '=' means two; anything after the padding is ignored.
                if (s.charAt(i + 2) == '=') {
                    return;
                }
                os.write((tri >> 8) & 255);
                if (s.charAt(i + 3) == '=') {
                    return;
                }
                os.write(tri & 255);
                i += 4;
            }
        }
    }
}
