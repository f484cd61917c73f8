// Stand-in for the app's server: what each path of the app's HttpService does with the data.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Random;

import standin.StandInServer.Failure;

final class Routes {

    private Routes() {
    }

    static void register(StandInServer server) {
        Store store = server.store;

        server.route("app/loginSch", call -> {
            JsonObject coach = store.find("coaches", "phone", call.string("account"));
            if (coach == null || !coach.get("passwordHash").getAsString().equals(call.string("password"))) {
                throw new Failure(400, "手机号或密码错误");
            }
            return schUser(store, coach, store.login(coach));
        });
        server.route("app/wecahtLogin", call -> {
            JsonObject coach = store.find("coaches", "unionid", call.string("unionid"));
            if (coach == null) {
                throw new Failure(422, "该微信尚未绑定账号");
            }
            JsonObject user = new JsonObject();
            user.add("id", coach.get("id"));
            user.add("nickName", coach.get("nickName"));
            user.add("phone", coach.get("phone"));
            user.add("image", coach.get("image"));
            user.addProperty("token", store.login(coach));
            return user;
        });
        server.route("app/getUserInfoApp", call -> schUser(store, call.coach(), call.token));
        server.route("app/sendCode", call -> {
            String mobile = call.string("mobile");
            if (store.find("coaches", "phone", mobile) == null) {
                throw new Failure(400, "该手机号未注册");
            }
            String code = String.format("%06d", new Random().nextInt(1_000_000));
            store.codes.put(mobile, code);
            System.out.println("[stand-in server] verification code for " + mobile + ": " + code);
            return null;
        });
        server.route("app/verifyPhone", call -> {
            String mobile = call.string("mobile");
            if (!call.string("code").equals(store.codes.get(mobile))) {
                throw new Failure(400, "验证码错误");
            }
            store.verified.put(mobile, true);
            return null;
        });
        server.route("app/forgetPassword", call -> {
            String mobile = call.string("mobile");
            if (store.verified.remove(mobile) == null) {
                throw new Failure(400, "请先验证手机号");
            }
            store.codes.remove(mobile);
            store.find("coaches", "phone", mobile).addProperty("passwordHash", call.string("password"));
            return null;
        });
        server.route("app/getVersion", call -> {
            JsonObject version = store.data.getAsJsonObject("version").deepCopy();
            version.addProperty("versionUrl", server.baseUrl + version.get("versionUrl").getAsString());
            return version;
        });
        mine(server, store);
        StudentRoutes.register(server);
        MatchRoutes.register(server);
        DrillRoutes.register(server);
    }

    private static void mine(StandInServer server, Store store) {
        server.route("app/updatePassword", call -> {
            JsonObject coach = call.coach();
            if (!coach.get("passwordHash").getAsString().equals(call.string("oldPassword"))) {
                throw new Failure(400, "旧密码错误");
            }
            coach.addProperty("passwordHash", call.string("newPassword"));
            return null;
        });
        server.route("app/getNoReadMessageCount", call -> unread(store, call.coach(), null));
        server.route("app/getAppMessageList", call -> {
            JsonObject coach = call.coach();
            JsonArray types = new JsonArray();
            for (JsonElement type : store.array("messageTypes")) {
                JsonObject t = new JsonObject();
                t.add("type", type.getAsJsonObject().get("name"));
                t.addProperty("number", unread(store, coach, type.getAsJsonObject().get("id").getAsString()));
                types.add(t);
            }
            return types;
        });
        server.route("app/getAppMessageDetail", call -> {
            JsonObject coach = call.coach();
            JsonArray list = new JsonArray();
            for (JsonElement m : store.array("messages")) {
                JsonObject message = m.getAsJsonObject();
                if (mineOfType(message, coach, call.string("type"))) {
                    list.add(message.deepCopy());
                    message.addProperty("status", 1);
                }
            }
            return list;
        });
        server.route("app/getShareInfo", call -> {
            call.coach();
            return store.data.get("share");
        });
        server.route("app/addShare", call -> {
            JsonObject share = call.params.deepCopy();
            share.add("coachId", call.coach().get("id"));
            store.array("shares").add(share);
            return true;
        });
    }

    private static boolean mineOfType(JsonObject message, JsonObject coach, String type) {
        return message.get("coachId").getAsInt() == coach.get("id").getAsInt()
                && (type == null || message.get("type").getAsString().equals(type));
    }

    private static int unread(Store store, JsonObject coach, String type) {
        int count = 0;
        for (JsonElement m : store.array("messages")) {
            JsonObject message = m.getAsJsonObject();
            if (mineOfType(message, coach, type) && message.get("status").getAsInt() == 0) {
                count++;
            }
        }
        return count;
    }

    private static JsonObject schUser(Store store, JsonObject coach, String token) {
        JsonObject user = new JsonObject();
        for (String key : new String[]{"id", "schoolId", "username", "nickName", "phone", "mobile", "sex", "image"}) {
            user.add(key, coach.get(key));
        }
        user.add("schoolName", store.data.getAsJsonObject("school").get("name"));
        user.addProperty("token", token);
        return user;
    }
}
