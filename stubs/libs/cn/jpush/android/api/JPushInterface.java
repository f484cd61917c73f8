// Stand-in for the JPush Android SDK (cn.jpush.android.api), which no registry serves. Push is an
// outside service that is not rebuilt: init only logs, in debug mode, that push was started.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {

    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        if (debugMode) {
            Log.d("JPushInterface", "push started for " + context.getPackageName());
        }
    }
}
