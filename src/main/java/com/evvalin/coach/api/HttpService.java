/*
 * Declares the server's endpoints for Retrofit. Every app method is a POST whose map becomes the
 * JSON request body, and every answer is decoded by Gson into HttpResult, with the method's type
 * argument as the data type. Paths are relative with no leading slash, so Retrofit appends them to
 * the base URL's path, which it requires to end in a slash. A call sends nothing until its
 * Observable is subscribed. HttpServerImpl wraps each app method and adds the unwrapping and
 * threading; the two gateway calls at the end are not among them.
 */
package com.evvalin.coach.api;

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

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import rx.Observable;

/**
 * The app's server (every call takes its parameters as a JSON object), and the gateway's
 * advertising commands.
 */
public interface HttpService {

    /**
     * A path starting with a slash would resolve against the host root and drop any path in the
     * base URL.
     */
    @POST("app/loginSch")
    Observable<HttpResult<SchUserBO>> loginSch(@Body Map<String, Object> map);

    @POST("app/wecahtLogin")
    Observable<HttpResult<UserBO>> wecahtLogin(@Body Map<String, Object> map);

    @POST("app/getUserInfoApp")
    Observable<HttpResult<SchUserBO>> getUserInfoApp(@Body Map<String, Object> map);

    /**
     * With data typed Object, Gson decodes whatever arrives into its default shapes: maps, lists,
     * strings, doubles or booleans.
     */
    @POST("app/sendCode")
    Observable<HttpResult<Object>> sendCode(@Body Map<String, Object> map);

    @POST("app/verifyPhone")
    Observable<HttpResult<Object>> verifyPhone(@Body Map<String, Object> map);

    @POST("app/forgetPassword")
    Observable<HttpResult<Object>> forgetPassword(@Body Map<String, Object> map);

    @POST("app/updatePassword")
    Observable<HttpResult<Object>> updatePassword(@Body Map<String, Object> map);

    @POST("app/getVersion")
    Observable<HttpResult<VersionBO>> getVersion(@Body Map<String, Object> map);

    /**
     * A boxed Integer stays null when the answer has no data field, since Gson leaves absent
     * fields at their default.
     */
    @POST("app/getNoReadMessageCount")
    Observable<HttpResult<Integer>> getNoReadMessageCount(@Body Map<String, Object> map);

    @POST("app/getShareInfo")
    Observable<HttpResult<ShareBO>> getShareInfo(@Body Map<String, Object> map);

    /**
     * Boolean data is boxed too and can likewise be null.
     */
    @POST("app/addShare")
    Observable<HttpResult<Boolean>> addShare(@Body Map<String, Object> map);

    @POST("app/getAppMessageList")
    Observable<HttpResult<List<MessageTypeBO>>> getAppMessageList(@Body Map<String, Object> map);

    @POST("app/getAppMessageDetail")
    Observable<HttpResult<List<Messagebean>>> getAppMessageDetail(@Body Map<String, Object> map);

    @POST("app/queryGradeList")
    Observable<HttpResult<List<GradeBO>>> queryGradeList(@Body Map<String, Object> map);

    @POST("app/queryClassListByGradeId")
    Observable<HttpResult<List<ClassBO>>> queryClassListByGradeId(@Body Map<String, Object> map);

    /**
     * The full generic type reaches Gson through Retrofit, so list elements decode into StudentBO
     * and not into maps.
     */
    @POST("app/pageStudentList")
    Observable<HttpResult<List<StudentBO>>> pageStudentList(@Body Map<String, Object> map);

    @POST("app/statisticsStudent")
    Observable<HttpResult<StuStatisticsBO>> statisticsStudent(@Body Map<String, Object> map);

    @POST("app/getSchStatisticById")
    Observable<HttpResult<List<StatisticsBO>>> getSchStatisticById(@Body Map<String, Object> map);

    @POST("app/getDataStatistic")
    Observable<HttpResult<List<StatisticsBO>>> getDataStatistic(@Body Map<String, Object> map);

    @POST("app/getDataReportList")
    Observable<HttpResult<List<DataBaoGaoBO>>> getDataReportList(@Body Map<String, Object> map);

    /**
     * A single object is expected in data here, unlike the neighbouring list calls; a JSON array
     * there makes the decoding fail and reaches onError.
     */
    @POST("app/getAppSkipUserRecord")
    Observable<HttpResult<ResSkipUserRecord>> getAppSkipUserRecord(@Body Map<String, Object> map);

    @POST("app/getSchTestTotalById")
    Observable<HttpResult<SchTestTotalBO>> getSchTestTotalById(@Body Map<String, Object> map);

    @POST("app/getSchTestListById")
    Observable<HttpResult<List<SchTestBO>>> getSchTestListById(@Body Map<String, Object> map);

    @POST("app/getSchTestById")
    Observable<HttpResult<TestDetailsBO>> getSchTestById(@Body Map<String, Object> map);

    @POST("app/getSchTrainList")
    Observable<HttpResult<List<SchTrainBO>>> getSchTrainList(@Body Map<String, Object> map);

    @POST("app/getSchTrainDetailList")
    Observable<HttpResult<List<SchTrainDetailBO>>> getSchTrainDetailList(@Body Map<String, Object> map);

    /**
     * Paths are sent exactly as written, so the lower-case getcounts and getclass must match the
     * server's spelling.
     */
    @POST("app/getcounts")
    Observable<HttpResult<GetCounts>> getcounts(@Body Map<String, Object> map);

    @POST("app/getclass")
    Observable<HttpResult<List<GetClassbo>>> getclass(@Body Map<String, Object> map);

    @POST("app/getMacBindInfoByNum")
    Observable<HttpResult<MacBindInfoBO>> getMacBindInfoByNum(@Body Map<String, Object> map);

    /**
     * Returns Boolean data; the body is the map that the wrapper builds around the list.
     */
    @POST("app/shanghucan")
    Observable<HttpResult<Boolean>> shanghucan(@Body Map<String, Object> map);

    /**
     * The two batch inserts answer differently: Integer here, Boolean for the competition one
     * below.
     */
    @POST("app/batchAddSchTrainDetail")
    Observable<HttpResult<Integer>> batchAddSchTrainDetail(@Body Map<String, Object> map);

    @POST("app/batchAddCompetitionSkipDetail")
    Observable<HttpResult<Boolean>> batchAddCompetitionSkipDetail(@Body Map<String, Object> map);

    @POST("app/getCompetitionCertificateDetails")
    Observable<HttpResult<List<CertBO>>> getCompetitionCertificateDetails(@Body Map<String, Object> map);

    @POST("app/getActivityClasss")
    Observable<HttpResult<List<FenLeiBO>>> getActivityClasss(@Body Map<String, Object> map);

    /**
     * Two endpoints decode into the same CompetitionListBean, so a change to that bean affects
     * both.
     */
    @POST("app/getCompetitionList")
    Observable<HttpResult<CompetitionListBean>> getCompetitionList(@Body Map<String, Object> map);

    @POST("app/competitionListPage")
    Observable<HttpResult<CompetitionListBean>> competitionListPage(@Body Map<String, Object> map);

    @POST("app/getCompetitionDetail")
    Observable<HttpResult<CompetitionInfoBean>> getCompetitionDetail(@Body Map<String, Object> map);

    @POST("app/getMySignUpInfo")
    Observable<HttpResult<AddCompetitionBean>> getMySignUpInfo(@Body Map<String, Object> map);

    @POST("app/addContestant")
    Observable<HttpResult<Boolean>> addContestant(@Body Map<String, Object> map);

    @POST("app/listByCompetitionId")
    Observable<HttpResult<List<GroupListBean>>> listByCompetitionId(@Body Map<String, Object> map);

    /**
     * The decoded data here is a paging bean rather than a list.
     */
    @POST("app/getContestantListPage")
    Observable<HttpResult<ContestantListBO>> getContestantListPage(@Body Map<String, Object> map);

    @POST("app/listByCompetitionIdStage")
    Observable<HttpResult<List<StageListBean>>> listByCompetitionIdStage(@Body Map<String, Object> map);

    @POST("app/removeContestant")
    Observable<HttpResult<Boolean>> removeContestant(@Body Map<String, Object> map);

    /**
     * The gateway calls that follow use paths under gap/ and, being on this same interface,
     * resolve against whatever base URL the service was built with.
     */
    @POST("app/getCompetitionRule")
    Observable<HttpResult<MatchRuleBean>> getCompetitionRule(@Body Map<String, Object> map);

    /** The gateway: advertise the data to the rope handles. */
    @POST("gap/advertise/start")
    Observable<HttpResult<String>> startDrill(@Body Map<String, Object> map);

    /** The gateway: stop advertising. */
    @GET("gap/advertise/stop")
    Observable<HttpResult<String>> stopDrill();
}
