package com.evvalin.coach.utils;

import android.util.Log;

import com.tylerjroach.eventsource.EventSourceHandler;
import com.tylerjroach.eventsource.MessageEvent;

/** Logs what the gateway's scan stream sends. */
public class SSEHandler implements EventSourceHandler {

    private static final String TAG = "SSEHandler";

    @Override
    public void onConnect() {
        Log.v(TAG, "connected");
    }

    @Override
    public void onMessage(String event, MessageEvent message) {
        Log.v(TAG, event + ": " + message.data);
    }

    @Override
    public void onComment(String comment) {
        Log.v(TAG, "comment: " + comment);
    }

    @Override
    public void onError(Throwable t) {
        Log.e(TAG, "error: " + t.getMessage());
    }

    @Override
    public void onClosed(boolean willReconnect) {
        Log.v(TAG, "closed");
    }
}
