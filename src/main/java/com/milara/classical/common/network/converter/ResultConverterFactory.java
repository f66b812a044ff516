package com.milara.classical.common.network.converter;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.milara.classical.bean.HttpResult;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads the backend envelope {"code", "message", "data"} into HttpResult with Gson. data (an
 * object, a list, a string or null) is read as the HttpResult's type argument, and only when the
 * code is success. String parts of multipart requests are sent as plain text.
 */
public class ResultConverterFactory extends Converter.Factory {
    private static final Gson GSON = new Gson();

    public static ResultConverterFactory create() {
        return new ResultConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The declared type must be parameterized. For HttpResult<User>, dataType is User; a raw
        // HttpResult fails this cast.
        Type dataType = getParameterUpperBound(0, (ParameterizedType) type);
        return body -> {
            try {
                // The body must be a JSON object; anything else throws.
                JsonObject json = JsonParser.parseReader(body.charStream()).getAsJsonObject();
                // code is required: if it is missing, get returns null and this throws.
                int code = json.get("code").getAsInt();
                JsonElement message = json.get("message");
                return new HttpResult<>(code,
                        message == null || message.isJsonNull() ? null : message.getAsString(),
                        code == HttpResult.SUCCESS_CODE ? GSON.fromJson(json.get("data"), dataType) : null);
            } finally {
                // The body is closed in every case, parse failures included, so the connection is
                // released.
                body.close();
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // Returning null leaves other types to the next converter factory.
        if (type != String.class) {
            return null;
        }
        // The value goes out as raw text, so a String body or part is not quoted as JSON.
        return (Converter<String, RequestBody>) value -> RequestBody.create(MediaType.parse("text/plain; charset=UTF-8"), value);
    }
}
