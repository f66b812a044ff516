/*
 * Stand-in for the Facebook login SDK (com.facebook): Facebook sign-in cannot be had here, so
 * the build uses this instead of the SDK. The answer of a GraphRequest (its JSON goes to the callback).
 */
package com.facebook;

public class GraphResponse {

    GraphResponse() {
    }
}
