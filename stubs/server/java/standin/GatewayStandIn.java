// Stand-in for the Bluetooth gateway that relays the rope handles, a device that cannot be had
// here: a small HTTP server on loopback. Its scan stream (gap/nodes/...) sends, as server-sent
// events, a heartbeat advert of every handle (TH-0601, with its battery) every heartbeat period;
// after the start command (gap/advertise/start) it sends each handle's measurement adverts
// (TH-0601-M, the last one flagged) one packet period apart. The handles and their packets come
// from an input file (gateway-handles.json).
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class GatewayStandIn {

    private final JsonObject input;
    private final List<BlockingQueue<String>> streams = new CopyOnWriteArrayList<>();
    private final ScheduledExecutorService clock = Executors.newScheduledThreadPool(1);
    private final AtomicInteger starts = new AtomicInteger();
    private HttpServer server;

    public GatewayStandIn(InputStream handles) {
        input = JsonParser.parseReader(new InputStreamReader(handles, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Starts on the loopback address; port 0 takes a free one. Returns the base URL. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/gap/nodes/", this::scan);
        server.createContext("/gap/advertise/start", exchange -> {
            starts.incrementAndGet();
            sendMeasurements();
            answer(exchange);
        });
        server.createContext("/gap/advertise/stop", this::answer);
        server.start();
        long heartbeat = input.get("heartbeatMs").getAsLong();
        clock.scheduleAtFixedRate(this::sendHeartbeats, 0, heartbeat, TimeUnit.MILLISECONDS);
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        clock.shutdownNow();
        if (server != null) {
            server.stop(0);
        }
    }

    /** How many scan streams are open. */
    public int streams() {
        return streams.size();
    }

    /** How many start commands have come. */
    public int starts() {
        return starts.get();
    }

    private void answer(HttpExchange exchange) throws IOException {
        byte[] body = "{\"code\":200,\"message\":\"OK\",\"data\":\"OK\"}".getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private void scan(HttpExchange exchange) throws IOException {
        BlockingQueue<String> events = new LinkedBlockingQueue<>();
        streams.add(events);
        exchange.getResponseHeaders().set("Content-Type", "text/event-stream");
        exchange.sendResponseHeaders(200, 0);
        try (OutputStream out = exchange.getResponseBody()) {
            while (true) {
                out.write(("data: " + events.take() + "\n\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
        } catch (IOException | InterruptedException e) {
            // the app closed the stream
        } finally {
            streams.remove(events);
        }
    }

    private void broadcast(String name, String adData, String mac) {
        JsonObject event = new JsonObject();
        event.addProperty("name", name);
        event.addProperty("adData", adData);
        JsonArray addresses = new JsonArray();
        JsonObject address = new JsonObject();
        address.addProperty("bdaddr", mac);
        address.addProperty("bdaddrType", "public");
        addresses.add(address);
        event.add("bdaddrs", addresses);
        event.addProperty("rssi", -55);
        String json = new Gson().toJson(event);
        for (BlockingQueue<String> stream : streams) {
            stream.add(json);
        }
    }

    private void sendHeartbeats() {
        for (JsonElement e : input.getAsJsonArray("handles")) {
            JsonObject handle = e.getAsJsonObject();
            broadcast("TH-0601", heartbeat(handle.get("battery").getAsInt()), handle.get("mac").getAsString());
        }
    }

    private void sendMeasurements() {
        long period = input.get("packetMs").getAsLong();
        for (JsonElement e : input.getAsJsonArray("handles")) {
            JsonObject handle = e.getAsJsonObject();
            JsonArray packets = handle.getAsJsonArray("packets");
            for (int i = 0; i < packets.size(); i++) {
                JsonObject packet = packets.get(i).getAsJsonObject();
                boolean last = i == packets.size() - 1;
                clock.schedule(() -> broadcast("TH-0601-M", measurement(packet, last), handle.get("mac").getAsString()),
                        period * (i + 1), TimeUnit.MILLISECONDS);
            }
        }
    }

    /** A heartbeat advert: the battery is the byte at hex position 42. */
    static String heartbeat(int battery) {
        StringBuilder ad = new StringBuilder("0201061AFF5900");
        while (ad.length() < 42) {
            ad.append('0');
        }
        return ad.append(hex(battery, 2)).append("00").toString();
    }

    /** A measurement advert in the layout the app parses, from hex position 4 on. */
    static String measurement(JsonObject p, boolean last) {
        return "1EFF" + hex(p.get("wrist").getAsInt(), 2) + hex(p.get("arm").getAsInt(), 2) + hex(p.get("itf").getAsInt(), 2)
                + "01" + "00" + hex(p.get("avspeed").getAsInt(), 2) + hex(p.get("speedchange").getAsInt(), 2)
                + hex(p.get("skipNum").getAsInt(), 4) + hex(p.get("endurance").getAsInt(), 2) + hex(p.get("coordinate").getAsInt(), 2)
                + hex(p.get("stable").getAsInt(), 2) + hex(p.get("action").getAsInt(), 2) + hex(p.get("rhythm").getAsInt(), 2)
                + hex(p.get("breakNum").getAsInt(), 2) + hex(p.get("maxCount").getAsInt(), 4) + (last ? "01" : "00");
    }

    private static String hex(int value, int digits) {
        return String.format("%0" + digits + "X", value);
    }

    /** Starts the gateway stand-in: java standin.GatewayStandIn handles.json [port], 8091 by default. */
    public static void main(String[] args) throws IOException {
        GatewayStandIn gateway = new GatewayStandIn(Files.newInputStream(Paths.get(args[0])));
        System.out.println("gateway stand-in at " + gateway.start(args.length > 1 ? Integer.parseInt(args[1]) : 8091));
    }
}
