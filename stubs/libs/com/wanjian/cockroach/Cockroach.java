// Stand-in for Cockroach (com.wanjian:cockroach), which no registry serves. It reports uncaught
// exceptions of background threads to the handler and then to the handler that was there before;
// it does not take over the main looper as the library does.
package com.wanjian.cockroach;

import android.content.Context;

public final class Cockroach {

    private Cockroach() {
    }

    public static synchronized void install(Context context, final ExceptionHandler handler) {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            handler.onUncaughtExceptionHappened(thread, throwable);
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        });
    }
}
