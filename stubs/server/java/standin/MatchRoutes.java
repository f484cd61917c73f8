// Stand-in for the app's server: competitions, their stages, groups, contestants, rules and certificates.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import standin.StandInServer.Call;
import standin.StandInServer.Failure;

final class MatchRoutes {

    private MatchRoutes() {
    }

    static void register(StandInServer server) {
        Store store = server.store;
        server.route("app/competitionListPage", call -> competitions(store, call));
        server.route("app/getCompetitionList", call -> competitions(store, call));
        server.route("app/getCompetitionDetail", call -> {
            call.coach();
            return competition(store, call.integer("id", -1));
        });
        server.route("app/getActivityClasss", call -> {
            call.coach();
            return store.array("activityClasses");
        });
        server.route("app/getMySignUpInfo", call -> {
            call.coach();
            for (JsonElement e : store.array("signUps")) {
                JsonObject s = e.getAsJsonObject();
                if (call.string("code").isEmpty() ? s.get("competitionId").getAsInt() == call.integer("id", -1)
                        : s.has("code") && call.string("code").equals(s.get("code").getAsString())) {
                    JsonObject bean = new JsonObject();
                    bean.add("id", s.get("signUpId"));
                    bean.add("competitionId", s.get("competitionId"));
                    bean.add("name", s.get("name"));
                    return bean;
                }
            }
            throw new Failure(404, "没有报名信息");
        });
        server.route("app/listByCompetitionId", call -> {
            call.coach();
            return of(store, "groups", call.integer("competitionId", -1));
        });
        server.route("app/listByCompetitionIdStage", call -> {
            call.coach();
            return of(store, "stages", call.integer("competitionId", -1));
        });
        server.route("app/getContestantListPage", call -> {
            call.coach();
            List<JsonObject> all = new ArrayList<>();
            boolean submitted = false;
            for (JsonElement e : store.array("signUps")) {
                JsonObject s = e.getAsJsonObject();
                if (s.get("competitionId").getAsInt() == call.integer("competionId", -1)
                        && s.get("stageId").getAsInt() == call.integer("stageId", -1)
                        && s.get("groupId").getAsInt() == call.integer("groupId", -1)) {
                    all.add(contestant(store, s));
                    submitted |= s.has("finalScore");
                }
            }
            JsonArray page = call.page(all, 100);
            JsonObject info = new JsonObject();
            info.addProperty("total", all.size());
            info.add("list", page);
            JsonObject result = new JsonObject();
            result.addProperty("isSubmit", submitted);
            result.add("resultPageInfo", info);
            return result;
        });
        server.route("app/addContestant", call -> {
            call.coach();
            JsonObject s = new JsonObject();
            int id = 1;
            for (JsonElement e : store.array("signUps")) {
                id = Math.max(id, e.getAsJsonObject().get("signUpId").getAsInt() + 1);
            }
            s.addProperty("signUpId", id);
            for (String key : new String[]{"competitionId", "stageId", "groupId", "sex"}) {
                s.addProperty(key, call.integer(key, 0));
            }
            for (String key : new String[]{"name", "mobile", "school", "grade"}) {
                s.addProperty(key, call.string(key));
            }
            store.array("signUps").add(s);
            return true;
        });
        server.route("app/removeContestant", call -> {
            call.coach();
            JsonObject s = store.find("signUps", "signUpId", String.valueOf(call.integer("id", -1)));
            return s != null && store.array("signUps").remove(s);
        });
        server.route("app/getCompetitionRule", call -> {
            call.coach();
            JsonObject stage = store.find("stages", "id", String.valueOf(call.integer("stageId", -1)));
            if (stage == null) {
                throw new Failure(404, "没有该阶段");
            }
            JsonObject rule = new JsonObject();
            rule.add("hasCert", competition(store, stage.get("competitionId").getAsInt()).get("hasCert"));
            rule.add("timeLimit", stage.get("timeLimit"));
            rule.add("mode", stage.get("mode"));
            JsonArray groups = new JsonArray();
            for (JsonElement g : of(store, "groups", stage.get("competitionId").getAsInt())) {
                groups.add(g.getAsJsonObject().get("name"));
            }
            rule.add("groupName", groups);
            JsonArray sites = new JsonArray();
            for (JsonElement e : stage.getAsJsonArray("siteList")) {
                JsonObject site = new JsonObject();
                site.add("siteName", e.getAsJsonObject().get("name"));
                site.add("address", e.getAsJsonObject().get("address"));
                sites.add(site);
            }
            rule.add("siteResultList", sites);
            JsonArray rises = new JsonArray();
            for (JsonElement e : stage.getAsJsonArray("riseList")) {
                JsonObject rise = e.getAsJsonObject().deepCopy();
                rise.addProperty("riseNum", Integer.parseInt(rise.get("riseNum").getAsString()));
                rises.add(rise);
            }
            rule.add("riseRuleResultList", rises);
            return rule;
        });
        server.route("app/getCompetitionCertificateDetails", call -> {
            call.coach();
            return of(store, "certs", call.integer("competitionId", -1));
        });
        server.route("app/getMacBindInfoByNum", call -> {
            call.coach();
            JsonObject handle = store.find("handles", "num", String.valueOf(call.integer("num", -1)));
            if (handle == null) {
                handle = new JsonObject();
                handle.addProperty("num", call.integer("num", -1));
            }
            return handle;
        });
    }

    private static Object competitions(Store store, Call call) {
        call.coach();
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : store.array("competitions")) {
            if (e.getAsJsonObject().get("finished").getAsInt() == call.integer("finished", 0)) {
                all.add(competition(store, e.getAsJsonObject().get("id").getAsInt()));
            }
        }
        JsonArray page = call.page(all, 20);
        JsonObject result = new JsonObject();
        result.addProperty("total", all.size());
        result.add("list", page);
        return result;
    }

    /** A competition with its stages and groups. */
    private static JsonObject competition(Store store, int id) {
        JsonObject competition = store.find("competitions", "id", String.valueOf(id));
        if (competition == null) {
            throw new Failure(404, "没有该赛事");
        }
        JsonObject bean = competition.deepCopy();
        bean.add("stageList", of(store, "stages", id));
        bean.add("groupList", of(store, "groups", id));
        return bean;
    }

    private static JsonArray of(Store store, String array, int competitionId) {
        JsonArray list = new JsonArray();
        for (JsonElement e : store.array(array)) {
            if (e.getAsJsonObject().get("competitionId").getAsInt() == competitionId) {
                list.add(e);
            }
        }
        return list;
    }

    /** A contestant as the app's StudentBO. */
    private static JsonObject contestant(Store store, JsonObject s) {
        JsonObject bo = new JsonObject();
        bo.add("signUpId", s.get("signUpId"));
        bo.add("name", s.get("name"));
        bo.add("studentName", s.get("name"));
        bo.add("schoolName", s.get("school"));
        bo.add("sex", s.get("sex"));
        bo.add("mode", store.find("stages", "id", s.get("stageId").getAsString()).get("mode"));
        bo.addProperty("isScore", s.has("finalScore"));
        if (s.has("finalScore")) {
            bo.add("testId", s.get("testId"));
            bo.add("skipNum", s.get("skipNum"));
            bo.add("finalScore", s.get("finalScore"));
        }
        return bo;
    }
}
