/*
 * Runs the "mine" tab, which shows the user's name, school and avatar plus an unread-notice badge,
 * and routes taps to MineMainActivity modes, the message list or MainActivity's update check.
 * Requests go out through MinePresenter calls, and results come back through getUserInfo and
 * getUnReadNoticeCountData, which fill the views and hide the shared LoadingUtil indicator. Unread
 * counts are requested from initEventAndData, onResume and each onSupportVisible. The user is
 * reloaded on each onSupportVisible and on a "refreshUser" PageRefreshEvent. Back presses are
 * always consumed and, under MainActivity, passed to moveToStack.
 */
package com.evvalin.coach.ui.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evvalin.coach.R;
import com.evvalin.coach.app.App;
import com.evvalin.coach.base.BaseFragment;
import com.evvalin.coach.common.fragment.ShareChannelDialogFragment;
import com.evvalin.coach.event.model.PageRefreshEvent;
import com.evvalin.coach.pojo.po.SchUserBO;
import com.evvalin.coach.pojo.po.ShareBO;
import com.evvalin.coach.ui.activity.MainActivity;
import com.evvalin.coach.ui.mine.activity.MessageTotalActivity;
import com.evvalin.coach.ui.mine.activity.MineMainActivity;
import com.evvalin.coach.ui.mine.contract.MineContract;
import com.evvalin.coach.ui.mine.presenter.MinePresenter;
import com.evvalin.coach.utils.LoadingUtil;
import com.evvalin.coach.utils.ShareUtils;
import com.evvalin.commonlibrary.apt.SingleClick;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TabMineFragment extends BaseFragment<MinePresenter> implements MineContract.View {

    @BindView(R.id.user_head_img)
    CircleImageView user_head_img;
    @BindView(R.id.user_name)
    TextView user_name;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.to_notice)
    ImageView toNotice;
    @BindView(R.id.notice_iv)
    TextView notice_iv;

    public static TabMineFragment newInstance() {
        TabMineFragment tabMineFragment = new TabMineFragment();
        tabMineFragment.setArguments(new Bundle());
        return tabMineFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab_mine;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MinePresenter();
    }

    @Override
    protected String getLogTag() {
        return getClass().getSimpleName();
    }

    @Override
    protected void initEventAndData() {
        mPresenter.getNoReadMessageCount();
    }

    @OnClick({R.id.mine_to_help, R.id.mine_to_setting, R.id.mine_to_update, R.id.user_head_img, R.id.to_notice, R.id.mine_to_course})
    @SingleClick
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.user_head_img://个人信息
                // intent is declared in this case but is in scope for the whole switch, so each
                // later case assigns a fresh one.
                Intent intent = new Intent();
                // Each case passes its own arg_mode to MineMainActivity: 11 here, then 1, 15 and 2
                // below.
                intent.putExtra("arg_mode", 11);
                intent.setClass(mContext, MineMainActivity.class);
                startActivity(intent);
                break;
            case R.id.mine_to_help://帮助中心
                intent = new Intent();
                intent.putExtra("arg_mode", 1);
                intent.setClass(_mActivity, MineMainActivity.class);
                startActivity(intent);
                break;
            case R.id.mine_to_course://我的课程
                intent = new Intent();
                intent.putExtra("arg_mode", 15);
                intent.setClass(_mActivity, MineMainActivity.class);
                startActivity(intent);
                break;
            case R.id.mine_to_setting://设置
                intent = new Intent();
                intent.putExtra("arg_mode", 2);
                intent.setClass(_mActivity, MineMainActivity.class);
                startActivity(intent);
                break;
            case R.id.mine_to_update://检测更新
                FragmentActivity activity = getActivity();
                // The update check runs only when the fragment is hosted by MainActivity; under
                // any other host the click does nothing.
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).checkUpdate(true);
                }
                break;
            case R.id.to_notice://消息
                intent = new Intent();
                intent.setClass(_mActivity, MessageTotalActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * 获取用户信息成功
     */
    @Override
    public void getUserInfo(SchUserBO schUserBO) {
        hideProgress();
        // Stores the user in the app-wide App.schUserBO field before filling the views.
        App.schUserBO = schUserBO;

        //设置用户名和学校
        if (TextUtils.isEmpty(schUserBO.getNickName())) {
            user_name.setText(schUserBO.getUsername());
        } else {
            user_name.setText(schUserBO.getNickName());
        }
        tvSchool.setText(schUserBO.getSchoolName());


        // The first placeholder is overwritten by the sex check: 0 keeps pic_avatar, and any other
        // value, such as 1, gives pic_avatar_female.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.mipmap.pic_avatar);
        if (schUserBO.getSex() == 0) {
            requestOptions.placeholder(R.mipmap.pic_avatar);
        } else {
            requestOptions.placeholder(R.mipmap.pic_avatar_female);

        }
        //加载头像
        Glide.with(getActivity())
                .load(schUserBO.getImage())
                .apply(requestOptions)
                .into(user_head_img);
    }

    private void showShareDialog() {
        // The chosen channel position goes to the presenter's shareWx, and its result comes back
        // through getShareToWechat.
        ShareChannelDialogFragment.show(getChildFragmentManager(), new ShareChannelDialogFragment.OnItemClickCallback() {
            @Override
            public void selectItem(int position) {
                mPresenter.shareWx(position);
            }
        });
    }

    @Override
    public void getUnReadNoticeCountData(int count) {
        hideProgress();
        // Any count above 0 shows the badge, while 0 or a negative count hides it.
        if (count > 0) {
            notice_iv.setVisibility(View.VISIBLE);
        } else {
            notice_iv.setVisibility(View.GONE);
        }
    }

    @Override
    public void getShareToWechat(ShareBO shareBo, int shareChannel) {
        // Stops the loading indicator before handing the share content and channel to ShareUtils.
        LoadingUtil.getInstance().stopLoading();
        ShareUtils.shareApp(shareChannel, shareBo);
        ShareUtils.addShare(0, 5, shareChannel);
    }

    @Override
    public boolean onBackPressedSupport() {
        // Always returns true, so the back press is consumed here; under MainActivity it calls
        // moveToStack, and under any other host back does nothing.
        if (_mActivity instanceof MainActivity) {
            ((MainActivity) _mActivity).moveToStack();
        }
        return true;
    }

    @Override
    public void showProgress() {
        LoadingUtil.getInstance().showLoading();
    }

    @Override
    public void hideProgress() {
        LoadingUtil.getInstance().stopLoading();
    }

    @Override
    public void showError(String message) {
        showToast(message);
        hideProgress();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Recounts unread notices on every resume, so the badge reflects changes made on other
        // screens.
        mPresenter.getNoReadMessageCount();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        requestData();
    }

    private void requestData() {
        // The loading indicator is shown once; whichever of the two replies arrives first hides
        // it, since both result callbacks call hideProgress.
        showProgress();
        mPresenter.getUserInfo();
        mPresenter.getNoReadMessageCount();
    }

    /***
     * 刷新页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageRefresh(PageRefreshEvent event) {
        Log.i(getLogTag(), "收到  " + event.getKey());
        // Only the "refreshUser" key reloads the user, and that reload does not show the loading
        // indicator.
        if ("refreshUser".equals(event.getKey())) {
            mPresenter.getUserInfo();
        }
    }

    @Override
    public void showError(int errorCode) {
    }
}
