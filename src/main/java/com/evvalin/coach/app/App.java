/*
 * Application subclass that sets up process-wide state at startup and exposes it through public
 * static fields and a static instance accessor. onCreate stores the instance and context, then
 * sets up utilities, preference storage, a digital font, crash screens, analytics, HTTP client
 * timeouts and a lifecycle callback. Push is set up only when the stored isFirst flag is false. In
 * non-debuggable builds it also installs a Cockroach exception handler whose callbacks only log.
 */
package com.evvalin.coach.app;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.support.multidex.MultiDex;
import android.util.Log;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.lzy.okhttputils.OkHttpUtils;
import com.evvalin.coach.ui.student.bean.UserInfoModel;
import com.evvalin.coach.pojo.po.MusicBeatBO;
import com.evvalin.coach.pojo.po.SchUserBO;
import com.evvalin.coach.pojo.po.UserBO;
import com.evvalin.coach.pojo.po.XIaoJiangBO;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.wanjian.cockroach.Cockroach;
import com.wanjian.cockroach.ExceptionHandler;

import id.zelory.compressor.Compressor;

public class App extends Application {

    private static final String TAG = "habit_coach";

    private static App instance;

    public Context context;

    public Typeface tf;

    public UserInfoModel userInfoMode;

    public static boolean AppInBack = false;

    // 用于全局存储
    public static SPUtils spUtils;

    public Compressor imageCompressor = null;

    public static XIaoJiangBO xIaoJiangBO;

    public static int COUNT_DOWN = 88;

    public static int COUNT_DOWN_RESULT = 99;

    // 学校ID
    public static int schoolId;

    public static String token = "";

    public static String SSEBaseUrl = "http://192.168.0.111/";
    public static SchUserBO schUserBO;
    public static MusicBeatBO musicBeatBO;
    public static UserBO userBO;

    @Override
    public void onCreate() {
        super.onCreate();

        // Setting instance first lets getInstance and getStringResource work for everything that
        // follows; before this line they see null.
        instance = this;
        context = getApplicationContext();
        AssetManager mgr = context.getAssets();//得到AssetManager
        Utils.init(this);

        /*
         * 用于全局存储
         */
        spUtils = SPUtils.getInstance(TAG);

        tf = Typeface.createFromAsset(mgr, "fonts/DS-DIGI-1.ttf");//根据路径得到Typeface

        // ====实现到这里就可以使用CustomActivityOnCrash了====
        CustomActivityOnCrash.install(this);


        // When no isFirst value is stored, the default true skips push setup here; initJpush is
        // public and can be called separately.
        if (!spUtils.getBoolean("isFirst", true)) {
            initJpush();
        }
        // 友盟
        UMConfigure.setLogEnabled(true);

        UMConfigure.preInit(getApplicationContext(), "UMENG_APP_KEY_PLACEHOLDER", "evvalin");

        UMConfigure.init(this, "UMENG_APP_KEY_PLACEHOLDER", "evvalin", UMConfigure.DEVICE_TYPE_PHONE, "");

        /** Automatic page collection (recommend) */
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        OkHttpUtils.init(this);
        OkHttpUtils.getInstance()
                .setConnectTimeout(5000)               //全局的连接超时时间
                .setReadTimeOut(60000);

        // 添加生命周期监控器
        registerActivityLifecycleCallbacks(new AppLifecycleHandler());

        // Debuggable is read from the manifest flag, not BuildConfig.DEBUG, so the handler is
        // skipped whenever the installed package is marked debuggable.
        if (!isApkInDebug(this)) {//非debug模式才保护
            install();
        }

    }

    /**
     * Push debug logging is switched on only for debuggable builds; init runs in both cases.
     */
    public void initJpush() {
        // 调试时才开启，正式环境需关闭
        if (isApkInDebug(this)) {
            JPushInterface.setDebugMode(true);
        }
        JPushInterface.init(this);
    }

    private void install() {
        // Every callback logs only throwable.toString(), so stack traces are not recorded.
        Cockroach.install(this, new ExceptionHandler() {

            @Override
            protected void onUncaughtExceptionHappened(Thread thread, Throwable throwable) {
                //可以收集好数据，使用log.d之类的输出Exception的堆栈，以免把自己坑了
                Log.e("异常捕捉运行时", throwable.toString());
            }

            @Override
            protected void onBandageExceptionHappened(Throwable throwable) {
                //可以收集好数据，使用log.d之类的输出Exception的堆栈，以免把自己坑了
                Log.e("异常捕捉运行时", throwable.toString());

            }

            @Override
            protected void onEnterSafeMode() {
                Log.e("异常捕捉运行时", "异常捕捉：安全模式");
            }

            @Override
            protected void onMayBeBlackScreen(Throwable e) {
                Log.e("异常捕捉运行时", e.toString());
            }
        });
    }

    /**
     * 判断当前App是否是debug模式
     *
     * @return true 为debug模式 , false 为release模式
     */
    public static boolean isApkInDebug(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            // The flag is one bit in the flags mask, so a nonzero AND means debuggable; any
            // exception is treated as a release build.
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns null if called before onCreate has run.
     */
    public static synchronized App getInstance() {
        return instance;
    }

    /**
     * 根据 id 获取 string 资源
     */
    public static String getStringResource(int resouceId) {
        // Returns an empty string instead of throwing when called before the application is
        // created.
        if (instance == null) {
            return "";
        }
        return instance.getResources().getString(resouceId);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, before onCreate, so classes in secondary dex files can be
        // loaded by the time onCreate runs.
        MultiDex.install(this);
    }


}
