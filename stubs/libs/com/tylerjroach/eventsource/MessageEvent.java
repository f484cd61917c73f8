// Stand-in for the tylerjroach EventSource client (com.tylerjroach.eventsource), which no
// registry serves: one server-sent event.
package com.tylerjroach.eventsource;

public class MessageEvent {
    public final String data;
    public final String lastEventId;

    public MessageEvent(String data, String lastEventId) {
        this.data = data;
        this.lastEventId = lastEventId;
    }
}
