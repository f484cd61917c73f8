package com.evvalin.coach.ui.match;

import static com.evvalin.coach.AppTestSupport.click;
import static com.evvalin.coach.AppTestSupport.clickText;
import static com.evvalin.coach.AppTestSupport.findText;
import static com.evvalin.coach.AppTestSupport.latestToast;
import static com.evvalin.coach.AppTestSupport.shown;
import static com.evvalin.coach.AppTestSupport.startNext;
import static com.evvalin.coach.AppTestSupport.type;
import static com.evvalin.coach.AppTestSupport.text;
import static com.evvalin.coach.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evvalin.coach.AppTestSupport;
import com.evvalin.coach.R;
import com.evvalin.coach.app.App;
import com.evvalin.coach.pojo.po.StudentBO;
import com.evvalin.coach.ui.activity.MainActivity;
import com.evvalin.coach.ui.drill.activity.DrillHomeActivity;
import com.evvalin.coach.ui.match.activity.CertListActivity;
import com.evvalin.coach.ui.match.activity.MatchAddContestantActivity;
import com.evvalin.coach.ui.match.activity.MatchDetailActivity;
import com.evvalin.coach.ui.match.activity.MatchRuleActivity;
import com.evvalin.coach.ui.match.bean.CompetitionInfoBean;
import com.evvalin.coach.ui.match.fragment.MatchContestantFragment;
import com.evvalin.coach.ui.match.fragment.TabMatchFragment;
import com.evvalin.coach.ui.student.activity.StudentResultActivity;
import com.evvalin.coach.widget.SwipeItemLayout;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import standin.StandInServer;

/** The 赛事 tab: competitions, a competition's stages and contestants, rules and certificates. */
@RunWith(RobolectricTestRunner.class)
public class MatchTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startLoggedIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private MatchDetailActivity detail(int competitionId) {
        CompetitionInfoBean bean = new CompetitionInfoBean();
        bean.setId(competitionId);
        bean.setName("赛事" + competitionId);
        Intent intent = new Intent().putExtra("CURRENT_COMPETITION", bean);
        MatchDetailActivity detail = Robolectric.buildActivity(MatchDetailActivity.class, intent).setup().get();
        waitFor(() -> rows(detail) > 0);
        return detail;
    }

    private static MatchContestantFragment stage(MatchDetailActivity detail) {
        return shown(detail, MatchContestantFragment.class);
    }

    private static int rows(MatchDetailActivity detail) {
        MatchContestantFragment page = stage(detail);
        return page == null || page.getView() == null ? -1 : ((RecyclerView) page.getView().findViewById(R.id.rv_student)).getAdapter() == null ? -1
                : ((RecyclerView) page.getView().findViewById(R.id.rv_student)).getAdapter().getItemCount();
    }

    private static View row(MatchDetailActivity detail, int index) {
        RecyclerView list = stage(detail).getView().findViewById(R.id.rv_student);
        list.scrollToPosition(index);
        waitFor(() -> list.findViewHolderForAdapterPosition(index) != null);
        return list.findViewHolderForAdapterPosition(index).itemView;
    }

    private static void pickOption(int index) {
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
        AppTestSupport.idle(0);
    }

    @Test
    public void competitionListsLeadToTheStages() {
        for (int i = 0; i < 25; i++) {
            JsonObject more = server.store.find("competitions", "id", "1").deepCopy();
            more.addProperty("id", 100 + i);
            more.addProperty("name", "赛事" + i);
            server.store.array("competitions").add(more);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        clickText(main.getWindow().getDecorView(), "赛事");
        TabMatchFragment tab = shown(main, TabMatchFragment.class);
        View view = tab.getView();
        waitFor(() -> findText(view, "校园跳绳联赛") != null);
        SmartRefreshLayout refresh = view.findViewById(R.id.refresh_view);
        String token = App.spUtils.getString("pref_key_token");
        App.spUtils.put("pref_key_token", "stale");
        refresh.autoLoadMore();
        waitFor(() -> "登录已过期，请重新登录".equals(latestToast()));
        App.spUtils.put("pref_key_token", token);
        refresh.autoLoadMore();
        RecyclerView competitions = refresh.findViewById(R.id.rcy_view);
        waitFor(() -> competitions.getAdapter().getItemCount() == 26);
        refresh.autoLoadMore();
        waitFor(() -> "没有更多数据了".equals(latestToast()));
        ((ViewPager) view.findViewById(R.id.view_pager)).setCurrentItem(1);
        waitFor(() -> findText(view, "秋季跳绳赛") != null);

        ((ViewPager) view.findViewById(R.id.view_pager)).setCurrentItem(0);
        clickText(view, "校园跳绳联赛");
        MatchDetailActivity detail = startNext(main, MatchDetailActivity.class);
        waitFor(() -> detail.findViewById(R.id.tv_rule).getVisibility() == View.VISIBLE);
        assertNotNull(findText(detail.findViewById(R.id.tabLayout), "初赛"));
        assertNotNull(findText(detail.findViewById(R.id.tabLayout), "决赛"));
        assertEquals("校园跳绳联赛", text(detail, R.id.tv_title));
    }

    @Test
    public void aContestantIsAddedThenSwipedAway() {
        MatchDetailActivity detail = detail(1);
        assertEquals(2, rows(detail));
        click(stage(detail).getView().findViewById(R.id.bt_add_contestant));
        MatchAddContestantActivity form = startNext(detail, MatchAddContestantActivity.class);
        type(form.findViewById(R.id.et_contestant_name), "陈一鸣");
        type(form.findViewById(R.id.et_contestant_num), "13900000009");
        type(form.findViewById(R.id.et_contestant_school), "阳光实验小学");
        type(form.findViewById(R.id.et_contestant_grade), "三年级");
        click(form.findViewById(R.id.cl_contestant_sex));
        pickOption(0);
        waitFor(() -> true);
        click(form.findViewById(R.id.cl_contestant_group));
        pickOption(0);
        assertEquals("一年级组", text(form, R.id.tv_contestant_group));
        click(form.findViewById(R.id.bt_add_contestant));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "参赛成功！") != null);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(form.isFinishing());
        assertEquals("三年级", server.store.find("signUps", "name", "陈一鸣").get("grade").getAsString());
        waitFor(() -> rows(detail) == 3);

        SwipeItemLayout swiped = (SwipeItemLayout) row(detail, 2);
        long now = android.os.SystemClock.uptimeMillis();
        int[] xs = {300, 200, 100};
        int[] actions = {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_MOVE, android.view.MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++) {
            swiped.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + i * 50, actions[i], xs[i], 20, 0));
        }
        assertTrue(swiped.isOpen());
        click(swiped.findViewById(R.id.right_menu));
        waitFor(() -> "删除成功".equals(latestToast()));
        waitFor(() -> rows(detail) == 2);
        assertNull(server.store.find("signUps", "name", "陈一鸣"));
    }

    @Test
    public void assignedRopesStartTheMatchDrillWithTheirHandles() {
        MatchDetailActivity detail = detail(1);
        click(stage(detail).getView().findViewById(R.id.bt_appoint_rope_handle));
        waitFor(() -> "1".equals(text(row(detail, 0), R.id.et_rope_num)));
        click(stage(detail).getView().findViewById(R.id.bt_start_drill));
        waitFor(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        Intent drill = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(DrillHomeActivity.class.getName(), drill.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        ArrayList<StudentBO> students = (ArrayList<StudentBO>) drill.getSerializableExtra("students");
        assertEquals(2, students.size());
        for (StudentBO student : students) {
            assertEquals(String.format("C8:FD:19:00:00:%02X", student.getRopeNum()), student.getMacAddress());
        }
        assertEquals(2, drill.getIntExtra("type", 0));
        assertEquals(1, drill.getIntExtra("competionId", 0));
        assertEquals(60, drill.getIntExtra("time", 0));
    }

    @Test
    public void anotherGroupDropsTheRopesOfThePrevious() {
        MatchDetailActivity detail = detail(1);
        click(stage(detail).getView().findViewById(R.id.bt_appoint_rope_handle));
        row(detail, 1);
        click(stage(detail).getView().findViewById(R.id.tv_filter_group));
        pickOption(1);
        waitFor(() -> rows(detail) == 1);
        click(stage(detail).getView().findViewById(R.id.bt_start_drill));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("请分配绳柄", latestToast());
        assertNull(Shadows.shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void loadingMoreContestantsAppends() {
        for (int i = 0; i < 105; i++) {
            JsonObject s = new JsonObject();
            s.addProperty("signUpId", 100 + i);
            s.addProperty("competitionId", 1);
            s.addProperty("stageId", 1);
            s.addProperty("groupId", 2);
            s.addProperty("name", "选手" + i);
            s.addProperty("school", "阳光实验小学");
            s.addProperty("sex", i % 2);
            server.store.array("signUps").add(s);
        }
        MatchDetailActivity detail = detail(1);
        click(stage(detail).getView().findViewById(R.id.tv_filter_group));
        pickOption(1);
        waitFor(() -> rows(detail) == 100);
        ((SmartRefreshLayout) stage(detail).getView().findViewById(R.id.refresh_view)).autoLoadMore();
        waitFor(() -> rows(detail) == 106);
    }

    @Test
    public void aFinishedStageOpensResultsAndCertificates() {
        MatchDetailActivity detail = detail(2);
        View page = stage(detail).getView();
        waitFor(() -> page.findViewById(R.id.tv_cert).getVisibility() == View.VISIBLE);
        assertEquals("150", text(row(detail, 0), R.id.et_rope_num));

        click(row(detail, 0).findViewById(R.id.ll_item));
        Intent result = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(StudentResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(1, result.getBundleExtra("arg_bundle").getInt("key_string"));

        click(page.findViewById(R.id.tv_cert));
        CertListActivity certs = startNext(detail, CertListActivity.class);
        RecyclerView list = certs.findViewById(R.id.com_rcy_view);
        waitFor(() -> findText(list, "冠军") != null);
        assertNotNull(findText(list, "86分"));
    }

    @Test
    public void rulesShowEachStage() {
        MatchDetailActivity detail = detail(1);
        click(detail.findViewById(R.id.tv_rule));
        MatchRuleActivity rules = startNext(detail, MatchRuleActivity.class);
        TextView date = rules.findViewById(R.id.game_stage_date);
        waitFor(() -> "比赛时间：60s".equals(date.getText().toString()));
        assertEquals("比赛模式：定时模式", text(rules, R.id.game_stage_content));
        RecyclerView groups = rules.findViewById(R.id.game_group_rcy);
        assertEquals(2, groups.getAdapter().getItemCount());
        RecyclerView promotion = rules.findViewById(R.id.game_promotion_rcy);
        waitFor(() -> findText(promotion, "晋级人数") != null && findText(promotion, "一年级组") != null);
        assertNotNull(findText(rules.findViewById(R.id.game_stage_address_rcy), "风雨操场东侧"));

        RecyclerView stages = rules.findViewById(R.id.rcy_game_stage);
        waitFor(() -> stages.getChildCount() == 2);
        click(stages.getChildAt(1));
        waitFor(() -> "比赛模式：综合模式".equals(text(rules, R.id.game_stage_content)));
        assertTrue(text(rules, R.id.game_stage_certificate).contains("有"));
    }

    @Test
    public void theLastStageCanBePickedWhenTheFirstRuleFailed() {
        MatchDetailActivity detail = detail(1);
        server.store.array("stages").remove(server.store.find("stages", "id", "1"));
        click(detail.findViewById(R.id.tv_rule));
        MatchRuleActivity rules = startNext(detail, MatchRuleActivity.class);
        RecyclerView stages = rules.findViewById(R.id.rcy_game_stage);
        waitFor(() -> stages.getChildCount() == 2);
        click(stages.getChildAt(1));
        waitFor(() -> text(rules, R.id.game_stage_certificate).contains("有"));
    }
}
