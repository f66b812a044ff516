/*
 * Sets up process-wide services when the app starts. A static block first registers default header
 * and footer creators for refresh layouts. onCreate then records the singleton, builds the Dagger
 * component, starts the music service in the main process only, opens the ObjectBox store, and
 * configures logging, crash reporting, analytics and the sharing SDK, in that order. The static
 * getters return state that onCreate writes, so they are only usable after it runs.
 */
package com.milara.classical;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.flurry.android.FlurryAgent;
import com.milara.classical.bean.MyObjectBox;
import com.milara.classical.common.utils.ALog;
import com.milara.classical.common.widget.MyClassicsFooter;
import com.milara.classical.di.component.AppComponent;
import com.milara.classical.di.component.DaggerAppComponent;
import com.milara.classical.di.provider.ApplicationModule;
import com.milara.classical.muscilib.manager.MusicLibrary;
import com.milara.classical.muscilib.utils.BaseUtil;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import io.objectbox.BoxStore;

import java.util.ArrayList;
import java.util.List;

public class MyApp extends Application {

    /**
     * Holds the Application object, which lives as long as the process; it is null until onCreate
     * assigns it.
     */
    @SuppressLint("StaticFieldLeak")
    private static MyApp instance;
    private AppComponent appComponent;
    /**
     * Opened once per process in initObjectBox and handed out by getBoxStore, which returns null
     * before that.
     */
    private static BoxStore boxStore;

    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // Both primary color ids are white, so every default header made by this callback
                // uses a white color scheme.
                layout.setPrimaryColorsId(android.R.color.white, android.R.color.white);
                return new MaterialHeader(context);
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new MyClassicsFooter(context);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Assigned before any init step, so code run by those steps can already reach getInstance
        // and getAppContext.
        instance = this;

        // 初始化dagger注入器
        initAppComponent();

        initMusicLibrary();

        // 初始化ObjectBox
        initObjectBox();

        // 初始化日志
        initLogger();

        // 初始化腾讯Bugly
        initCrashReport();

        // 初始化Flurry
        initFlurry();

        // 初始化友盟
        initUmeng();
    }

    private void initAppComponent() {
        // The component takes its application-level bindings from an ApplicationModule wrapping
        // this instance; getAppComponent returns null until this runs.
        appComponent = DaggerAppComponent.builder()
                .setAppModule(new ApplicationModule(this))
                .build();
    }

    private void initMusicLibrary() {
        // 只在主进程中启动音乐服务
        if (BaseUtil.getCurProcessName(this).equals(getPackageName())) {
            MusicLibrary.Builder builder = new MusicLibrary.Builder(this);
            builder.build().startMusicService();
        }
    }

    private void initObjectBox() {
        boxStore = MyObjectBox.builder().androidContext(this).build();
    }

    private void initLogger() {
        // Console and floating-window output are switched off, while file logging and crash
        // capture are switched on; the file write filter is DEBUG while the other filters pass
        // VERBOSE.
        ALog.init(getApplicationContext())
                .setConsoleSwitch(false)
                .setFloatWindowSwitch(false)
                .setGlobalTag("ALog")
                .setLogHeadSwitch(false)
                .setBorderSwitch(false)
                .setLogFormat("")
                .setDir("")
                .setLog2FileSwitch(true)
                .setCrashSwitch(true)
                .setConsoleFilter(Log.VERBOSE)
                .setFileFilter(Log.VERBOSE)
                .setFloatWindowFilter(Log.VERBOSE)
                .setCrashFilter(0)
                .setFileWriteFilter(Log.DEBUG)
                .addFormatter(new ALog.LogFormatter<ArrayList>() {
                    @Override
                    public String format(ArrayList data) {
                        // A list of 1 and 2 is logged as ALog Formatter ArrayList { [1, 2] }.
                        return "ALog Formatter ArrayList { " + data.toString() + " }";
                    }
                });
    }

    private void initCrashReport() {
        // The last argument is the build's DEBUG flag, which is false in this release build.
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", BuildConfig.DEBUG);
    }

    private void initFlurry() {
        // A session resumes instead of restarting when the app returns within 10000 ms, and
        // uncaught exceptions are captured here as well.
        new FlurryAgent.Builder()
                .withLogEnabled(true)
                .withCaptureUncaughtExceptions(true)
                .withContinueSessionMillis(10000L)
                .withLogLevel(Log.VERBOSE)
                .build(this, "YOUR_FLURRY_API_KEY");
    }

    private void initUmeng() {
        UMConfigure.setLogEnabled(false);
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
    }

    public static synchronized MyApp getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        // Dereferences instance directly, so a call before onCreate throws NullPointerException.
        return instance.getApplicationContext();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so classes in secondary dex files are loadable
        // for every init step.
        MultiDex.install(this);
    }

    public static BoxStore getBoxStore() {
        return boxStore;
    }

    private boolean isMainProcess() {
        // Looks for a running process entry with this process's pid and the package name as its
        // name; it returns false when none matches.
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfoList = activityManager.getRunningAppProcesses();
        String mainProcessName = getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfoList) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

}
