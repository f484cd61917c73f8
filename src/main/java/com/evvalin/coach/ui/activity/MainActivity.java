/*
 * Main screen with four bottom tabs, each holding a fragment, plus the app's start-up work. On
 * Android 6.0 and above it checks runtime permissions first and runs the server version check only
 * after the permission result; older systems check at once. A newer server version opens an update
 * dialog, and confirming it binds DownloadService, which downloads the APK and installs it. User
 * info is fetched into App.schUserBO. EventBus events switch tabs or hide a dialog, and two back
 * presses within two seconds end the app.
 */
package com.evvalin.coach.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.next.easynavigation.view.EasyNavigationBar;
import com.evvalin.coach.R;
import com.evvalin.coach.api.HttpResultSubscriber;
import com.evvalin.coach.api.HttpServerImpl;
import com.evvalin.coach.app.App;
import com.evvalin.coach.base.BaseActivity;
import com.evvalin.coach.base.BaseDialog;
import com.evvalin.coach.common.DownloadService;
import com.evvalin.coach.common.adapter.CommonFragmentAdapter;
import com.evvalin.coach.event.model.HideDialogEvent;
import com.evvalin.coach.event.model.PageRefreshEvent;
import com.evvalin.coach.event.model.SwitchMainEvent;
import com.evvalin.coach.pojo.po.SchUserBO;
import com.evvalin.coach.pojo.po.VersionBO;
import com.evvalin.coach.presenter.MainPresenter;
import com.evvalin.coach.presenter.contract.MainContract;
import com.evvalin.coach.ui.drill.fragment.DrillStudentFragment;
import com.evvalin.coach.ui.match.fragment.TabMatchFragment;
import com.evvalin.coach.ui.mine.fragment.TabMineFragment;
import com.evvalin.coach.ui.student.fragment.StudentManagerFragment;
import com.evvalin.coach.utils.AppManager;
import com.evvalin.coach.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {
    @BindView(R.id.navigationBar)
    EasyNavigationBar navigationBar;

    /**
     * Order must match the two icon arrays and the fragments added in setNavigationBar, since all
     * are matched by index 0 to 3.
     */
    private String[] tabText = {"学生", "训练", "赛事", "我的"};
    //未选中icon
    private int[] normalIcon = {R.mipmap.icon_tabbar_xueshen_unselect, R.mipmap.icon_tabbar_duanlian_unselect, R.mipmap.icon_tabbar_zuoye_unselect, R.mipmap.icon_tabbar_me_unselect};
    //选中时icon
    private int[] selectIcon = {R.mipmap.icon_tabbar_xueshen_select, R.mipmap.icon_tabbar_duanlian_select, R.mipmap.icon_tabbar_zuoye_select, R.mipmap.icon_tabbar_me_select};


    private CommonFragmentAdapter fragmentAdapter;

    private MaterialDialog openBlueDialog;

    private Dialog createDialog;

    private List<Fragment> fragments = new ArrayList<>();

    /**
     * The whole array is passed to requestPermissions; mPermissionList only decides whether a
     * request is needed.
     */
    String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * Filled by initPermission with the entries of permissions not yet granted.
     */
    List<String> mPermissionList = new ArrayList<>();

    /**
     * Matched in onRequestPermissionsResult so results of other requests are ignored.
     */
    private final int mRequestCode = 100;

    AlertDialog mPermissionDialog;

    /**
     * Set to true only when no permission in the result was denied.
     */
    private boolean isPermissionGranted = false;

    /**
     * Time of the last counted back press; starting at 0 means the first press always shows the
     * hint instead of exiting.
     */
    private long firstTime = 0;

    String mPackName = "com.coach.star";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * On 6.0 and above the version check is started from the permission flow instead of here; the
     * tabs and user info load either way.
     */
    @Override
    protected void initEventAndData() {
        BarUtils.setStatusBarLightMode(this, true);
        //6.0才用动态权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            initPermission();
        } else {
            //进行检测升级
            checkUpdate(false);

        }
        setNavigationBar();

        getUserInfo();


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main2;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MainPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the launcher icon badge count each time this screen returns to the front.
        ShortcutBadger.removeCount(this);
    }

    //底部导航栏设置
    private void setNavigationBar() {
        // Positions here (students 0, drill 1, match 2, mine 3) are the indexes that setTab and
        // changeTab use.
        fragments.add(StudentManagerFragment.newInstance());
        fragments.add(DrillStudentFragment.newInstance());
        fragments.add(TabMatchFragment.newInstance(null));
        fragments.add(TabMineFragment.newInstance());
        navigationBar.
                titleItems(tabText).//设置文字
                normalIconItems(normalIcon).//未选中icon
                selectIconItems(selectIcon).//选中icon
                        normalTextColor(getResources().getColor(R.color.color_AAAAAA)).//文字未选中颜色
                        selectTextColor(getResources().getColor(R.color.color_FD5F49)).//选中颜色
                        fragmentList(fragments).//添加fragment
                anim(null).
                centerLayoutRule(1).
                centerLayoutBottomMargin(0).
                centerAlignBottom(true).
                fragmentManager(getSupportFragmentManager()).
                setOnTabClickListener(new EasyNavigationBar.OnTabClickListener() {
                    @Override
                    public boolean onTabSelectEvent(View view, int position) {
                        //监听底部导航栏点击事件
                        setTab(position);
                        return false;
                    }

                    @Override
                    public boolean onTabReSelectEvent(View view, int position) {
                        return false;
                    }
                }).canScroll(false).mode(0).build();
    }


    /**
     * Picks the status bar icon style per tab: tab 1 turns light mode off, tabs 0, 2 and 3 turn it
     * on. Tab 0 also posts a PageRefreshEvent with key "checkHome" on the EventBus.
     */
    private void setTab(int tab) {
        switch (tab) {
            case 0:
                EventBus.getDefault().post(new PageRefreshEvent("checkHome"));
                BarUtils.setStatusBarLightMode(this, true);
                break;
            case 1:
                BarUtils.setStatusBarLightMode(this, false);
                break;
            case 2:
                BarUtils.setStatusBarLightMode(this, true);
                break;
            case 3:
                BarUtils.setStatusBarLightMode(this, true);
                break;
            case 4:
                BarUtils.setStatusBarLightMode(this, false);
                break;
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    protected void initBarStyle(View view) {

    }

    public void getUserInfo() {
        // On success the result goes into the static App.schUserBO for other screens to read; on
        // failure only a toast is shown and the earlier value stays.
        HttpServerImpl.getUserInfoApp().subscribe(new HttpResultSubscriber<SchUserBO>() {
            @Override
            public void onSuccess(SchUserBO schUserBO) {
                App.schUserBO = schUserBO;
            }

            @Override
            public void onFiled(String message) {
                showToast(message);
            }
        });
    }

    @Override
    protected String getLogTag() {
        return "MainActivity %s";
    }


    /**
     * isShowTip decides whether an "already latest" toast appears when there is no update; server
     * errors always show their message.
     */
    public void checkUpdate(boolean isShowTip) {
        HttpServerImpl.getVersion().subscribe(new HttpResultSubscriber<VersionBO>() {
            @Override
            public void onSuccess(VersionBO bo) {


                String versionNum = bo.getVersionNum();
                // A server version with no dot, such as "2", is treated as not newer.
                if (StringUtils.isNotEmpty(versionNum) && versionNum.contains(".")) {
                    // Compared part by part, so 1.1 is newer than 1.0.5.
                    String[] newVersion = versionNum.split("\\.");
                    String[] currentVersion = AppUtils.getAppVersionName().split("\\.");
                    try {
                        int compare = 0;
                        // Runs until one part differs, with missing parts counted as 0 and parts
                        // compared as numbers. Example: "2.0" against "2.0.0" gives 0 at every
                        // index, so no update; "1.2.10" against "1.2.9" gives 10 > 9, so update.
                        for (int i = 0; compare == 0 && i < Math.max(newVersion.length, currentVersion.length); i++) {
                            compare = Long.compare(i < newVersion.length ? Long.parseLong(newVersion[i]) : 0,
                                    i < currentVersion.length ? Long.parseLong(currentVersion[i]) : 0);
                        }
                        if (compare > 0)
                            createCustomDialogTwo(bo);
                        else {
                            if (isShowTip)
                                showToast("当前已是最新版本！");
                        }
                    } catch (Exception e) {
                        if (isShowTip)
                            showToast("当前已是最新版本！");
                    }
                } else {
                    if (isShowTip)
                        showToast("当前已是最新版本！");
                }
            }

            @Override
            public void onFiled(String message) {
                showToast(message);
            }
        });
    }

    /**
     * 返回桌面
     */
    public void moveToStack() {
        moveTaskToBack(true);
    }

    /**
     * Uses hide rather than dismiss, so the dialog object stays and can be shown again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HideDialogEvent event) {
        if (createDialog != null) {
            createDialog.hide();
        }
    }


    @Override
    public void showError(int errorCode) {

    }

    @Override
    public void showError(String message) {
        showMsg(message);
    }


    /**
     * 跳转外部fragment
     *
     * @param index
     */
    private void changeTab(int index) {
        // Guards against an index past the tab count; false here means no smooth scroll.
        if (navigationBar != null && index < navigationBar.getTitleItems().length) {
            //smoothScroll
            navigationBar.selectTab(index, false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void switechFragment(SwitchMainEvent event) {
        changeTab(3);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageRefresh(PageRefreshEvent event) {
        Log.i(getLogTag(), "收到  " + event.getKey());
        if ("selectFind".equals(event.getKey())) {
            changeTab(1);
        } else if ("selectJump".equals(event.getKey())) {
            changeTab(1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // conn is non-null only after downApk has run, so unbinding is skipped when nothing was
        // bound.
        if (mMyService != null)
            mMyService.cancelDownLoad();
        if (conn != null)
            unbindService(conn);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long secondTime = System.currentTimeMillis();
            if (secondTime - firstTime > 2000) {//如果两次按键时间间隔大于2秒，则不退出
                showToast("再按一次退出程序");
                firstTime = secondTime;//更新firstTime
                return true;
            } else {//两次按键小于2秒时，退出应用
                if (mMyService != null)
                    mMyService.cancelDownLoad();
                AppManager.getAppManager().finishAllActivity();
                System.exit(0);
            }
        }
        return super.onKeyUp(keyCode, event);
    }


    //权限判断和申请
    private void initPermission() {

        // Cleared first so repeated calls do not pile up duplicate entries.
        mPermissionList.clear();//清空没有通过的权限

        //逐个判断你要的权限是否已经通过

        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permissions[i]);//添加还未授予的权限
            }
        }
        log("initPermission: " + mPermissionList.toString());
        //申请权限
        if (mPermissionList.size() > 0) {//有权限没有通过，需要申请
            // The answer arrives in onRequestPermissionsResult, which then runs the version check.
            ActivityCompat.requestPermissions(this, permissions, mRequestCode);
        } else {
            //说明权限都已经通过，可以做你想做的事情去
            checkUpdate(false);
        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any denied entry opens the dialog that points to the settings page. The version check
        // runs in both branches, so a denial does not block updates.
        if (mRequestCode == requestCode) {
            boolean hasPermissionDismiss = false;//有权限没有通过
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    hasPermissionDismiss = true;
                }
            }
            if (hasPermissionDismiss) {
                showPermissionDialog();
                checkUpdate(false);
            } else {
                //全部权限通过，可以进行下一步操作。。。
                isPermissionGranted = true;
                checkUpdate(false);
            }
        }
    }


    /**
     * Builds the update dialog on whatever activity AppManager reports as current. When
     * getForceUpdate() is 1 the cancel button is hidden, leaving only the confirm button.
     * Confirming starts the download and then closes the dialog.
     */
    private void createCustomDialogTwo(VersionBO bo) {
        Activity activity = AppManager.getAppManager().curremtActivity();
        BaseDialog mDialog = new BaseDialog(activity, R.style.BaseDialog, R.layout.custom_dialog_two_layout);
        AppCompatButton commit = mDialog.findViewById(R.id.commit);
        TextView cancle = mDialog.findViewById(R.id.cancle);
        cancle.setVisibility(bo.getForceUpdate() == 1 ? View.GONE : View.VISIBLE);
        commit.setOnClickListener(v -> {
            downApk(MainActivity.this, bo.getVersionUrl());
            mDialog.dismiss();
        });
        cancle.setOnClickListener(v -> {
            mDialog.dismiss();
        });
        mDialog.show();
    }

    /**
     * Created once by downApk and reused for later binds; onDestroy unbinds it when it is set.
     */
    private ServiceConnection conn;
    /**
     * Set only when the service connects; used to cancel the download on destroy, on exit and on
     * disconnect.
     */
    private DownloadService mMyService;

    /**
     * Binds DownloadService with BIND_AUTO_CREATE, so the service is started if it is not running.
     * Once connected, the binder gives the service, which downloads the URL. On completion the
     * file at filePath is passed to AppUtils.installApp; on failure a toast shows the message.
     */
    public void downApk(Context context, final String mDownloadUrl) {
        if (conn == null) {
            conn = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    DownloadService.DownloadBinder binder = (DownloadService.DownloadBinder) service;
                    mMyService = binder.getService();
                    mMyService.downApk(mDownloadUrl, new DownloadService.DownloadCallback() {
                        @Override
                        public void onPrepare() {

                        }

                        @Override
                        public void onProgress(int progress) {

                        }

                        @Override
                        public void onComplete(String filePath) {
                            AppUtils.installApp(filePath);
                        }

                        @Override
                        public void onFail(String msg) {
                            showToast(msg);
                        }
                    });
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    // The service may be gone without a connection ever being made, hence the null
                    // check.
                    if (mMyService != null) {
                        mMyService.cancelDownLoad();
                    }
                }
            };
        }
        context.bindService(new Intent(context, DownloadService.class), conn, Context.BIND_AUTO_CREATE);
    }


    /**
     * 显示权限对话框
     */
    private void showPermissionDialog() {
        // Built once on first need and reused on later denials.
        if (null == mPermissionDialog) {
            mPermissionDialog = new AlertDialog.Builder(this)
                    .setMessage("已禁用权限，请手动授予")
                    .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            cancelPermissionDialog();

                            // Opens this app's system details page, where the user can grant the
                            // denied permissions by hand.
                            Uri packageURI = Uri.parse("package:" + getPackageName());
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            cancelPermissionDialog();
                        }
                    })
                    .create();
        }
        mPermissionDialog.show();
    }

    /**
     * 关闭对话框
     */
    private void cancelPermissionDialog() {
        // Closes the dialog but keeps the instance, so showPermissionDialog can show it again
        // without rebuilding it.
        mPermissionDialog.cancel();
    }


}
