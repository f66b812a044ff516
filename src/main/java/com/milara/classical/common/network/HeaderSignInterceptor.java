/*
 * Adds signing headers to each outgoing request and learns the clock offset from each answer.
 * Parameters from the URL and from a form body are merged into one map, sorted by key and joined
 * with the timestamp and secret before hashing. The offset saved from one answer shifts the
 * timestamp of the next request.
 */
package com.milara.classical.common.network;

import com.milara.classical.common.utils.AppConstants;
import com.milara.classical.common.utils.MapSortUtils;
import com.milara.classical.common.utils.SpUtils;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Signs every request with three headers: app_key, timestemp_request (seconds, corrected by the
 * stored server-time offset) and sign, the MD5 hex of the query and form parameters sorted by key
 * as "k=v&" pairs, then the timestamp, then the app secret. The Date header of each answer updates
 * the offset (pref timestemp_diff, seconds).
 */
public class HeaderSignInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Map<String, Object> params = new HashMap<>();
        HttpUrl url = request.url();
        for (String name : url.queryParameterNames()) {
            // For a repeated query name only the first value is taken, and a form field with the
            // same name replaces the query value in the map.
            params.put(name, url.queryParameter(name));
        }
        if (request.body() instanceof FormBody) {
            FormBody body = (FormBody) request.body();
            for (int i = 0; i < body.size(); i++) {
                params.put(body.name(i), body.value(i));
            }
        }
        // Example: a local clock of 1000 s and a stored offset of 5 give timestamp 1005.
        long timestamp = System.currentTimeMillis() / 1000
                + Long.parseLong(SpUtils.getString(AppConstants.TIMESTAMP_DIFF_KEY, "0"));
        StringBuilder content = new StringBuilder();
        if (!params.isEmpty()) {
            // With a=1 and b=2 the text becomes "a=1&b=2&1005" followed by the secret; without
            // parameters it is just the timestamp and the secret.
            for (Map.Entry<String, Object> entry : MapSortUtils.sortByKey(params).entrySet()) {
                content.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
            }
        }
        content.append(timestamp).append(AppConstants.OPEN_PLATFORM_APP_SECRET);
        Response response = chain.proceed(request.newBuilder()
                .header("app_key", AppConstants.OPEN_PLATFORM_APP_KEY)
                .header(AppConstants.TIMESTAMP_REQUEST_KEY, String.valueOf(timestamp))
                .header("sign", md5(content.toString()))
                .build());
        Date serverDate = response.headers().getDate("Date");
        if (serverDate != null) {
            SpUtils.putString(AppConstants.TIMESTAMP_DIFF_KEY,
                    String.valueOf((serverDate.getTime() - System.currentTimeMillis()) / 1000));
        }
        return response;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // %032x pads the digest with leading zeros to a fixed 32 hex characters.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
