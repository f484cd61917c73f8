// Stand-in for the tylerjroach EventSource client (com.tylerjroach.eventsource), which no
// registry serves: a server-sent-events client on OkHttp. It reads the stream on a worker thread
// and hands each event (its "event" and "data" lines up to a blank line) and comment to the handler.
package com.tylerjroach.eventsource;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSource;

public class EventSource {

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder().readTimeout(0, TimeUnit.MILLISECONDS).build();

    private final String url;
    private final EventSourceHandler handler;
    private final Map<String, String> headers;
    private volatile Call call;
    private volatile boolean connected;

    private EventSource(Builder builder) {
        url = builder.url;
        handler = builder.handler;
        headers = builder.headers;
    }

    public void connect() {
        Request.Builder request = new Request.Builder().url(url).header("Accept", "text/event-stream");
        for (Map.Entry<String, String> header : headers.entrySet()) {
            request.header(header.getKey(), header.getValue());
        }
        call = CLIENT.newCall(request.build());
        Thread reader = new Thread(this::read, "EventSource");
        reader.setDaemon(true);
        reader.start();
    }

    private void read() {
        Call current = call;
        try (Response response = current.execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            connected = true;
            handler.onConnect();
            BufferedSource source = response.body().source();
            String event = "message";
            StringBuilder data = new StringBuilder();
            String line;
            // Lines starting with "id:" or "retry:" are skipped, so lastEventId is always null and
            // no retry time is kept, unlike the library, which handles both as server-sent events
            // define.
            while ((line = source.readUtf8Line()) != null) {
                if (line.isEmpty()) {
                    if (data.length() > 0) {
                        handler.onMessage(event, new MessageEvent(data.toString(), null));
                    }
                    event = "message";
                    data.setLength(0);
                } else if (line.startsWith(":")) {
                    handler.onComment(line.substring(1).trim());
                } else if (line.startsWith("event:")) {
                    event = line.substring(6).trim();
                } else if (line.startsWith("data:")) {
                    if (data.length() > 0) {
                        data.append('\n');
                    }
                    data.append(line.substring(5).startsWith(" ") ? line.substring(6) : line.substring(5));
                }
            }
        } catch (Exception e) {
            if (!current.isCanceled()) {
                handler.onError(e);
            }
        } finally {
            connected = false;
            // This always reports no reconnect and never reconnects after the stream ends or
            // fails, where the library reconnects on its own until it is closed.
            handler.onClosed(false);
        }
    }

    public void close() {
        connected = false;
        if (call != null) {
            call.cancel();
        }
    }

    public boolean isConnected() {
        return connected;
    }

    public static class Builder {
        private final String url;
        private EventSourceHandler handler;
        private Map<String, String> headers = new HashMap<>();

        public Builder(String url) {
            this.url = url;
        }

        public Builder eventHandler(EventSourceHandler handler) {
            this.handler = handler;
            return this;
        }

        public Builder headers(Map<String, String> headers) {
            this.headers = headers;
            return this;
        }

        public EventSource build() {
            return new EventSource(this);
        }
    }
}
