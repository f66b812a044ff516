package com.milara.classical.presenter;

import static org.junit.Assert.assertTrue;

import com.milara.classical.TestHost;
import com.milara.classical.common.utils.SocialAuthUtils;
import com.trello.rxlifecycle3.RxLifecycle;

import io.reactivex.subjects.PublishSubject;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

/** A presenter's view made in a test: it records every callback the presenter makes, with its arguments. */
public final class RecordingView<V> implements InvocationHandler {
    public final V view;
    /**
     * Only the latest call per name is kept; a repeated callback overwrites the arguments that
     * have not yet been awaited.
     */
    private final Map<String, Object[]> calls = new HashMap<>();

    private RecordingView(Class<V> type) {
        view = type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, this));
    }

    public static <V> RecordingView<V> of(Class<V> type) {
        return new RecordingView<>(type);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            // Bound to a subject that never emits, so lifecycle binding never cuts the presenter's
            // streams short.
            case "bindToLife": return RxLifecycle.bind(PublishSubject.create());
            // Object methods are answered directly and are not recorded, so the proxy works in
            // hash-based collections.
            case "hashCode": return System.identityHashCode(proxy);
            case "equals": return proxy == args[0];
            case "toString": return "RecordingView";
            default:
                // args is null for no-argument methods. It is stored as an empty array, so await
                // returns null for those.
                calls.put(method.getName(), args == null ? new Object[0] : args);
                return null;
        }
    }

    /** Runs the main looper until the view got this callback; its arguments (the call is then forgotten). */
    public Object[] awaitArgs(String callback) {
        assertTrue("no " + callback + " in " + calls.keySet(), TestHost.waitFor(() -> calls.containsKey(callback)));
        // Removed so that the next await for the same name waits for a new call.
        return calls.remove(callback);
    }

    /** As awaitArgs; the first argument. */
    @SuppressWarnings("unchecked")
    public <T> T await(String callback) {
        Object[] args = awaitArgs(callback);
        return args.length == 0 ? null : (T) args[0];
    }

    public boolean got(String callback) {
        // Does not wait. It is true only for a call received and not yet awaited.
        return calls.containsKey(callback);
    }

    /** Signs in as a guest the way the splash screen does; the new session's token. */
    public static String signInAsGuest() {
        RecordingView<SplashContract.View> splash = of(SplashContract.View.class);
        SplashPresenter presenter = new SplashPresenter();
        presenter.attachView(splash.view);
        presenter.login();
        splash.await("loginSuccess");
        return SocialAuthUtils.getAccessToken();
    }
}
