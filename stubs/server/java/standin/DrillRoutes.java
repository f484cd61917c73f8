// Stand-in for the app's server: trainings, the classes and handles they use, and the upload of
// the results of a training or a match.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class DrillRoutes {

    private DrillRoutes() {
    }

    static void register(StandInServer server) {
        Store store = server.store;
        server.route("app/getSchTrainList", call -> {
            int coachId = call.coach().get("id").getAsInt();
            List<JsonObject> trains = new ArrayList<>();
            for (JsonElement e : store.array("trains")) {
                if (e.getAsJsonObject().get("coachId").getAsInt() == coachId) {
                    trains.add(0, e.getAsJsonObject());
                }
            }
            JsonArray page = call.page(trains, 20);
            return page;
        });
        server.route("app/getSchTrainDetailList", call -> {
            call.coach();
            List<JsonObject> details = new ArrayList<>();
            for (JsonElement e : store.array("tests")) {
                JsonObject test = e.getAsJsonObject();
                if (test.get("trainId").getAsInt() == call.integer("trainId", -1)) {
                    JsonObject student = store.find("students", "studentId", test.get("studentId").getAsString());
                    JsonObject detail = new JsonObject();
                    detail.add("detailId", test.get("id"));
                    detail.add("studentName", student.get("studentName"));
                    detail.add("code", student.get("code"));
                    detail.add("sex", student.get("sex"));
                    detail.add("skipNum", test.get("skipNum"));
                    detail.add("finalScore", test.get("finalScore"));
                    details.add(detail);
                }
            }
            return call.page(details, 100);
        });
        server.route("app/getclass", call -> {
            call.coach();
            JsonArray classes = new JsonArray();
            for (JsonElement e : store.array("classes")) {
                JsonObject c = e.getAsJsonObject();
                JsonObject bo = new JsonObject();
                bo.add("id", c.get("id"));
                bo.add("gradeId", c.get("gradeId"));
                bo.add("gradeClassName", c.get("className"));
                bo.addProperty("num", ofClass(store, c.get("id").getAsInt()).size());
                classes.add(bo);
            }
            return classes;
        });
        server.route("app/getcounts", call -> {
            call.coach();
            JsonArray result = new JsonArray();
            int bound = 0;
            for (JsonObject s : ofClass(store, call.integer("classId", -1))) {
                JsonObject bo = new JsonObject();
                for (String key : new String[]{"studentId", "studentName", "code", "sex"}) {
                    bo.add(key, s.get(key));
                }
                bo.addProperty("num", s.has("num") ? s.get("num").getAsString() : "--");
                bo.addProperty("mac", s.has("mac") ? s.get("mac").getAsString() : "--");
                bound += s.has("mac") ? 1 : 0;
                result.add(bo);
            }
            JsonObject counts = new JsonObject();
            counts.addProperty("classNum", result.size());
            counts.addProperty("bindHandleNum", bound);
            counts.addProperty("noBindHandleNum", result.size() - bound);
            counts.add("result", result);
            return counts;
        });
        server.route("app/shanghucan", call -> {
            call.coach();
            JsonElement list = call.params.get("list");
            if (list != null && list.isJsonArray()) {
                for (JsonElement e : list.getAsJsonArray()) {
                    JsonObject bind = e.getAsJsonObject();
                    JsonObject student = store.find("students", "studentId", String.valueOf(bind.get("studentId").getAsInt()));
                    if (student != null) {
                        student.addProperty("num", String.valueOf(bind.get("num").getAsInt()));
                        student.add("mac", bind.get("mac"));
                    }
                }
            }
            return true;
        });
        server.route("app/batchAddSchTrainDetail", call -> {
            JsonObject coach = call.coach();
            JsonObject cls = store.find("classes", "id", String.valueOf(call.integer("classId", -1)));
            JsonObject grade = cls == null ? null : store.find("grades", "id", cls.get("gradeId").getAsString());
            JsonArray rows = call.params.getAsJsonArray("batchTrain");
            JsonObject train = new JsonObject();
            train.addProperty("id", nextId(store, "trains"));
            train.add("coachId", coach.get("id"));
            train.addProperty("classId", call.integer("classId", -1));
            train.addProperty("gradeName", grade == null ? "" : grade.get("gradeName").getAsString());
            train.addProperty("className", cls == null ? "" : cls.get("className").getAsString());
            train.addProperty("createTime", now());
            train.addProperty("mode", String.valueOf(call.integer("mode", 0)));
            train.addProperty("peopleNumber", rows.size());
            store.array("trains").add(train);
            for (JsonElement row : rows) {
                store.array("tests").add(test(store, row.getAsJsonObject(), train.get("id").getAsInt(), call.integer("mode", 0)));
            }
            return rows.size();
        });
        server.route("app/batchAddCompetitionSkipDetail", call -> {
            call.coach();
            for (JsonElement e : call.params.getAsJsonArray("detailDtoList")) {
                JsonObject row = e.getAsJsonObject();
                JsonObject signUp = store.find("signUps", "signUpId", String.valueOf(row.get("competitionSignUpId").getAsInt()));
                JsonObject stage = store.find("stages", "id", signUp.get("stageId").getAsString());
                JsonObject test = test(store, row, 0, stage.get("mode").getAsInt());
                test.add("studentName", signUp.get("name"));
                test.add("sex", signUp.get("sex"));
                store.array("tests").add(test);
                signUp.add("testId", test.get("id"));
                signUp.add("skipNum", test.get("skipNum"));
                signUp.add("finalScore", test.get("finalScore"));
            }
            return true;
        });
    }

    /** A test made of an uploaded result row. */
    private static JsonObject test(Store store, JsonObject row, int trainId, int mode) {
        JsonObject test = new JsonObject();
        test.addProperty("id", nextId(store, "tests"));
        test.add("studentId", row.get("studentId"));
        test.addProperty("trainId", trainId);
        test.addProperty("createTime", now());
        test.addProperty("mode", mode);
        for (String key : new String[]{"skipNum", "skipTime", "breakNum", "maxCount", "accelerateVelocity"}) {
            test.addProperty(key, row.get(key).getAsInt());
        }
        for (String key : new String[]{"endurance", "coordinate", "stable", "action", "rhythm"}) {
            test.addProperty(key + "Score", (int) row.get(key + "Score").getAsDouble());
        }
        test.addProperty("kcal", String.valueOf(row.get("kcal").getAsInt()));
        test.addProperty("averageVelocity", String.valueOf(row.get("avspeed").getAsInt()));
        test.add("finalScore", row.get("finalScore"));
        test.add("macAddress", row.get("macAddress"));
        test.addProperty("isHand", 1);
        test.add("healthAnalysisInfo", row.get("healthAnalysisInfo"));
        test.add("questionAnalysisInfo", row.get("questionAnalysisInfo"));
        return test;
    }

    private static List<JsonObject> ofClass(Store store, int classId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.array("students")) {
            if (e.getAsJsonObject().get("classId").getAsInt() == classId) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    private static int nextId(Store store, String array) {
        int id = 1;
        for (JsonElement e : store.array(array)) {
            id = Math.max(id, e.getAsJsonObject().get("id").getAsInt() + 1);
        }
        return id;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
