// Stand-in for the JPush Android SDK (cn.jpush.android.api), which no registry serves. Push is an
// outside service that is not rebuilt: init only records that push was started.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {

    private static boolean debugMode;
    private static boolean initialized;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        initialized = true;
        if (debugMode) {
            Log.d("JPushInterface", "push started for " + context.getPackageName());
        }
    }

    public static boolean isInited() {
        return initialized;
    }
}
