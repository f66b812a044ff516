/*
 * Stand-in for the Facebook login SDK (com.facebook): Facebook sign-in cannot be had here, so
 * the build uses this instead of the SDK. An error of a Facebook operation.
 */
package com.facebook;

public class FacebookException extends RuntimeException {
}
