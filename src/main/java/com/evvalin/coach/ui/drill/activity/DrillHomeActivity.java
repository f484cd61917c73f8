/*
 * Runs one timed jump-rope session for a list of students whose ropes are known by address; the
 * "type" extra picks training (1) or competition (2). A server-sent event stream from the
 * configured router delivers two kinds of packets to SSEHandler. Presence packets go to dealAddr,
 * which marks ropes as connected, and result packets go to dealData, which decodes hex fields into
 * one DrillBO per address and scores the final packet. Both hand view work to MyHandler on the
 * main looper, and a 500 ms Timer marks ropes that have been silent for more than three seconds as
 * disconnected. Starting needs every rope connected; CountDownActivity then returns, the start
 * command is sent and a CountDownTimer runs the session. After that, the confirm button waits
 * about four seconds through a handler before drillBOS is uploaded through the presenter, whose
 * callback opens the report dialog.
 */
package com.evvalin.coach.ui.drill.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import butterknife.BindView;

import com.algorithm.skipevaluation.analyzer.config.AnalyzerConfigReader;
import com.algorithm.skipevaluation.analyzer.config.JsonAnalyzerConfigReader;
import com.algorithm.skipevaluation.analyzer.entity.AnalyzerConfig;
import com.algorithm.skipevaluation.analyzer.recommendation.Recommender;
import com.algorithm.skipevaluation.analyzer.riskevaluation.RiskEvaluator;
import com.algorithm.skipevaluation.dto.Problem;
import com.algorithm.skipevaluation.dto.Risk;
import com.algorithm.skipevaluation.evaluator.CalorieEvaluator;
import com.algorithm.skipevaluation.exception.InternalException;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.evvalin.coach.R;
import com.evvalin.coach.api.ApiManager;
import com.evvalin.coach.api.HttpResultSubscriber;
import com.evvalin.coach.api.HttpService;
import com.evvalin.coach.api.LoadDialogUtils;
import com.evvalin.coach.api.rx.RxResultHelper;
import com.evvalin.coach.app.App;
import com.evvalin.coach.base.BaseActivity;
import com.evvalin.coach.base.BaseDialog;
import com.evvalin.coach.event.model.PageRefreshEvent;
import com.evvalin.coach.pojo.po.BatchTrainBO;
import com.evvalin.coach.pojo.po.DrillBO;
import com.evvalin.coach.pojo.po.MacBindInfoBO;
import com.evvalin.coach.pojo.po.SSEBO;
import com.evvalin.coach.pojo.po.StudentBO;
import com.evvalin.coach.ui.activity.CountDownActivity;
import com.evvalin.coach.ui.drill.contract.DrillHomeActivityContract;
import com.evvalin.coach.ui.drill.presenter.DrillHomeActivityPresenter;
import com.evvalin.coach.utils.GsonUtils;
import com.evvalin.coach.utils.ToastUtil;
import com.evvalin.coach.widget.AlertDialog;
import com.evvalin.coach.widget.lgrecycleadapter.LGRecycleViewAdapter;
import com.evvalin.coach.widget.lgrecycleadapter.LGViewHolder;
import com.evvalin.commonlibrary.decoration.HorizontalDividerItemDecoration;
import com.tylerjroach.eventsource.EventSource;
import com.tylerjroach.eventsource.EventSourceHandler;
import com.tylerjroach.eventsource.MessageEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

import rx.schedulers.Schedulers;

/**
 * 训练比赛
 */
public class DrillHomeActivity extends BaseActivity<DrillHomeActivityPresenter> implements DrillHomeActivityContract.View {


    @BindView(R.id.title_tv)
    TextView tvTitle;
    @BindView(R.id.title_view)
    View titleView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_connect_num)
    TextView tvConnectNum;
    @BindView(R.id.rv_students)
    RecyclerView rvStudents;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_status_waiting)
    TextView tvStatusWaiting;
    @BindView(R.id.tv_status_drilling)
    TextView tvStatusDrilling;
    @BindView(R.id.tv_status_finish)
    TextView tvStatusFinish;
    @BindView(R.id.bt_start_drill)
    Button btStartDrill;

    @BindView(R.id.bt_restart_drill)
    Button btRestartDrill;

    @BindView(R.id.bt_confirm_drill)
    Button btConfirmDrill;


    private ArrayList<MacBindInfoBO> macs = new ArrayList<MacBindInfoBO>();//绑定的mac地址信息
    /**
     * Students whose ropes take part in this session, read from the "students" extra and used as
     * the adapter's data; each entry's connected flag, battery, connectedTime and current skip
     * count are updated in place as packets arrive.
     */
    private ArrayList<StudentBO> haveMacStudents = new ArrayList<StudentBO>();//有绳子的学生
    /**
     * Holds references to the same StudentBO objects as haveMacStudents, so the restart handler
     * can rebuild the list and reset skip counts after a round.
     */
    private ArrayList<StudentBO> haveMacStudentscopy = new ArrayList<>();//有绳子的学生的副本
    /**
     * Registered rope addresses in student order, filled once from the extras; a packet from any
     * address not in this list is ignored by both dealAddr and the data branch of SSEHandler.
     */
    private ArrayList<String> haveMacStudentsRope = new ArrayList<String>();//有绳子的学生绳子的地址

    /**
     * Addresses seen as connected: dealAddr adds them and the three-second timeout in MyHandler
     * removes them. Its size against haveMacStudentsRope gives the "connected/total" text and
     * gates the start button.
     */
    private ArrayList<String> connectionRope = new ArrayList<String>();//连接上的绳子地址

    /**
     * List handed to the presenter when the start button passes its check; it is filled from the
     * "hou" extra only for training sessions and stays empty for competitions.
     */
    private ArrayList<Shangchuanbean> arrayList = new ArrayList<>();
    private LGRecycleViewAdapter<StudentBO> adapter;

    /**
     * Readable dump of the latest decoded packet; every dealData call overwrites it, and a copy is
     * also stored on each DrillBO.
     */
    private String lastString = "";
    private EventSource eventSource;
    private int sendNum = 0;
    /**
     * Session length in seconds (default 30). It drives the countdown display, the start command's
     * time field, each DrillBO's skip time and the uploaded maxTime.
     */
    private int time;
    private int mode;
    /**
     * 1 means training and 2 means competition; any other value leaves the title, start text and
     * ids at their defaults.
     */
    private int type = 1;//训练还是比赛
    private CountDownTimer countDownTimer;

    /**
     * True from the countdown's return until the CountDownTimer finishes; while set,
     * onBackPressedSupport refuses to leave.
     */
    private boolean drilling = false;//正在训练 或者比赛

    private int gradeId = 0;
    private int classId = 0;

    /**
     * Competition, stage and group ids stay at -1 for training sessions, and that -1 is written
     * into every uploaded BatchTrainBO.
     */
    private int competionId = -1;
    private int stageId = -1;
    private int groupId = -1;
    private HttpService service;
    /**
     * Base URL for the event stream and for the command service; paths are appended to it
     * directly, so it must end with "/".
     */
    private String SSEUrl = "http://192.168.0.111/";
    private String SSE = "SSE";
    private String scan = SSEUrl + "api/gap/nodes/?mac=&access_token=&active=1&event=1&chip=0";
    private SSEHandler sseHandler;
    HashMap<String, String> extraHeaderParameters;
    /**
     * Bound to the main looper, so messages sent from the Timer's thread or any other thread run
     * their view updates on the main thread. Codes: 1 refreshes the count, 2 enables start, 3
     * refreshes the list, 4 runs the timeout check.
     */
    MyHandler myHandler = new MyHandler(Looper.getMainLooper());

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_drill;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new DrillHomeActivityPresenter(null);
    }

    @Override
    protected String getLogTag() {
        return "DrillHomwActivity";
    }

    //上传统计学生数据接口回调
    @Override
    public void batchAddSchTrainDetail(int success) {
        if (success > 0) {
            showMsg("上传成功");
            //弹出dialog
            initConfirmDialog();
        } else {
            showMsg("上传失败");
        }
    }

    @Override
    public void batchAddCompetitionSkipDetail(Boolean success) {
        // Competition results are cleared here, after a successful upload and before the dialog,
        // so a later round starts with no stale records.
        if (success) {
            showMsg("上传成功");
            //弹出dialog
            drillBOS.clear();
            dealDrillBO.clear();
            initConfirmDialog();
        } else {
            showMsg("上传失败");
        }
    }


    private BaseDialog confirmDialog;

    public long startCurrentTimeMillis;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Reads the session setup from the intent, resolves the router URL, and builds the student
     * grid. It then opens the event stream and the status timer on a background thread and wires
     * the start, restart and confirm buttons.
     */
    @Override
    protected void initEventAndData() {
        //设置状态栏颜色
        ImmersionBar.with(this)
                .statusBarColor(R.color.FD5F49)
                .statusBarDarkFont(false)
                .init();
        Intent intent = getIntent();
        // Without extras the student lists stay empty, time stays 0 and the header is not set, so
        // nothing can connect and the start check passes with 0/0.
        if (intent.getExtras() != null) {
            Log.i(getLogTag(), "绳柄地址个数: " + macs.size());
            haveMacStudents = (ArrayList<StudentBO>) intent.getSerializableExtra("students");
            // addAll copies references only, so later changes to a student's fields are visible
            // through both lists.
            haveMacStudentscopy.addAll(haveMacStudents);
            for (StudentBO studentBO : haveMacStudents) {
                haveMacStudentsRope.add(studentBO.getMacAddress());
            }
            // Initial count reads "0/N", where N is the number of registered ropes; message 1
            // rewrites it as ropes connect and drop.
            tvConnectNum.setText("0" + "/" + haveMacStudentsRope.size());

            Log.i(getLogTag(), "学生人数: " + haveMacStudents.size());
            // Defaults apply when an extra is missing: 30 seconds, mode 1, training.
            time = intent.getIntExtra("time", 30);
            mode = intent.getIntExtra("mode", 1);
            type = intent.getIntExtra("type", 1);
            if (type == 1) {
                //训练的话 获取班级id
                arrayList = (ArrayList<Shangchuanbean>) intent.getSerializableExtra("hou");
                gradeId = intent.getIntExtra("gradeId", 0);
                classId = intent.getIntExtra("classId", 0);
                tvTitle.setText("跳绳训练");
                btStartDrill.setText("开始训练");
            } else if (type == 2) {
                //比赛的话 获取赛事 分组 id
                competionId = intent.getIntExtra("competionId", 0);
                stageId = intent.getIntExtra("stageId", 0);
                groupId = intent.getIntExtra("groupId", 0);
                tvTitle.setText("比赛跳绳");
                btStartDrill.setText("开始比赛");
            }
            // Seconds become milliseconds for the formatter, e.g. 30 -> 30000 -> 0'30".
            tvNum.setText(longTime2String(time * 1000));
        }
        //若获取路由地址为空 则使用默认地址
        if (!TextUtils.isEmpty(App.spUtils.getString("pref_route_address"))) {
            SSEUrl = App.spUtils.getString("pref_route_address");
            Log.i(getLogTag(), "SSEUrl: " + SSEUrl + "  scan: " + scan);
            if (!SSEUrl.startsWith("http://")) {//添加http
                SSEUrl = "http://" + SSEUrl + "/";
                App.spUtils.put("pref_route_address", SSEUrl);
            }
            // Both branches rebuild scan from SSEUrl, so the field's initial value is replaced
            // before the stream is opened.
            scan = SSEUrl + "gap/nodes/?mac=&access_token=&active=1&event=1&chip=0";
            Log.i(getLogTag(), "SSEUrl: " + SSEUrl + "  scan: " + scan);
        } else {
            SSEUrl = "http://192.168.0.111/";
            scan = SSEUrl + "gap/nodes/?mac=&access_token=&active=1&event=1&chip=0";
            Log.i(getLogTag(), "SSEUrl: " + SSEUrl + "  scan: " + scan);
            App.spUtils.put("pref_route_address", SSEUrl);
        }
        startCurrentTimeMillis = System.currentTimeMillis();
        Log.i(getLogTag(), "initEventAndDataTime: " + (System.currentTimeMillis() - startCurrentTimeMillis));
        //设置学生列表
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        rvStudents.setLayoutManager(gridLayoutManager);
        rvStudents.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).sizeResId(R.dimen.dp_1).colorResId(R.color.transparent).build());
        // Cells are rebound on each notifyDataSetChanged, which messages 3 and 4 trigger, so the
        // background colour follows the connected flag that dealAddr and the timeout check
        // maintain.
        adapter = new LGRecycleViewAdapter<StudentBO>(haveMacStudents) {
            @Override
            public void convert(LGViewHolder holder, StudentBO data, int position) {
                //设置姓名
                if (type == 1) {
                    holder.setText(R.id.tv_student_name, data.getStudentName());
                } else {
                    holder.setText(R.id.tv_student_name, data.getName());
                }
                //设置绳子编号
                holder.setText(R.id.tv_num_text, data.getRopeNum() + "");
                //设置当前跳绳个数
                holder.setText(R.id.tv_num, data.getCurrentSkipNum() + "");
                //设置电池电量
                holder.setText(R.id.tv_battery, data.getBattery() + "");
                //设置背景色
                if (data.isConnected()) {
                    holder.setBackgroundResource(R.id.cl_bg, R.drawable.shape_bg_white);
                } else {
                    holder.setBackgroundResource(R.id.cl_bg, R.drawable.shape_bg_pink);
                }
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_item_drill;
            }
        };
        adapter.setOnItemClickListener(R.id.ll_item, new LGRecycleViewAdapter.ItemClickListener() {
            @Override
            public void onItemClicked(View view, int position) {
                ToastUtil.show("");
            }
        });
        rvStudents.setAdapter(adapter);
        //设置顶部栏
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressedSupport();
            }
        });
        //设置扫描定时器及任务
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    startEventSource(scan);
                    timer.schedule(timerTask, 1000, 500);
                } catch (Exception e) {
                    ToastUtil.show(e.getMessage());
                }
            }
        }).start();
        btStartDrill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting needs as many connected addresses as registered ones, e.g. 3 connected
                // of 4 shows the warning dialog and goes no further.
                if (connectionRope.size() < haveMacStudentsRope.size()) {
                    new AlertDialog(DrillHomeActivity.this).builder()
                            .setGone()
                            .setMsg("有设备未连接，请检查！")
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            })
                            .show();
                } else {
                    //上传开始详情
                    Log.e("jsahgbcfhdsgvcds", new Gson().toJson(arrayList));
                    // The start details go to the presenter before the countdown screen opens.
                    mPresenter.shanghucan(arrayList);
                    Intent intent = new Intent(DrillHomeActivity.this, CountDownActivity.class);
                    // The session itself begins in onActivityResult, and only if the countdown
                    // screen returns App.COUNT_DOWN_RESULT.
                    startActivityForResult(intent, App.COUNT_DOWN);
                    // The command service is built here because startDrillSingle and stopDrill
                    // call it once the countdown returns, and onDestroy uses it to send a final
                    // stop.
                    service = ApiManager.getInstance().configRetrofit(HttpService.class, SSEUrl);
                }
            }
        });
        //重新训练 点击事件
        btRestartDrill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The display goes back to the full session length, e.g. 30 seconds -> 0'30".
                tvNum.setText(longTime2String(time * 1000));
                sendNum = 0;
                // The last round's results and skip counts are dropped, and the status timer,
                // cancelled when that round finished, runs again.
                drillBOS.clear();
                dealDrillBO.clear();
                for (StudentBO studentBO : haveMacStudentscopy) {
                    studentBO.setCurrentSkipNum(0);
                }
                // A cancelled java.util.Timer cannot schedule again and a cancelled TimerTask
                // cannot be rescheduled, so both are recreated rather than reused.
                timer = new Timer();
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        myHandler.sendEmptyMessage(4);
                    }
                };
                timer.schedule(timerTask, 1000, 500);
                // The visible list is rebuilt from the copy, with every skip count already set
                // back to 0.
                haveMacStudents.clear();
                haveMacStudents.addAll(haveMacStudentscopy);
                adapter.notifyDataSetChanged();
                /**
                 * 开始训练按钮改为显示
                 * 重新训练按钮改为不显示
                 */
                btStartDrill.setVisibility(View.VISIBLE);
                btRestartDrill.setVisibility(View.INVISIBLE);
                if (type == 1) {
                    btRestartDrill.setText("重新训练");
                } else {
                    btRestartDrill.setText("重新比赛");
                }
                btConfirmDrill.setVisibility(View.INVISIBLE);
                /**
                 * 等待中显示 训练中不显示 完成不显示
                 */
                tvStatusWaiting.setVisibility(View.VISIBLE);
                tvStatusDrilling.setVisibility(View.INVISIBLE);
                tvStatusFinish.setVisibility(View.INVISIBLE);
                if (type == 1) {
                    tvStatusWaiting.setText("等待中");
                } else {
                    tvStatusWaiting.setText("等待中");
                }
            }
        });
        //确认完成 点击事件
        btConfirmDrill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uploading starts after a delay: the handler re-posts message 1 each second until
                // uploadCountdown reaches 0, giving the last result packets time to arrive.
                Message msg = handler.obtainMessage(1);
                //发送一个消息 1S后执行
                handler.sendMessageDelayed(msg, 1 * 1000);
                // The loading dialog is stored in the field so uploadDetail can close it.
                dialog = LoadDialogUtils.createLoadingDialog(DrillHomeActivity.this, "数据上传中");
            }
        });
    }

    Dialog dialog = null;

    /**
     * Formats milliseconds as minutes'seconds", padding seconds to two digits, e.g. 95000 -> 95 s
     * -> 1'35" and 65000 -> 1'05".
     */
    private String longTime2String(long time) {
        int min;
        int second;
        String sec;
        // Anything under one second, including 0 from onFinish, shows 0'00".
        if (time < 1000) {
            return "0'00\"";
        }
        // Integer division drops partial seconds, e.g. 29999 -> 29 -> 0'29".
        second = (int) (time / 1000);
        min = second / 60;
        sec = String.valueOf(second % 60);
        return min + "'" + (sec.length() == 1 ? "0" + sec : sec) + "\"";
    }

    /**
     * Shared by initEventAndData, the restart handler, the CountDownTimer's onFinish and
     * onDestroy; restart replaces both objects after onFinish cancels them.
     */
    Timer timer = new Timer();
    TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            myHandler.sendEmptyMessage(4);
        }
    };
    /**
     * drillBOS holds at most one record per address (include finds the existing one) and is the
     * list uploaded; dealDrillBO keeps the same DrillBO per address across packets so fields
     * filled once stay set.
     */
    private ArrayList<DrillBO> drillBOS = new ArrayList<DrillBO>();
    private HashMap<String, DrillBO> dealDrillBO = new HashMap<String, DrillBO>();

    /**
     * Decodes a result packet's hex string by fixed character offsets, each two characters being
     * one byte and skipNum and maxcount four, parsed base 16 (e.g. a skipNum of "0064" -> 100).
     * The string must have at least 40 characters or substring throws. The record for mac is
     * reused or created, stored back, and scored when the last-package flag is 1.
     */
    public DrillBO dealData(String adData, String mac) {
        String id = adData.substring(10, 12);
        String skipNum = adData.substring(18, 22);
        String enduranceScore = adData.substring(22, 24);
        String coordinateScore = adData.substring(24, 26);
        String stableScore = adData.substring(26, 28);
        String actionScore = adData.substring(28, 30);
        String rhythmScore = adData.substring(30, 32);
        String reserve = adData.substring(12, 14);
        String wrist = adData.substring(4, 6);
        String arm = adData.substring(6, 8);
        String itf = adData.substring(8, 10);
        String avspeed = adData.substring(14, 16);
        String speedchange = adData.substring(16, 18);
        String breakNum = adData.substring(32, 34);
        String maxcount = adData.substring(34, 38);
        //是否最后一包 1为最后一包
        String last = adData.substring(38, 40);
        Log.e("last_package", last);
        DrillBO db = null;
        // The stored record is reused, so studentBO, ids, start time and weight set by SSEHandler
        // on an earlier packet survive later packets from the same rope.
        if (dealDrillBO.containsKey(mac)) {
            db = dealDrillBO.get(mac);
        } else {
            db = new DrillBO(mac);
        }
        //设备号
        db.setDrillId(Integer.parseInt(id, 16));
        //跳绳个数
        db.setSkipNum(Integer.parseInt(skipNum, 16));
        //耐力值
        db.setEnduranceScore(Integer.parseInt(enduranceScore, 16));
        //空间位置水平值
        db.setCoordinateScore(Integer.parseInt(coordinateScore, 16));
        //平稳值
        db.setStableScore(Integer.parseInt(stableScore, 16));
        //动作幅度垂直值
        db.setActionScore(Integer.parseInt(actionScore, 16));
        //跳绳节律
        db.setRhythmScore(Integer.parseInt(rhythmScore, 16));
        //保留位
        db.setReserve(Integer.parseInt(reserve, 16));
        db.setLast(Integer.parseInt(last, 16));
        db.setWrist(Integer.parseInt(wrist, 16));
        db.setArm(Integer.parseInt(arm, 16));
        db.setItf(Integer.parseInt(itf, 16));
        db.setAvspeed(Integer.parseInt(avspeed, 16));
        db.setSpeedchange(Integer.parseInt(speedchange, 16));
        db.setBreakNum(Integer.parseInt(breakNum, 16));
        db.setMaxCount(Integer.parseInt(maxcount, 16));
        db.setMacAddress(mac);
        // Skip time is the configured session length in seconds, not a measured duration.
        db.setSkipTime(time);

        lastString = "id " + id
                + "   skipNum " + skipNum
                + "   enduranceScore " + enduranceScore
                + "   coordinateScore " + coordinateScore
                + "   stableScore " + stableScore
                + "   actionScore " + actionScore
                + "   rhythmScore " + rhythmScore
                + "   reserve " + reserve
                + "   macAddr " + mac
                + "   studentId " + db.getStudentId()
                + "   wrist " + wrist
                + "   arm " + arm
                + "   itf " + itf
                + "   avspeen " + avspeed
                + "   speedchange " + speedchange
                + "   breakNum " + breakNum
                + "   maxcount " + maxcount
                + "   last " + last;
        Log.e("1122", db.getSkipNum() + "============");
        db.setLastString(lastString);
        // The record is stored before scoring, so the map already holds it when evaluate runs.
        dealDrillBO.put(mac, db);
        //最后一包时开始处理分数（即评估开始）
        if (db.getLast() == 1) {
            evaluate(db);
        }
        return db;
    }

    private int uploadCountdown = 4;

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, which
     * is the main thread, so uploadDetail and the dialog close run there. With uploadCountdown at
     * 4, messages at 1, 2, 3 and 4 seconds bring it to 3, 2, 1 and 0, and the upload happens on
     * the fourth.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                uploadCountdown--;
                if (uploadCountdown > 0) {
                    Message msgg = handler.obtainMessage(1);
                    //发送一个消息 1S后执行
                    handler.sendMessageDelayed(msgg, 1 * 1000);
                } else if (uploadCountdown == 0) {
                    // The counter is reset before uploading so another confirm click waits the
                    // full four seconds again.
                    uploadCountdown = 4;
                    //请求接口  从handler中
                    uploadDetail(drillBOS, lastString);
                }
            }
            super.handleMessage(msg);
        }
    };


    private boolean isUp = false;

    /**
     * String.join below needs API level 26, hence the annotation.
     */
    @RequiresApi(api = 26)
    private void evaluate(DrillBO db) {
        // 计算卡路里
        double time = db.getSkipTime();
        Log.i(getLogTag(), "avspeed  " + db.getAvspeed());
        Log.i(getLogTag(), "time  " + time);
        // The result is rounded to whole kilocalories before storing, e.g. 12.6 -> 13.
        double cal = CalorieEvaluator.evaluate(db.getAvspeed(), time, 50);
        // 保存卡路里
        db.setKcal((int) Math.round(cal));
        Log.i(getLogTag(), "cal " + cal);

        AnalyzerConfig config = new AnalyzerConfig();
        // If reading the JSON config throws, the default-constructed AnalyzerConfig is kept and
        // both engines run with it.
        AnalyzerConfigReader configReader = new JsonAnalyzerConfigReader(this, JSON_CONFIG_FILENAME);
        try {
            config = configReader.read();
        } catch (InternalException e) {
            e.printStackTrace();
        }
        Recommender engine = new Recommender(config); // 推荐引擎
        List<Double> scores = new ArrayList<>();
        // Raw byte scores are scaled by 1/20, e.g. 60 -> 3.0, before going to the recommender and
        // risk evaluator.
        double coordinateScorex = db.getCoordinateScore() / 20.0;
        double stableScorex = db.getStableScore() / 20.0;
        double rhythmScorex = db.getRhythmScore() / 20.0;
        double actionScorex = db.getActionScore() / 20.0;
        double enduranceScorex = db.getEnduranceScore() / 20.0;
        // The list is passed by position: arm, wrist, coordinate, stable, rhythm, average speed
        // and speed change. Reordering changes which value fills which slot.
        scores.add(db.getArm() / 20.0);
        scores.add(db.getWrist() / 20.0);
        scores.add(coordinateScorex);
        scores.add(stableScorex);
        scores.add(rhythmScorex);
        scores.add(db.getAvspeed() / 20.0);
        scores.add(db.getSpeedchange() / 20.0);
        StringBuilder problemIdstr=new StringBuilder();
        StringBuilder problemContent=new StringBuilder();
        StringBuilder heathAnalysis=new StringBuilder();

        try {
            List<Problem> problems = engine.recommend(scores).getProblems();
            // problemIds is a shared field cleared on each call, so after scoring it holds only
            // this record's ids.
            problemIds.clear();
            if (!problems .isEmpty()) {
                //问题表述，建议解决方案，问题编号
                for (int i = 0; i < problems.size(); i++) {
                    Problem pro = problems.get(i);
                    Log.i(getLogTag(), pro.getProblemContent());
                    problemIds.add(pro.getProblemId()+"");
                    problemIdstr.append(pro.getProblemId());
                    problemIdstr.append("#");
                    problemIdstr.append(pro.getProblemContent());
                    problemContent.append(pro.getProblemId());
                    problemContent.append("#");
                    problemContent.append(pro.getSolutionContent());

                    // Entries are joined as id#text with "*" between them and none after the last,
                    // e.g. problems 3 and 7 give "3#textA*7#textB".
                    if(i!=problems.size()-1) {
                        problemIdstr.append("*");
                        problemContent.append("*");
                    }
                }
            }
        } catch (InternalException e) {
            e.printStackTrace();
        }
        // Risk input order is action, coordinate, stable, rhythm, endurance, also positional.
        List<Double> risks = new ArrayList<>();
        risks.add(actionScorex);
        risks.add(coordinateScorex);
        risks.add(stableScorex);
        risks.add(rhythmScorex);
        risks.add(enduranceScorex);
        RiskEvaluator evaluator = new RiskEvaluator(config);
        try {
            List<Risk> riskList=  evaluator.calcRisks(risks);
            if (!riskList.isEmpty()) {
                for (int i = 0; i < riskList.size(); i++) {
                    Risk risk = riskList.get(i);
                    Log.i(getLogTag(), risk.getRiskContent());
                    heathAnalysis.append(risk.getRiskId()).append("#");
                    heathAnalysis.append(risk.getRiskContent());
                    if(i!=riskList.size()-1) {
                        heathAnalysis.append("*");
                    }
                }
            }
        } catch (InternalException e) {
            e.printStackTrace();
        }
        // Ids are comma-joined, e.g. "3,7"; an empty problem list or a failed recommend gives "".
        db.setQuestionAnalysis(String.join(",", problemIds));
        db.setHealthAnalysisInfo(heathAnalysis.toString());
        db.setQuestionAnalysisInfo(problemIdstr.toString());
        db.setImprovePlanInfo(problemContent.toString());

        //各项分数加权得出最终分数
        double score = (db.getActionScore() - 20) * 0.1 + (db.getCoordinateScore() - 20) * 0.05 + (db.getStableScore() - 20) * 0.05
                + (db.getRhythmScore() - 20) * 0.05 + (db.getEnduranceScore() - 20) * 0.1 + (db.getAvspeed() - 20) * 0.65 + 20;
        Log.e("fenshu",problemContent.toString());

        db.setFinalScore(score);
    }

    private ArrayList<String> problemIds = new ArrayList<>();

    /**
     * 获取绳柄地址
     *
     * @param adData
     * @param mac
     */
    public void dealAddr(String adData, String mac) {
        Log.i(getLogTag(), "addr " + mac);
        Log.i(getLogTag(), " connectionRope.size() " + connectionRope.size());
        Log.i(getLogTag(), "handler getLooper " + myHandler.getLooper().toString() + "  handler " + myHandler.toString());
        //设置连接绳数量
        myHandler.sendEmptyMessage(1);
        // Refreshing connectedTime is what keeps the three-second timeout in message 4 from
        // marking this rope as disconnected.
        if (connectionRope.contains(mac)) {
            Log.i(getLogTag(), "已包含 ");
            for (int i = 0; i < haveMacStudents.size(); i++) {
                StudentBO studentBO = haveMacStudents.get(i);
                if (studentBO.getMacAddress().equals(mac)) {
                    studentBO.setConnectedTime(System.currentTimeMillis());
                }
            }
        } else if (haveMacStudentsRope.contains(mac)) {
            connectionRope.add(mac);
            // Battery is one hex byte at characters 42-43, e.g. "5A" -> 90; a shorter adData makes
            // substring throw.
            String battery = adData.substring(42, 44);
            //设置开始按钮可用
            myHandler.sendEmptyMessage(2);
            for (int i = 0; i < haveMacStudents.size(); i++) {
                StudentBO studentBO = haveMacStudents.get(i);
                if (studentBO.getMacAddress().equals(mac)) {
                    studentBO.setConnected(true);
                    studentBO.setBattery(Integer.parseInt(battery, 16));
                    studentBO.setConnectedTime(System.currentTimeMillis());
                    // A new Message is sent for each matching student, each causing one adapter
                    // refresh on the main thread.
                    Message obtain = new Message();
                    obtain.what = 3;
                    myHandler.sendMessage(obtain);
                }
            }
        }
    }

    private ArrayList<StudentBO> hou = new ArrayList<>();

    public class MyHandler extends Handler {
        public MyHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void dispatchMessage(Message msg) {
            Log.i(getLogTag(), " dispatchMessage " + msg.what);
            super.dispatchMessage(msg);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            Log.i(getLogTag(), " handleMessage msg " + msg.what);
            super.handleMessage(msg);
            switch (msg.what) {
                case 1://更新连接绳数量
                    // onDestroy sets these lists to null, and messages already queued may still
                    // run afterwards, so each case checks before touching them.
                    if (connectionRope != null && haveMacStudentsRope != null) {
                        tvConnectNum.setText(connectionRope.size() + "/" + haveMacStudentsRope.size());
                    }
                    break;
                case 2://开始按钮可用
                    if (btStartDrill != null) {
                        btStartDrill.setEnabled(true);
                        btStartDrill.setTextColor(Color.parseColor("#FFFFFF"));
                    }
                    break;
                case 3://通知刷新数据
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 4://更新连接状态
                    if (adapter != null && haveMacStudents != null && connectionRope != null) {
                        for (StudentBO studentBO : haveMacStudents) {
                            long time;
                            // A student counts as gone once more than 3000 ms pass without a
                            // packet, e.g. last seen at 10000 and checked at 13500 -> 3500 > 3000.
                            time = (System.currentTimeMillis() - studentBO.getConnectedTime());
                            Log.i(getLogTag(), studentBO.getMacAddress() + " time " + time);
                            if (time > 3000L) {
                                studentBO.setConnected(false);
                                // Removing the address lowers the count and the start gate; the
                                // next presence packet from that rope adds it back through
                                // dealAddr.
                                connectionRope.remove(studentBO.getMacAddress());
                                myHandler.sendEmptyMessage(1);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    //开始发令
    private void startDrillSingle() {
        Map<String, Object> map = new HashMap<>();
        map.put("ad_type", 3);
        String timestr = Integer.toHexString(time);
        if (timestr.length() == 1) {
            timestr = "000" + timestr;
        } else if (timestr.length() == 2) {
            timestr = "00" + timestr;
        } else if (timestr.length() == 3) {
            timestr = "0" + timestr;
        }
        map.put("ad_data", "0A0954482D303630312D4D11FF5900011234567800" + timestr + "E27B472B171C");
        map.put("interval", 25);
        service.startDrill(map)
                .compose(RxResultHelper.httpRusult())
                .observeOn(Schedulers.newThread())
                .subscribe(new HttpResultSubscriber<String>() {
                    @Override
                    public void onSuccess(final String result) {
                        Log.d("zhiling", "onSuccess " + result);
                        try {
                            // Stop follows one second after a successful start, or three seconds
                            // after a failed one.
                            Thread.sleep(1000);
                            stopDrill();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFiled(final String result) {
                        Log.d("zhiling", "onFiled" + result);
                        try {
                            Thread.sleep(3000);
                            stopDrill();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //停止发令
    private void stopDrill() {
        service.stopDrill()
                .compose(RxResultHelper.httpRusult())
                .subscribe(new HttpResultSubscriber<String>() {
                    @Override
                    public void onSuccess(final String result) {
                        Log.d(SSE, "onSuccess " + result);
                    }

                    @Override
                    public void onFiled(final String result) {
                        Log.d(SSE, "onFiled" + result);
                    }
                });
    }

    /**
     * Receives the router's event stream. Messages without "TH-" are dropped; the rest are parsed
     * as SSEBO and routed by device name to presence handling or result decoding.
     */
    public class SSEHandler implements EventSourceHandler {

        @Override
        public void onConnect() {
            Log.v("SSE Connected", "True");
        }

        @Override
        public void onMessage(String event, MessageEvent message) {
            if (message.data.contains("TH-")) {
                Log.v("SSE   contains ", "data : " + message.data);
                String data = message.data;
                // A payload wrapped in quotes has the first and last characters removed before
                // parsing, e.g. "\"{...}\"" -> "{...}".
                if (message.data.startsWith("\"")) {
                    data = message.data.substring(1, message.data.length() - 1);
                }
                SSEBO sse = GsonUtils.fromJson(data, SSEBO.class);
                String name = sse.getName();
                // Presence packets use the first address in the packet's address list.
                if (name.equals("TH-0601")) {
                    dealAddr(sse.getAdData(), sse.getBdaddrs()[0].getBdaddr());
                }
                // Result packets are decoded only for registered ropes.
                if (name.equals("TH-0601-M")) {
                    String addr = sse.getBdaddrs()[0].getBdaddr();
                    if (haveMacStudentsRope.contains(addr)) {
                        DrillBO db = dealData(sse.getAdData(), sse.getBdaddrs()[0].getBdaddr());
                        if (db.getLast() == 1) {
                            Log.i(getLogTag(), " 最后得分" + db.getActionScore());
                            // The record is replaced if its address is already listed, otherwise
                            // appended, so drillBOS grows by at most one entry per rope.
                            int pos = include(drillBOS, db);
                            if (pos > -1) {
                                drillBOS.set(pos, db);
                                Log.i("jasbxhsa", " pos " + pos);
                            } else {
                                drillBOS.add(db);
                            }
                            String macAddr = sse.getBdaddrs()[0].getBdaddr();

                            // Fields are copied from the matching student only while still unset
                            // (-1, 0 or null), so the first packet sets start time and weight and
                            // later packets keep them.
                            for (StudentBO studentBO : haveMacStudents) {
                                Log.i(getLogTag(), " macmac  studentBO " + studentBO.getMacAddress() + " mac " + macAddr);
                                if (macAddr.equals(studentBO.getMacAddress())) {
                                    if (db.getStudentBO() == null) {
                                        db.setStudentBO(studentBO);
                                    }
                                    // On the last packet the student id always comes from
                                    // getStudentId, while the branch for earlier packets below
                                    // fills it from getId only when still -1.
                                    db.setStudentId(studentBO.getStudentId());
                                    if (db.getUserInfoId() == -1) {
                                        db.setUserInfoId(studentBO.getUserInfoId());
                                    }
                                    if (db.getRopeNum() == -1) {
                                        db.setRopeNum(studentBO.getRopeNum());
                                    }
                                    if (db.getSkipStartTime() == 0L) {
                                        db.setSkipStartTime(System.currentTimeMillis());
                                    }
                                    if (db.getWeight() == 0) {
                                        db.setWeight(studentBO.getWeight());
                                    }
                                    studentBO.setCurrentSkipNum(db.getSkipNum());
                                    // Result packets also count as signs of life for the timeout
                                    // check.
                                    studentBO.setConnectedTime(System.currentTimeMillis());
                                    Log.i("tongzhishuaxin", " studentBOin " + studentBO.getCurrentSkipNum());
                                    Message msg = new Message();
                                    msg.what = 3;
                                    myHandler.sendMessage(msg);
                                }
                            }
                        } else {
                            int pos = include(drillBOS, db);
                            if (pos > -1) {
                                drillBOS.set(pos, db);
                            } else {
                                drillBOS.add(db);
                            }
                            Log.i(getLogTag(), " drillBOS size " + drillBOS.size());
                            String macAddr = sse.getBdaddrs()[0].getBdaddr();
                            for (StudentBO studentBO : haveMacStudents) {
                                Log.i(getLogTag(), " macmac  studentBO " + studentBO.getMacAddress() + " mac " + macAddr);
                                if (macAddr.equals(studentBO.getMacAddress())) {
                                    if (db.getStudentBO() == null) {
                                        db.setStudentBO(studentBO);
                                    }
                                    if (db.getStudentId() == -1) {
                                        db.setStudentId(studentBO.getId());
                                    }
                                    if (db.getUserInfoId() == -1) {
                                        db.setUserInfoId(studentBO.getUserInfoId());
                                    }
                                    if (db.getRopeNum() == -1) {
                                        db.setRopeNum(studentBO.getRopeNum());
                                    }
                                    if (db.getSkipStartTime() == 0L) {
                                        db.setSkipStartTime(System.currentTimeMillis());
                                    }
                                    if (db.getWeight() == 0) {
                                        db.setWeight(studentBO.getWeight());
                                    }
                                    studentBO.setCurrentSkipNum(db.getSkipNum());
                                    studentBO.setConnectedTime(System.currentTimeMillis());
                                    Log.i("tongzhishuaxin", " studentBOin " + studentBO.getCurrentSkipNum());
                                    Message msg = new Message();
                                    msg.what = 3;
                                    myHandler.sendMessage(msg);
                                }
                            }
                        }
                    }
                }
            }
        }


        @Override
        public void onComment(String comment) {
            Log.v("SSE Comment", comment);
        }

        @Override
        public void onError(Throwable t) {

        }

        @Override
        public void onClosed(boolean willReconnect) {
            Log.v("SSE Closed", "reconnect? " + willReconnect);
        }
    }

    /**
     * Linear search by address; returns the index of the first record with the same address as db,
     * or -1.
     */
    private int include(ArrayList<DrillBO> drillBOS, DrillBO db) {
        for (int i = 0; i < drillBOS.size(); i++) {
            DrillBO db2 = drillBOS.get(i);
            if (db.getMacAddress().equals(db2.getMacAddress())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 开始扫描
     *
     * @param scan 扫描地址
     */
    private void startEventSource(String scan) {
        //如果已经连接 先关闭
        if (eventSource != null && eventSource.isConnected()) {
            eventSource.close();
        }
        extraHeaderParameters = new HashMap<>();
        if (sseHandler == null) {
            sseHandler = new SSEHandler();
        }
        eventSource = new EventSource.Builder(scan)
                .eventHandler(sseHandler)
                .headers(extraHeaderParameters)
                .build();
        eventSource.connect();

    }

    /**
     * Turns each DrillBO into a BatchTrainBO and sends it through the presenter. Training sends
     * the whole map, including class, grade, school and coach fields; competition sends only the
     * record list under "detailDtoList".
     */
    private void uploadDetail(ArrayList<DrillBO> data, String lastString) {
        Map<String, Object> map = new HashMap<>();
        //班级id
        map.put("classId", classId);
        //年级id
        map.put("gradeId", gradeId);
        //训练时间
        map.put("maxTime", time);
        map.put("mode", mode);
        //学校id
        map.put("schoolId", App.schUserBO.getSchoolId());
        map.put("coachId", App.schUserBO.getId());
        List<BatchTrainBO> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            DrillBO db = data.get(i);
            //存储数据
            BatchTrainBO batchTrain = new BatchTrainBO();
            // Acceleration is always sent as 0, and average speed goes into both averageVelocity
            // and avspeed.
            batchTrain.setAccelerateVelocity(0);
            batchTrain.setBreakNum(db.getBreakNum());
            batchTrain.setAverageVelocity(db.getAvspeed());
            batchTrain.setAvspeed(db.getAvspeed());
            batchTrain.setKcal(db.getKcal());
            // The weighted final score is rounded to a whole number and sent as text, e.g. 33.4 ->
            // "33".
            batchTrain.setFinalScore(String.valueOf(Math.round(db.getFinalScore())));
            Log.e("jbsdjhcbvdhvb",String.valueOf(Math.round(db.getFinalScore())));
            batchTrain.setDeviceNum(db.getRopeNum());
            batchTrain.setActionScore(db.getActionScore());
            batchTrain.setEnduranceScore(db.getEnduranceScore());
            batchTrain.setRhythmScore(db.getRhythmScore());
            batchTrain.setStableScore(db.getStableScore());
            batchTrain.setCoordinateScore(db.getCoordinateScore());
            batchTrain.setSkipNum(db.getSkipNum());
            batchTrain.setSkipTime(time);
            batchTrain.setStudentId(db.getStudentId());
            batchTrain.setCompetionId(competionId);
            batchTrain.setStageId(stageId);
            batchTrain.setGroupId(groupId);
            batchTrain.setUserInfoId(db.getUserInfoId());
            batchTrain.setSkipStartTime(db.getSkipStartTime());
            // The sign-up id is set only when a student was matched to this record in SSEHandler.
            if (db.getStudentBO() != null) {
                batchTrain.setCompetitionSignUpId(db.getStudentBO().getSignUpId());
            }

            batchTrain.setMaxCount(db.getMaxCount());
            batchTrain.setHealthAnalysisInfo(db.getHealthAnalysisInfo()); //设置健康风险
            batchTrain.setQuestionAnalysisInfo(db.getQuestionAnalysisInfo());//问题分析
            batchTrain.setImprovePlanInfo(db.getImprovePlanInfo());//改进方案
            batchTrain.setMacAddress(db.getMacAddress());
            batchTrain.setLastString(db.getLastString());
            batchTrain.setQuestionAnalysis(db.getQuestionAnalysis());

            list.add(batchTrain);
            Log.e("zuihou", new Gson().toJson(list));
        }
        map.put("batchTrain", list);
        if (type == 1) {
            Log.e("kdsbchjsdbvhdf", map.toString() + "====");
            mPresenter.batchAddSchTrainDetail(map);
            // The loading dialog is closed right after the request is handed to the presenter; the
            // result is reported through batchAddSchTrainDetail or batchAddCompetitionSkipDetail.
            LoadDialogUtils.closeDialog(dialog);
        } else if (type == 2) {
            Map<String, Object> map2 = new HashMap<>();
            map2.put("detailDtoList", list);
            Log.e("kdsbchjsdbvhdf", map2.toString() + "====");
            mPresenter.batchAddCompetitionSkipDetail(map2);
            LoadDialogUtils.closeDialog(dialog);
        }
    }

    /**
     * Name of the config file that evaluate gives to JsonAnalyzerConfigReader on every scoring
     * call.
     */
    private final String JSON_CONFIG_FILENAME = "recommendation.json";//配置文件路径
    /**
     * 弹出成绩单已生成对话框
     */
    private void initConfirmDialog() {
        confirmDialog = new BaseDialog(this, R.style.BaseDialog, R.layout.dialog_confirm_drill);
        TextView tv_message = confirmDialog.findViewById(R.id.tv_title);
        Button btn_home = confirmDialog.findViewById(R.id.btn_home);
        Button btn_confirm = confirmDialog.findViewById(R.id.btn_confirm);

        if (type == 1) {
            tv_message.setText("训练成绩单已生成!");
        } else if (type == 2) {
            tv_message.setText("比赛成绩单已生成!");
        }

        btn_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
                if (type == 1) {
                    finish();
                    //刷新训练列表
                    EventBus.getDefault().post(new PageRefreshEvent("refreshDrill"));
                } else if (type == 2) {
                    finish();
                    //刷新比赛列表
                    EventBus.getDefault().post(new PageRefreshEvent("refreshMatch"));
                }
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
                if (type == 1) {
                    finish();
                    //跳转到详情列表
                    EventBus.getDefault().post(new PageRefreshEvent("findDrill"));
                } else if (type == 2) {
                    finish();
                    EventBus.getDefault().post(new PageRefreshEvent("refreshMatch"));
                }
            }
        });
        confirmDialog.show();
    }

    /**
     * activity返回方法
     */
    @Override
    public void onBackPressedSupport() {
        if (drilling) {
            if (type == 1) {
                ToastUtil.show("训练进行中，无法返回");
            } else {
                ToastUtil.show("比赛进行中，无法返回");
            }
        } else {
            super.onBackPressedSupport();
        }
    }

    @Override
    protected void onDestroy() {
        // The stream is closed first, so no event reaches the lists nulled below.
        if (eventSource != null) {
            eventSource.close();
            eventSource = null;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (macs != null) {
            macs.clear();
            macs = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (haveMacStudents != null) {
            haveMacStudents.clear();
            haveMacStudents = null;
        }
        if (connectionRope != null) {
            connectionRope.clear();
            connectionRope = null;
        }
        // onClosed here only logs.
        if (sseHandler != null) {
            sseHandler.onClosed(false);
            sseHandler = null;
        }
        // stopDrill reads service, so the stop command is sent before the reference is cleared.
        if (service != null) {
            stopDrill();
            service = null;
        }
        if (drillBOS != null) {
            drillBOS.clear();
        }
        if (dealDrillBO != null) {
            dealDrillBO.clear();
        }
        drilling = false;
        super.onDestroy();
    }

    /**
     * 倒计时页面返回后开始训练或比赛
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable @androidx.annotation.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == App.COUNT_DOWN) {
            if (resultCode == App.COUNT_DOWN_RESULT) {
                drilling = true;
                startDrillSingle();
                //开始计时
                tvStatusWaiting.setVisibility(View.INVISIBLE);
                tvStatusDrilling.setVisibility(View.VISIBLE);
                tvStatusFinish.setVisibility(View.INVISIBLE);
                if (type == 1) {
                    tvStatusDrilling.setText("训练中");
                } else {
                    tvStatusDrilling.setText("比赛中");
                }
                // Each tick shows the remaining time, e.g. 29500 ms -> 0'29"; onFinish ends the
                // session state.
                countDownTimer = new CountDownTimer(time * 1000, 1000) {
                    //表示间隔:1秒
                    @Override
                    public void onTick(long millisUntilFinished) {//这是每个间隔要做的操作
                        Log.d(getLogTag(), " millisUntilFinished : " + millisUntilFinished);
                        tvNum.setText(longTime2String(millisUntilFinished));
                        Log.e("1111", "" + longTime2String(millisUntilFinished));
                    }

                    @Override
                    public void onFinish() {
                        DrillHomeActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //计时任务取消
                                timer.cancel();
                                timerTask.cancel();
                                drilling = false;
                                tvNum.setText(longTime2String(0));
                                tvStatusWaiting.setVisibility(View.INVISIBLE);
                                tvStatusDrilling.setVisibility(View.INVISIBLE);
                                tvStatusFinish.setVisibility(View.VISIBLE);
                                if (type == 1) {
                                    tvStatusFinish.setText("训练完成");
                                    // A list refresh is both queued through message 3 and run
                                    // directly.
                                    Message msg = new Message();
                                    msg.what = 3;
                                    myHandler.sendMessage(msg);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    tvStatusFinish.setText("比赛完成");
                                    Message msg = new Message();
                                    msg.what = 3;
                                    myHandler.sendMessage(msg);
                                    adapter.notifyDataSetChanged();
                                }
                                /**
                                 * 开始训练按钮改为不显示
                                 * 重新训练按钮改为显示
                                 */
                                btStartDrill.setVisibility(View.INVISIBLE);
                                if (type == 1) {
                                    btRestartDrill.setText("重新训练");
                                } else {
                                    btRestartDrill.setText("重新比赛");
                                }
                                btRestartDrill.setVisibility(View.VISIBLE);
                                btConfirmDrill.setVisibility(View.VISIBLE);
                                Log.d(getLogTag(), " countDownTimer onFinish ");
                            }
                        });

                    }
                };
                countDownTimer.start();
                // Start, restart and confirm are all hidden while the session runs; onFinish shows
                // restart and confirm again.
                btStartDrill.setVisibility(View.INVISIBLE);
                if (type == 1) {
                } else {
                    btRestartDrill.setText("重新比赛");
                }
                //重新训练按钮改为不显示
                btRestartDrill.setVisibility(View.INVISIBLE);
                btConfirmDrill.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("zoule", "zoule");
        Message msg = new Message();
        msg.what = 3;
        myHandler.sendMessage(msg);
    }
    /**
     * Maps a level of 1 to 5 linearly onto [min, max] in four steps: 1 -> min, 5 -> max, and 3
     * with min 0 and max 100 -> 50.
     */
    private double convScore(double id,double min,double max)
    {
        //4 分为5段
        return (id-1)*(max-min)/4+min;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void setInitComponentSuccess() {

    }

    @Override
    public void setInitComponentFailed() {
        // Initialisation failure is shown through showError, which forwards to showMsg.
        showError(getStringResource(R.string.error_init_failed));
    }

    @Override
    public void getMacBindInfoByNum(MacBindInfoBO msg) {
        Log.d(getLogTag(), "MacBindInfoBO " + msg.getId() + "   " + msg.getMac());
    }

    @Override
    public void showError(String msg) {
        showMsg(msg);
    }

    @Override
    public void showError(int msg) {

    }

    @Override
    public void shangchuan(Boolean s) {

    }
}
