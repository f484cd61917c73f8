// Stand-in for the app's server: its data, in memory, seeded from standin-data.json.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class Store {

    public final JsonObject data;
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, Boolean> verified = new HashMap<>();

    Store(JsonObject data) {
        this.data = data;
        for (JsonElement coach : array("coaches")) {
            JsonObject c = coach.getAsJsonObject();
            c.addProperty("passwordHash", passwordHash(c.remove("password").getAsString()));
        }
    }

    public JsonArray array(String name) {
        return data.getAsJsonArray(name);
    }

    /** The hash the app sends for a password: md5(md5(password) + "bby"). */
    public static String passwordHash(String password) {
        return md5(md5(password) + "bby");
    }

    static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public JsonObject find(String array, String key, String value) {
        for (JsonElement e : array(array)) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    JsonObject coachByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : find("coaches", "id", String.valueOf(id));
    }

    /** A new token for the coach. */
    public String login(JsonObject coach) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, coach.get("id").getAsInt());
        return token;
    }

    /** The code last sent to the phone, as the server's log shows it. */
    public String codeSentTo(String mobile) {
        return codes.get(mobile);
    }

    byte[] file(String name) {
        JsonObject files = data.getAsJsonObject("files");
        JsonElement content = files == null ? null : files.get(name);
        return content == null ? null : content.getAsString().getBytes(StandardCharsets.UTF_8);
    }
}
