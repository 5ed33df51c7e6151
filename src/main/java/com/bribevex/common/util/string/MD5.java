/*
 * Hashes a string's UTF-8 bytes or a file's contents with MD5 and returns the digest as hex text
 * from HexDump.toHex.
 */
package com.bribevex.common.util.string;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class MD5 {

    public static String getStringMD5(String value) {
        // Null, blank and the text "null" in any case return "" instead of a hash, so "  " and
        // "NULL" both give "".
        if (value == null || value.trim().length() < 1 || value.equalsIgnoreCase("null")) {
            return "";
        }
        return getMD5(value.getBytes(StandardCharsets.UTF_8));
    }

    public static String getMD5(byte[] source) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(source);
            return HexDump.toHex(md.digest());
        } catch (Exception e) {
            // Lookup or digest failures are rethrown unchecked, keeping the original cause.
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    public static String getStreamMD5(String file) {
        BufferedInputStream in = null;
        String s = null;
        MessageDigest messageDigest;
        byte[] buffer = new byte[4096];
        int len;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
            in = new BufferedInputStream(new FileInputStream(file));
            // Feeds the digest chunks of up to 4096 bytes until read reports no more data; any
            // failure, such as a missing file, is printed and the method returns null.
            while ((len = in.read(buffer)) > 0) {
                messageDigest.update(buffer, 0, len);
            }
            in.close();
            s = HexDump.toHex(messageDigest.digest());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return s;
    }

}
