/*
 * Turns typed Java arguments into the JSON bodies of the server's endpoints and hands back
 * Observables of the unwrapped data. Each method either puts its arguments into a fresh map under
 * the names the server reads or passes on a map the caller built. It then calls the matching
 * HttpService method on the cached service for HOST_URL and composes RxResultHelper's transformer.
 * That transformer runs the request on the io threads and emits the envelope's data on the main
 * thread when the code is 200; otherwise it fails with a CommonCallException carrying the server's
 * code and message. Retrofit sends nothing until the Observable is subscribed.
 */
package com.evvalin.coach.api;

import com.evvalin.coach.api.rx.RxResultHelper;
import com.evvalin.coach.model.bean.GetClassbo;
import com.evvalin.coach.model.bean.GetCounts;
import com.evvalin.coach.model.bean.ResSkipUserRecord;
import com.evvalin.coach.pojo.po.CertBO;
import com.evvalin.coach.pojo.po.ClassBO;
import com.evvalin.coach.pojo.po.ContestantListBO;
import com.evvalin.coach.pojo.po.DataBaoGaoBO;
import com.evvalin.coach.pojo.po.FenLeiBO;
import com.evvalin.coach.pojo.po.GradeBO;
import com.evvalin.coach.pojo.po.MacBindInfoBO;
import com.evvalin.coach.pojo.po.MessageTypeBO;
import com.evvalin.coach.pojo.po.SchTestBO;
import com.evvalin.coach.pojo.po.SchTestTotalBO;
import com.evvalin.coach.pojo.po.SchTrainBO;
import com.evvalin.coach.pojo.po.SchTrainDetailBO;
import com.evvalin.coach.pojo.po.SchUserBO;
import com.evvalin.coach.pojo.po.ShareBO;
import com.evvalin.coach.pojo.po.StatisticsBO;
import com.evvalin.coach.pojo.po.StuStatisticsBO;
import com.evvalin.coach.pojo.po.StudentBO;
import com.evvalin.coach.pojo.po.TestDetailsBO;
import com.evvalin.coach.pojo.po.UserBO;
import com.evvalin.coach.pojo.po.VersionBO;
import com.evvalin.coach.ui.match.bean.AddCompetitionBean;
import com.evvalin.coach.ui.match.bean.CompetitionInfoBean;
import com.evvalin.coach.ui.match.bean.CompetitionListBean;
import com.evvalin.coach.ui.match.bean.GroupListBean;
import com.evvalin.coach.ui.match.bean.MatchRuleBean;
import com.evvalin.coach.ui.match.bean.StageListBean;
import com.evvalin.coach.ui.mine.activity.Messagebean;
import com.evvalin.coach.model.http.RetrofitHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * The app's server calls. Each answer arrives unwrapped from its envelope, on the main thread.
 */
public class HttpServerImpl {

    /**
     * Looked up on every call instead of being held in a field. The first lookup builds the
     * service inside ApiManager, and every later one returns the cached instance under the same
     * key.
     */
    private static HttpService service() {
        return ApiManager.getInstance().configRetrofit(HttpService.class, RetrofitHelper.HOST_URL);
    }

    /**
     * The credentials travel as two JSON fields, account and password. A non-200 code reaches
     * onError as a CommonCallException whose message is the server's.
     */
    public static Observable<SchUserBO> loginSch(String account, String password) {
        Map<String, Object> map = new HashMap<>();
        map.put("account", account);
        map.put("password", password);
        return service().loginSch(map).compose(RxResultHelper.<SchUserBO>httpRusult());
    }

    /**
     * The body has a single field, unionid, and the answer is a UserBO rather than the SchUserBO
     * of the account login.
     */
    public static Observable<UserBO> wecahtLogin(String unionid) {
        Map<String, Object> map = new HashMap<>();
        map.put("unionid", unionid);
        return service().wecahtLogin(map).compose(RxResultHelper.<UserBO>httpRusult());
    }

    public static Observable<SchUserBO> getUserInfoApp() {
        Map<String, Object> map = new HashMap<>();
        return service().getUserInfoApp(map).compose(RxResultHelper.<SchUserBO>httpRusult());
    }

    /**
     * Typed Object because only success or failure matters here; Observable.just emits an
     * envelope's missing data as a null item rather than failing.
     */
    public static Observable<Object> sendCode(String mobile) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        return service().sendCode(map).compose(RxResultHelper.<Object>httpRusult());
    }

    public static Observable<Object> verifyPhone(String mobile, String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("code", code);
        return service().verifyPhone(map).compose(RxResultHelper.<Object>httpRusult());
    }

    /**
     * Takes no old password, unlike updatePassword; the body holds only the mobile and the new
     * password.
     */
    public static Observable<Object> forgetPassword(String mobile, String password) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("password", password);
        return service().forgetPassword(map).compose(RxResultHelper.<Object>httpRusult());
    }

    public static Observable<Object> updatePassword(String oldPassword, String newPassword) {
        Map<String, Object> map = new HashMap<>();
        map.put("oldPassword", oldPassword);
        map.put("newPassword", newPassword);
        return service().updatePassword(map).compose(RxResultHelper.<Object>httpRusult());
    }

    /**
     * Takes no arguments; the version data arrives on the main thread like every other result
     * here.
     */
    public static Observable<VersionBO> getVersion() {
        Map<String, Object> map = new HashMap<>();
        return service().getVersion(map).compose(RxResultHelper.<VersionBO>httpRusult());
    }

    /**
     * Gson leaves the Integer null when the envelope has no data, so an observer that unboxes it
     * must allow for null.
     */
    public static Observable<Integer> getNoReadMessageCount() {
        Map<String, Object> map = new HashMap<>();
        return service().getNoReadMessageCount(map).compose(RxResultHelper.<Integer>httpRusult());
    }

    /**
     * The int type is boxed into the map and written as a JSON number.
     */
    public static Observable<ShareBO> getShareInfo(int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        return service().getShareInfo(map).compose(RxResultHelper.<ShareBO>httpRusult());
    }

    public static Observable<Boolean> addShare(int id, int type, int channel) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("type", type);
        map.put("channel", channel);
        return service().addShare(map).compose(RxResultHelper.<Boolean>httpRusult());
    }

    public static Observable<List<MessageTypeBO>> getAppMessageList() {
        Map<String, Object> map = new HashMap<>();
        // Returns the message types as a list; the messages of one are fetched by
        // getAppMessageDetail with a map the caller builds.
        return service().getAppMessageList(map).compose(RxResultHelper.<List<MessageTypeBO>>httpRusult());
    }

    /**
     * The caller's map is sent as the body unchanged, so its keys must be the field names the
     * endpoint reads. The same holds for every method here that takes a map.
     */
    public static Observable<List<Messagebean>> getAppMessageDetail(Map<String, Object> map) {
        return service().getAppMessageDetail(map).compose(RxResultHelper.<List<Messagebean>>httpRusult());
    }

    public static Observable<List<GradeBO>> queryGradeList() {
        Map<String, Object> map = new HashMap<>();
        return service().queryGradeList(map).compose(RxResultHelper.<List<GradeBO>>httpRusult());
    }

    public static Observable<List<ClassBO>> queryClassListByGradeId(Integer gradeId) {
        Map<String, Object> map = new HashMap<>();
        map.put("gradeId", gradeId);
        return service().queryClassListByGradeId(map).compose(RxResultHelper.<List<ClassBO>>httpRusult());
    }

    /**
     * Paging or filter fields, if any, are whatever the caller put in the map; the result is a
     * plain list, not a page object.
     */
    public static Observable<List<StudentBO>> pageStudentList(Map<String, Object> map) {
        return service().pageStudentList(map).compose(RxResultHelper.<List<StudentBO>>httpRusult());
    }

    public static Observable<StuStatisticsBO> statisticsStudent(Map<String, Object> map) {
        return service().statisticsStudent(map).compose(RxResultHelper.<StuStatisticsBO>httpRusult());
    }

    /**
     * Keyed by studentId, like getSchTestTotalById and getSchTestListById below.
     */
    public static Observable<List<StatisticsBO>> getSchStatisticById(int studentId) {
        Map<String, Object> map = new HashMap<>();
        map.put("studentId", studentId);
        return service().getSchStatisticById(map).compose(RxResultHelper.<List<StatisticsBO>>httpRusult());
    }

    public static Observable<List<StatisticsBO>> getDataStatistic() {
        Map<String, Object> map = new HashMap<>();
        return service().getDataStatistic(map).compose(RxResultHelper.<List<StatisticsBO>>httpRusult());
    }

    /**
     * Like getDataStatistic, this takes no parameter and sends an empty JSON object.
     */
    public static Observable<List<DataBaoGaoBO>> getDataReportList() {
        Map<String, Object> map = new HashMap<>();
        return service().getDataReportList(map).compose(RxResultHelper.<List<DataBaoGaoBO>>httpRusult());
    }

    /**
     * month is forwarded as the caller's string, so its format is fixed between caller and server
     * and not checked here.
     */
    public static Observable<ResSkipUserRecord> getAppSkipUserRecord(int studentId, String month) {
        Map<String, Object> map = new HashMap<>();
        map.put("studentId", studentId);
        map.put("month", month);
        return service().getAppSkipUserRecord(map).compose(RxResultHelper.<ResSkipUserRecord>httpRusult());
    }

    public static Observable<SchTestTotalBO> getSchTestTotalById(int studentId) {
        Map<String, Object> map = new HashMap<>();
        map.put("studentId", studentId);
        return service().getSchTestTotalById(map).compose(RxResultHelper.<SchTestTotalBO>httpRusult());
    }

    public static Observable<List<SchTestBO>> getSchTestListById(int studentId) {
        Map<String, Object> map = new HashMap<>();
        map.put("studentId", studentId);
        return service().getSchTestListById(map).compose(RxResultHelper.<List<SchTestBO>>httpRusult());
    }

    /**
     * Unlike the two calls above, this one is keyed by the test's own id, not the student's.
     */
    public static Observable<TestDetailsBO> getSchTestById(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        return service().getSchTestById(map).compose(RxResultHelper.<TestDetailsBO>httpRusult());
    }

    public static Observable<List<SchTrainBO>> getSchTrainList(Map<String, Object> map) {
        return service().getSchTrainList(map).compose(RxResultHelper.<List<SchTrainBO>>httpRusult());
    }

    public static Observable<List<SchTrainDetailBO>> getSchTrainDetailList(Map<String, Object> map) {
        return service().getSchTrainDetailList(map).compose(RxResultHelper.<List<SchTrainDetailBO>>httpRusult());
    }

    /**
     * As a primitive, classId is always sent as a number, never null.
     */
    public static Observable<GetCounts> getcounts(int classId) {
        Map<String, Object> map = new HashMap<>();
        map.put("classId", classId);
        return service().getcounts(map).compose(RxResultHelper.<GetCounts>httpRusult());
    }

    /**
     * Sends an empty object and returns the class list decoded as GetClassbo.
     */
    public static Observable<List<GetClassbo>> getclass() {
        Map<String, Object> map = new HashMap<>();
        return service().getclass(map).compose(RxResultHelper.<List<GetClassbo>>httpRusult());
    }

    public static Observable<MacBindInfoBO> getMacBindInfoByNum(int num) {
        Map<String, Object> map = new HashMap<>();
        map.put("num", num);
        return service().getMacBindInfoByNum(map).compose(RxResultHelper.<MacBindInfoBO>httpRusult());
    }

    /**
     * The list is wrapped under the key list, so the body is an object with one array field, not a
     * bare JSON array.
     */
    public static Observable<Boolean> shanghucan(List<?> list) {
        Map<String, Object> map = new HashMap<>();
        map.put("list", list);
        return service().shanghucan(map).compose(RxResultHelper.<Boolean>httpRusult());
    }

    /**
     * A batch insert whose answer data is an Integer, unlike the Boolean of
     * batchAddCompetitionSkipDetail.
     */
    public static Observable<Integer> batchAddSchTrainDetail(Map<String, Object> map) {
        return service().batchAddSchTrainDetail(map).compose(RxResultHelper.<Integer>httpRusult());
    }

    public static Observable<Boolean> batchAddCompetitionSkipDetail(Map<String, Object> map) {
        return service().batchAddCompetitionSkipDetail(map).compose(RxResultHelper.<Boolean>httpRusult());
    }

    /**
     * Certificates come back as a list of CertBO for whatever the caller's map selects.
     */
    public static Observable<List<CertBO>> getCompetitionCertificateDetails(Map<String, Object> map) {
        return service().getCompetitionCertificateDetails(map).compose(RxResultHelper.<List<CertBO>>httpRusult());
    }

    public static Observable<List<FenLeiBO>> getActivityClasss() {
        Map<String, Object> map = new HashMap<>();
        return service().getActivityClasss(map).compose(RxResultHelper.<List<FenLeiBO>>httpRusult());
    }

    /**
     * getCompetitionList and competitionListPage hit different endpoints yet both decode into
     * CompetitionListBean, so the two answers must share that shape.
     */
    public static Observable<CompetitionListBean> getCompetitionList(Map<String, Object> map) {
        return service().getCompetitionList(map).compose(RxResultHelper.<CompetitionListBean>httpRusult());
    }

    public static Observable<CompetitionListBean> competitionListPage(Map<String, Object> map) {
        return service().competitionListPage(map).compose(RxResultHelper.<CompetitionListBean>httpRusult());
    }

    /**
     * Detail, sign-up info, groups, stages and rule all take a caller-built map, so the key naming
     * the competition is chosen by the callers.
     */
    public static Observable<CompetitionInfoBean> getCompetitionDetail(Map<String, Object> map) {
        return service().getCompetitionDetail(map).compose(RxResultHelper.<CompetitionInfoBean>httpRusult());
    }

    public static Observable<AddCompetitionBean> getMySignUpInfo(Map<String, Object> map, boolean showLoading) {
        return service().getMySignUpInfo(map).compose(RxResultHelper.<AddCompetitionBean>httpRusult());
    }

    /**
     * addContestant and removeContestant both answer with a Boolean in data. A non-200 code still
     * arrives as CommonCallException, so a false result and a failed call are separate outcomes.
     */
    public static Observable<Boolean> addContestant(Map<String, Object> map) {
        return service().addContestant(map).compose(RxResultHelper.<Boolean>httpRusult());
    }

    public static Observable<List<GroupListBean>> listByCompetitionId(Map<String, Object> map) {
        return service().listByCompetitionId(map).compose(RxResultHelper.<List<GroupListBean>>httpRusult());
    }

    /**
     * Unlike the list calls around it, the contestant page arrives wrapped in ContestantListBO
     * instead of as a bare list.
     */
    public static Observable<ContestantListBO> getContestantListPage(Map<String, Object> map) {
        return service().getContestantListPage(map).compose(RxResultHelper.<ContestantListBO>httpRusult());
    }

    /**
     * Yields stages, where listByCompetitionId yields groups; both take the caller's map.
     */
    public static Observable<List<StageListBean>> listByCompetitionIdStage(Map<String, Object> map) {
        return service().listByCompetitionIdStage(map).compose(RxResultHelper.<List<StageListBean>>httpRusult());
    }

    public static Observable<Boolean> removeContestant(Map<String, Object> map) {
        return service().removeContestant(map).compose(RxResultHelper.<Boolean>httpRusult());
    }

    public static Observable<MatchRuleBean> getCompetitionRule(Map<String, Object> map) {
        return service().getCompetitionRule(map).compose(RxResultHelper.<MatchRuleBean>httpRusult());
    }
}
