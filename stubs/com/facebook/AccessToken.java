/*
 * Stand-in for the Facebook login SDK (com.facebook): Facebook sign-in cannot be had here, so
 * the build uses this instead of the SDK. The token of the signed-in account; LoginManager sets and clears it.
 */
package com.facebook;

public class AccessToken {

    private static AccessToken current;
    private final String token;
    private final long expiresMs;

    public AccessToken(String token, long expiresMs) {
        this.token = token;
        this.expiresMs = expiresMs;
    }

    public static synchronized AccessToken getCurrentAccessToken() {
        return current;
    }

    public static synchronized void setCurrentAccessToken(AccessToken accessToken) {
        current = accessToken;
    }

    public String getToken() {
        return token;
    }

    public boolean isExpired() {
        return System.currentTimeMillis() >= expiresMs;
    }
}
