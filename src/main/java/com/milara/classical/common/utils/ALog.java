package com.milara.classical.common.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Configurable logger: to logcat when the console switch is on and to a daily file in files/log
 * (or the set dir) when the file switch is on. Levels are those of android.util.Log (2 verbose
 * ... 7 assert); logcat takes records at or above the console filter, the file those at or above
 * both the file filter and the file write filter. Objects are turned into text by the formatter
 * registered for their class. With the crash switch on, crashes go to the file as well. The float
 * window is not available in this build, so its switch and filter are only kept, as is the crash
 * filter.
 */
public final class ALog {

    /**
     * Starts without a context, so until init logcat works but file records are dropped, unless a
     * dir is set.
     */
    private static Config config = new Config(null);

    /**
     * A single thread keeps file writes in call order. As a daemon it never keeps the process
     * alive.
     */
    private static final ExecutorService FILE_EXECUTOR = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "ALog-file");
            thread.setDaemon(true);
            return thread;
        }
    });

    private ALog() {
    }

    public static Config init(Context context) {
        // Each init replaces the whole config with defaults, so switches, filters and formatters
        // from an earlier init are lost. The application context is kept, not the given one.
        config = new Config(context.getApplicationContext());
        return config;
    }

    public static void d(String msg) {
        print(Log.DEBUG, msg);
    }

    public static void log(Object object) {
        print(Log.DEBUG, format(object));
    }

    @SuppressWarnings("unchecked")
    private static String format(Object object) {
        if (object == null) {
            return "null";
        }
        // The first matching formatter in registration order wins. A formatter for a supertype
        // that was added earlier shadows a later one for a subtype.
        for (Map.Entry<Class<?>, LogFormatter> entry : config.formatters.entrySet()) {
            if (entry.getKey().isInstance(object)) {
                return entry.getValue().format(object);
            }
        }
        return object.toString();
    }

    private static void print(int level, String msg) {
        // Read once, so a record uses one config even if init runs meanwhile.
        Config c = config;
        String text = msg == null ? "null" : msg;
        if (c.logHeadSwitch) {
            // The head is added before the border, so the border wraps it too.
            text = head() + "\n" + text;
        }
        if (c.borderSwitch) {
            text = "┌────────────────────────\n" + text + "\n└────────────────────────";
        }
        // For example, with consoleFilter Log.INFO (4), d() records at DEBUG (3) skip logcat.
        if (c.consoleSwitch && level >= c.consoleFilter) {
            Log.println(level, c.globalTag, text);
        }
        // Both filters must pass: with fileFilter 3 and fileWriteFilter 5, only levels 5 and up
        // reach the file.
        if (c.log2FileSwitch && level >= c.fileFilter && level >= c.fileWriteFilter) {
            writeToFile(c, level, text);
        }
    }

    private static String head() {
        // The first frame outside ALog is the caller. The result is empty if every frame belongs
        // to ALog.
        StackTraceElement[] stack = new Throwable().getStackTrace();
        for (StackTraceElement element : stack) {
            if (!element.getClassName().equals(ALog.class.getName())) {
                return element.getClassName() + "." + element.getMethodName()
                        + "(" + element.getFileName() + ":" + element.getLineNumber() + ")";
            }
        }
        return "";
    }

    private static void writeToFile(final Config c, final int level, final String text) {
        // The dir is resolved on the calling thread; null drops the record silently.
        final File dir = c.getLogDir();
        if (dir == null) {
            return;
        }
        // The time is taken here, not when the queued write runs, so queueing does not shift
        // stamps.
        final Date now = new Date();
        Runnable write = new Runnable() {
            @Override
            public void run() {
                if (!dir.exists() && !dir.mkdirs()) {
                    return;
                }
                // One file per local calendar day of the record's time. The file is appended to,
                // never rotated here.
                String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now);
                File file = new File(dir, "ALog_" + day + ".txt");
                // null counts as empty too, via TextUtils.isEmpty.
                String pattern = TextUtils.isEmpty(c.logFormat) ? "yyyy-MM-dd HH:mm:ss.SSS" : c.logFormat;
                String time;
                try {
                    time = new SimpleDateFormat(pattern, Locale.US).format(now);
                } catch (IllegalArgumentException e) {
                    // An invalid custom pattern falls back to Date.toString instead of losing the
                    // record.
                    time = now.toString();
                }
                try (FileWriter writer = new FileWriter(file, true)) {
                    // The letter is indexed by level minus 2: VERBOSE 2 gives V and ASSERT 7 gives
                    // A. Levels outside that range are clamped to V or A.
                    writer.write(time + " " + "VDIWEA".charAt(Math.max(0, Math.min(5, level - 2)))
                            + "/" + c.globalTag + ": " + text + "\n");
                } catch (IOException e) {
                    // Write failures only reach logcat; the record is lost from the file.
                    Log.e(c.globalTag, "log file write failed", e);
                }
            }
        };
        if (level == Log.ASSERT) {
            // A crash is written at once: the process may end right after.
            write.run();
        } else {
            FILE_EXECUTOR.execute(write);
        }
    }

    /**
     * Guarded by the class lock of installCrashHandler.
     */
    private static boolean crashHandlerInstalled;

    /**
     * Once per process: an uncaught exception is written to the log file, while the current
     * config has the crash switch on, before the previous handler gets it.
     */
    private static synchronized void installCrashHandler() {
        if (crashHandlerInstalled) {
            return;
        }
        // Set before the handler is replaced, so a second call returns at once.
        crashHandlerInstalled = true;
        // The previous handler is chained, so the platform's usual crash handling still runs after
        // the write.
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                // Read at crash time, so a later init with the switch off leaves the handler
                // installed but idle.
                Config c = config;
                if (c.crashSwitch) {
                    StringWriter trace = new StringWriter();
                    e.printStackTrace(new PrintWriter(trace));
                    // This bypasses log2FileSwitch and both file filters. ASSERT makes the write
                    // synchronous, so it lands before the previous handler ends the process.
                    writeToFile(c, Log.ASSERT, "crash in " + t.getName() + "\n" + trace);
                }
                if (previous != null) {
                    previous.uncaughtException(t, e);
                }
            }
        });
    }

    /**
     * Turns objects of type T into log text; registered with Config.addFormatter.
     */
    public abstract static class LogFormatter<T> {
        public abstract String format(T data);

        /**
         * T is read from the subclass declaration, so a formatter must directly extend
         * LogFormatter<Foo>. A parameterized type such as List<String> maps to List. Anything else
         * gives Object, which matches every object.
         */
        Class<?> type() {
            Type superType = getClass().getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) superType).getActualTypeArguments()[0];
                if (arg instanceof ParameterizedType) {
                    arg = ((ParameterizedType) arg).getRawType();
                }
                if (arg instanceof Class) {
                    return (Class<?>) arg;
                }
            }
            return Object.class;
        }
    }

    public static final class Config {
        private final Context context;
        private boolean consoleSwitch = true;
        private boolean floatWindowSwitch;
        private String globalTag = "ALog";
        private boolean logHeadSwitch;
        private boolean borderSwitch;
        private String logFormat = "";
        /**
         * Empty means files/log under the app's files dir.
         */
        private String dir = "";
        private boolean log2FileSwitch;
        private boolean crashSwitch;
        private int consoleFilter = Log.VERBOSE;
        private int fileFilter = Log.VERBOSE;
        private int floatWindowFilter = Log.VERBOSE;
        private int crashFilter;
        private int fileWriteFilter = Log.VERBOSE;
        /**
         * Registration order decides which formatter matches first. A second formatter for the
         * same class replaces the first but keeps its position.
         */
        private final Map<Class<?>, LogFormatter> formatters = new LinkedHashMap<>();

        private Config(Context context) {
            this.context = context;
        }

        /**
         * The set directory, or files/log in the app's own storage when none is set.
         */
        File getLogDir() {
            if (!TextUtils.isEmpty(dir)) {
                return new File(dir);
            }
            // Without a context and a set dir this is null, and file records are dropped.
            return context == null ? null : new File(context.getFilesDir(), "log");
        }

        public Config setConsoleSwitch(boolean consoleSwitch) {
            this.consoleSwitch = consoleSwitch;
            return this;
        }

        public Config setFloatWindowSwitch(boolean floatWindowSwitch) {
            this.floatWindowSwitch = floatWindowSwitch;
            return this;
        }

        public Config setGlobalTag(String globalTag) {
            // A null or empty tag falls back to "ALog", so records never carry an empty tag.
            this.globalTag = TextUtils.isEmpty(globalTag) ? "ALog" : globalTag;
            return this;
        }

        public Config setLogHeadSwitch(boolean logHeadSwitch) {
            this.logHeadSwitch = logHeadSwitch;
            return this;
        }

        public Config setBorderSwitch(boolean borderSwitch) {
            this.borderSwitch = borderSwitch;
            return this;
        }

        /**
         * Date pattern of the time stamp in the log file; empty for the default.
         */
        public Config setLogFormat(String logFormat) {
            this.logFormat = logFormat;
            return this;
        }

        public Config setDir(String dir) {
            // A relative path resolves against the process working directory, not the app's files
            // dir.
            this.dir = dir;
            return this;
        }

        public Config setLog2FileSwitch(boolean log2FileSwitch) {
            this.log2FileSwitch = log2FileSwitch;
            return this;
        }

        /**
         * When on, an uncaught exception is written to the log file before the previous handler
         * gets it.
         */
        public Config setCrashSwitch(boolean crashSwitch) {
            this.crashSwitch = crashSwitch;
            if (crashSwitch) {
                // The handler is installed only once. Switching off later leaves it in place, and
                // it then checks the switch at crash time.
                installCrashHandler();
            }
            return this;
        }

        public Config setConsoleFilter(int consoleFilter) {
            this.consoleFilter = consoleFilter;
            return this;
        }

        public Config setFileFilter(int fileFilter) {
            this.fileFilter = fileFilter;
            return this;
        }

        public Config setFloatWindowFilter(int floatWindowFilter) {
            this.floatWindowFilter = floatWindowFilter;
            return this;
        }

        public Config setCrashFilter(int crashFilter) {
            this.crashFilter = crashFilter;
            return this;
        }

        public Config setFileWriteFilter(int fileWriteFilter) {
            this.fileWriteFilter = fileWriteFilter;
            return this;
        }

        public Config addFormatter(LogFormatter<?> formatter) {
            // Keyed by the class read from the formatter's type argument.
            formatters.put(formatter.type(), formatter);
            return this;
        }
    }
}
