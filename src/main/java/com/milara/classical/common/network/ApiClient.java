/*
 * Builds the app's HTTP stack and runs API calls whose outcome reaches a caller's Callback on the
 * Android main thread. One lazily created OkHttpClient is shared by every Retrofit that
 * createRetrofit builds; it has a disk cache, timeouts, BASIC logging and a HeaderSignInterceptor.
 * createService turns an interface into a proxy on top of that Retrofit. request unwraps a stream
 * of wrapped results, retries it and runs it on the IO scheduler, then maps each outcome to
 * onSuccess or to an onError message; some server error codes also sign the user out and start a
 * guest login.
 */
package com.milara.classical.common.network;

import com.milara.classical.MyApp;
import com.milara.classical.R;
import com.milara.classical.bean.HttpResult;
import com.milara.classical.common.network.converter.ResultConverterFactory;
import com.milara.classical.common.network.error.ApiException;
import com.milara.classical.common.network.error.RetryWithDelay;
import com.milara.classical.common.rx.RxSchedulers;
import com.milara.classical.common.utils.LogUtils;
import com.milara.classical.common.utils.NetworkUtils;
import com.milara.classical.common.utils.SocialAuthUtils;
import com.milara.classical.presenter.GuestLogin;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiClient {
    public static final String CACHE_CONTROL_PUBLIC = "Cache-Control: public, max-age=10";

    private static ApiClient instance;
    /**
     * Shared client, built once by createOkHttpClient; it is volatile so the unlocked null check
     * there sees a fully built client.
     */
    private static volatile OkHttpClient okHttpClient;
    /**
     * Connect waits up to 180 seconds, while read and write each give up after 10 seconds; these
     * values are read only when the client is first built.
     */
    private static long CONNECT_TIMEOUT_SECONDS = 180;
    private static long WRITE_TIMEOUT_SECONDS = 10;
    private static long READ_TIMEOUT_SECONDS = 10;
    private static final long CACHE_MAX_STALE_SECONDS = 60 * 60 * 24;
    private static final String USER_AGENT = "User-Agent: Mozilla/5.0 (Windows NT 6.1; WOW64) AppleWebKit/537.11 (KHTML, like Gecko) Chrome/23.0.1271.95 Safari/537.11";
    public static final String CACHE_CONTROL_ONLY_IF_CACHED = "only-if-cached, max-stale=" + CACHE_MAX_STALE_SECONDS;

    private static final Interceptor rewriteCacheInterceptor = new Interceptor() {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();
            if (!NetworkUtils.isNetworkConnected()) {
                request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
            }
            Response response = chain.proceed(request);
            if (NetworkUtils.isNetworkConnected()) {
                String cacheControl = request.cacheControl().toString();
                return response.newBuilder()
                        .header("Cache-Control", cacheControl)
                        .removeHeader("Pragma")
                        .build();
            } else {
                return response.newBuilder()
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + CACHE_CONTROL_ONLY_IF_CACHED)
                        .removeHeader("Pragma")
                        .build();
            }
        }
    };

    private static final Interceptor loggingInterceptor = chain -> {
        Request request = chain.request();
        LogUtils.e("request", request.url().toString());
        if (request.url().toString().contains("https://proxy.example/search")) {
            String newUrl = URLDecoder.decode(request.url().toString(), "UTF-8");  // 解码
            LogUtils.e("request", newUrl);
            request.newBuilder().url(newUrl).get().build();
        }
        return chain.proceed(request);
    };

    /**
     * Returns the one shared client, building it on first use with double-checked locking: the
     * outer check skips the lock once the client exists, and the inner one stops two racing
     * threads from both building it.
     */
    private static OkHttpClient createOkHttpClient() {
        if (okHttpClient == null) {
            // This local HttpLoggingInterceptor hides the static field of the same name, so it is
            // the one added to the client below.
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
            synchronized (ApiClient.class) {
                // Disk cache of 1024 * 1024 * 100 = 104,857,600 bytes (100 MiB) in the HttpCache
                // folder under the app's cache directory.
                Cache cache = new Cache(new File(MyApp.getAppContext().getCacheDir(), "HttpCache"),
                        1024 * 1024 * 100);
                if (okHttpClient == null) {
                    okHttpClient = new OkHttpClient.Builder()
                            .cache(cache)
                            .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                            .readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                            .writeTimeout(WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                            .addInterceptor(loggingInterceptor)
                            .addInterceptor(new HeaderSignInterceptor())
                            .build();
                }
            }
        }
        return okHttpClient;
    }

    /**
     * Lazily creates the single ApiClient under the class lock; the private constructor below
     * blocks any other way of making one.
     */
    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    private ApiClient() {
    }

    /**
     * Builds a new Retrofit on each call, all sharing the one OkHttpClient; the base URL is the
     * api.base_url system property when set, else the default shown, and RxJava2CallAdapterFactory
     * lets service methods return Observables.
     */
    public static Retrofit createRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("api.base_url", "https://backend.example"))
                .client(createOkHttpClient())
                .addConverterFactory(ResultConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Returns a proxy for the given interface, such as ApiService, whose methods each issue their
     * HTTP call when the returned Observable is subscribed.
     */
    public static <T> T createService(Class<T> service) {
        return createRetrofit().create(service);
    }

    /**
     * Subscribes to the call and reports to callback on the main thread; pass a non-null callback,
     * since the offline check and the HTTP and API error branches call it without a null check.
     */
    public static <T> void request(Observable<HttpResult<T>> observable, final Callback<T> callback) {
        // 网络连接检查
        if (!NetworkUtils.isNetworkAvailable(MyApp.getAppContext())) {
            // Offline: fail at once with the connection error text; nothing is subscribed, so no
            // request and no retry happen.
            callback.onError(MyApp.getAppContext().getString(R.string.error_connection));
            return;
        }
        // handleResult turns each HttpResult<T> into a T for the Observer below, and
        // RetryWithDelay decides whether to resubscribe after an error; work runs on the IO
        // scheduler while onNext and onError run on the main thread.
        observable.compose(RxSchedulers.handleResult()).retryWhen(new RetryWithDelay(0, 1)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<T>() {
                    @Override
                    public void onNext(T t) {
                        // A sentinel is needed because RxJava 2 does not allow null items; it is
                        // mapped back to null before reaching the callback.
                        if (callback != null) {
                            // RxSchedulers.NULL_DATA stands for a null data.
                            callback.onSuccess(t != RxSchedulers.NULL_DATA ? t : null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //  HTTP网络错误
                        if (e instanceof HttpException) {
                            try {
                                String errorBody = ((HttpException) e).response().errorBody().string();
                                if (errorBody != null) {
                                    JSONObject jsonObject = new JSONObject(errorBody);
                                    String message = jsonObject.getString("message");
                                    callback.onError(message);
                                } else {
                                    callback.onError("未知错误");
                                }
                            } catch (IOException | JSONException e1) {
                                // Reached when the body cannot be read, is not JSON or has no
                                // message key, since getString then throws JSONException; for
                                // example {"message":"Token expired"} shows "Token expired", but
                                // {} ends here with the connection error text.
                                e1.printStackTrace();
                                callback.onError(MyApp.getAppContext().getString(R.string.error_connection));
                            }
                        } else if (e instanceof ApiException) {
                            ApiException httpEx = (ApiException) e;
                            // These two codes report the connection error, clear the login through
                            // SocialAuthUtils.logout and start a fresh guest login; every other
                            // ApiException shows its own message, or the connection error text
                            // when it has none.
                            if (httpEx.getCode() == 90001 || httpEx.getCode() == 601) {
                                callback.onError(MyApp.getAppContext().getString(R.string.error_connection));
                                SocialAuthUtils.logout();
                                GuestLogin.loginAsGuest();
                            } else {
                                if (httpEx.getErrorMessage() != null) {
                                    LogUtils.e("OKHttp==" + httpEx.getErrorMessage());
                                    callback.onError(httpEx.getErrorMessage());
                                } else {
                                    callback.onError(MyApp.getAppContext().getString(R.string.error_connection));
                                }
                            }
                        } else {
                            if (callback == null) {
                                return;
                            } else {
                                // Any other Throwable, such as an IOException from the network:
                                // one without a message gets the connection error text, while one
                                // with a message gets the fixed "request failed" text and its
                                // details go only to the stack trace.
                                if (e.getMessage() == null) {
                                    callback.onError(MyApp.getAppContext().getString(R.string.error_connection));
                                } else {
                                    callback.onError("request failed");
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
