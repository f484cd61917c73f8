// Stand-in for the app's server: grades, classes, students, their tests and what is made of them.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.StandInServer.Call;
import standin.StandInServer.Failure;

final class StudentRoutes {

    private StudentRoutes() {
    }

    static void register(StandInServer server) {
        Store store = server.store;
        server.route("app/queryGradeList", call -> {
            call.coach();
            return store.array("grades");
        });
        server.route("app/queryClassListByGradeId", call -> {
            call.coach();
            JsonArray classes = new JsonArray();
            for (JsonElement c : store.array("classes")) {
                if (c.getAsJsonObject().get("gradeId").getAsInt() == call.integer("gradeId", -1)) {
                    classes.add(c);
                }
            }
            return classes;
        });
        server.route("app/pageStudentList", call -> {
            List<JsonObject> all = students(store, call);
            JsonArray page = call.page(all, 20);
            return page;
        });
        server.route("app/statisticsStudent", call -> {
            JsonObject counts = new JsonObject();
            int men = 0, women = 0;
            for (JsonObject s : students(store, call)) {
                if (s.get("sex").getAsInt() == 0) {
                    men++;
                } else {
                    women++;
                }
            }
            counts.addProperty("allNum", men + women);
            counts.addProperty("manNumber", men);
            counts.addProperty("womanNumber", women);
            return counts;
        });
        server.route("app/getSchTestTotalById", call -> {
            call.coach();
            int skips = 0, kcal = 0, seconds = 0;
            List<String> days = new ArrayList<>();
            List<JsonObject> tests = tests(store, call.integer("studentId", -1));
            for (JsonObject t : tests) {
                skips += t.get("skipNum").getAsInt();
                kcal += Integer.parseInt(t.get("kcal").getAsString());
                seconds += t.get("skipTime").getAsInt();
                String day = t.get("createTime").getAsString().substring(0, 10);
                if (!days.contains(day)) {
                    days.add(day);
                }
            }
            JsonObject total = new JsonObject();
            total.addProperty("studentId", call.integer("studentId", -1));
            total.addProperty("testTotalNum", tests.size());
            total.addProperty("skipTotalNum", skips);
            total.addProperty("totalKcal", kcal);
            total.addProperty("totalMinute", seconds / 60);
            total.addProperty("totalDay", days.size());
            return total;
        });
        server.route("app/getSchTestListById", call -> {
            call.coach();
            JsonArray list = new JsonArray();
            List<JsonObject> tests = tests(store, call.integer("studentId", -1));
            for (int i = tests.size() - 1; i >= 0; i--) {
                list.add(tests.get(i));
            }
            return list;
        });
        server.route("app/getSchStatisticById", call -> {
            call.coach();
            JsonArray list = new JsonArray();
            for (JsonObject t : tests(store, call.integer("studentId", -1))) {
                JsonObject s = new JsonObject();
                for (String key : new String[]{"skipNum", "skipTime", "kcal", "averageVelocity", "breakNum", "accelerateVelocity"}) {
                    s.add(key, t.get(key));
                }
                s.addProperty("createDate", t.get("createTime").getAsString().substring(5, 10));
                list.add(s);
            }
            return list;
        });
        server.route("app/getAppSkipUserRecord", call -> {
            call.coach();
            Map<String, JsonObject> days = new LinkedHashMap<>();
            int groups = 0, seconds = 0;
            for (JsonObject t : tests(store, call.integer("studentId", -1))) {
                String time = t.get("createTime").getAsString();
                if (!time.startsWith(call.string("month"))) {
                    continue;
                }
                JsonObject day = days.computeIfAbsent(time.substring(0, 10), date -> {
                    JsonObject d = new JsonObject();
                    d.addProperty("skipUserRecordDayDate", date.substring(5));
                    d.addProperty("skipUserRecordDayGroup", 0);
                    d.addProperty("skipUserRecordDayTimeSecond", 0);
                    d.add("resSkipUserTimeRecordList", new JsonArray());
                    return d;
                });
                int keep = t.get("skipTime").getAsInt();
                day.addProperty("skipUserRecordDayGroup", day.get("skipUserRecordDayGroup").getAsInt() + 1);
                day.addProperty("skipUserRecordDayTimeSecond", day.get("skipUserRecordDayTimeSecond").getAsInt() + keep);
                JsonObject record = new JsonObject();
                record.addProperty("skipUserRecordDayTime", time.substring(11, 16));
                record.addProperty("skipSetTrainName", t.get("mode").getAsInt() == 0 ? "定时模式" : "综合模式");
                record.addProperty("skipUserRecordGroupTime", t.get("skipNum").getAsInt() + "个");
                record.addProperty("skipKeepTimeSecond", keep);
                day.getAsJsonArray("resSkipUserTimeRecordList").add(record);
                groups++;
                seconds += keep;
            }
            JsonObject month = new JsonObject();
            month.addProperty("totalTrainDay", days.size());
            month.addProperty("totalTrainGroup", groups);
            month.addProperty("totalTrainTimeSecond", seconds);
            JsonArray list = new JsonArray();
            days.values().forEach(list::add);
            month.add("resSkipUserDayRecordList", list);
            return month;
        });
        server.route("app/getDataReportList", call -> {
            call.coach();
            return store.array("reports");
        });
        server.route("app/getSchTestById", call -> {
            call.coach();
            JsonObject test = store.find("tests", "id", String.valueOf(call.integer("id", -1)));
            if (test == null) {
                throw new Failure(404, "测试记录不存在");
            }
            JsonObject details = test.deepCopy();
            JsonObject student = store.find("students", "studentId", test.get("studentId").getAsString());
            if (student != null) {
                details.add("studentName", student.get("studentName"));
                details.add("studentAge", student.get("age"));
                details.add("sex", student.get("sex"));
            }
            return details;
        });
    }

    /** The school's students as the app shows them, filtered by the call's grade, class, sex and search key. */
    static List<JsonObject> students(Store store, Call call) {
        call.coach();
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.array("students")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject cls = store.find("classes", "id", s.get("classId").getAsString());
            if ((call.integer("gradeId", -1) != -1 && cls.get("gradeId").getAsInt() != call.integer("gradeId", -1))
                    || (call.integer("classId", -1) != -1 && s.get("classId").getAsInt() != call.integer("classId", -1))
                    || (call.integer("sex", -1) != -1 && s.get("sex").getAsInt() != call.integer("sex", -1))
                    || !s.get("studentName").getAsString().contains(call.string("searchKey"))) {
                continue;
            }
            JsonObject bo = s.deepCopy();
            bo.add("className", cls.get("className"));
            bo.add("grade", cls.get("gradeId"));
            list.add(bo);
        }
        return list;
    }

    /** A student's tests, oldest first. */
    static List<JsonObject> tests(Store store, int studentId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.array("tests")) {
            if (e.getAsJsonObject().get("studentId").getAsInt() == studentId) {
                list.add(e.getAsJsonObject());
            }
        }
        list.sort((a, b) -> a.get("createTime").getAsString().compareTo(b.get("createTime").getAsString()));
        return list;
    }
}
