/*
 * Runs the first screen of the login flow and chooses between a first-run welcome path and a
 * direct jump to login or the main screen. On the first run, as tracked by the isFirst flag in
 * App.spUtils, it shows a consent popup in front of a three-page pager; accepting reveals the
 * pager, and ThreeFragment's button later clears the flag and opens LoginActivity. On later runs
 * startJump reads the stored token. With no token it replaces itself with NewLoginFragment;
 * otherwise SplashPresenter's answer arrives in getUserInfo or getUserInfoError, which pick the
 * next screen.
 */
package com.evvalin.coach.ui.login.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.evvalin.coach.R;
import com.evvalin.coach.app.App;
import com.evvalin.coach.base.BaseFragment;
import com.evvalin.coach.model.http.RetrofitHelper;
import com.evvalin.coach.pojo.po.SchUserBO;
import com.evvalin.coach.pojo.po.UserBO;
import com.evvalin.coach.ui.WebMainActivity;
import com.evvalin.coach.ui.activity.MainActivity;
import com.evvalin.coach.ui.login.MyPagerAdapter;
import com.evvalin.coach.ui.login.activity.LoginActivity;
import com.evvalin.coach.ui.login.contract.SplashContract;
import com.evvalin.coach.ui.login.presenter.SplashPresenter;
import com.evvalin.coach.utils.ToastUtil;

import java.util.ArrayList;

import me.yokeyword.fragmentation.anim.DefaultNoAnimator;

/**
 * @packgename com.evvalin.coach.ui.login.fragment
 */
public final class SplashFragment extends BaseFragment<SplashPresenter> implements
SplashContract.View {

  private static final String TAG = "SplashFragment";


  @BindView(R.id.splash_layout)
  RelativeLayout splashLayout;
  @BindView(R.id.tablayout)
  TabLayout tablayout;
  @BindView(R.id.viewPager)
  ViewPager viewPager;
  @BindView(R.id.mKaishi_image)
  AppCompatImageView mKaishi_image;

  /**
   * Tab titles, kept the same length as mFragments: three entries each, all empty strings.
   */
  private ArrayList<String> list_Title = new ArrayList<>();
  private ArrayList<Fragment> mFragments = new ArrayList<>();
  private OneFragment oneFragment;
  private TwoFragment twoFragment;
  private ThreeFragment threeFragment;

  /**
   * The arguments Bundle is empty, but setting it means getArguments returns a Bundle rather than
   * null.
   */
  public static SplashFragment newInstance() {
    Bundle args = new Bundle();
    SplashFragment fragment = new SplashFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_splash;
  }

  @Override protected void initPresenter() {
    mPresenter = new SplashPresenter(new RetrofitHelper());
  }

  /**
   * The three welcome pages and the pager are built on every start, before the isFirst check, even
   * when the flag sends the user straight on.
   */
  @Override protected void initEventAndData() {

    oneFragment = new OneFragment();
    twoFragment = new TwoFragment();
    threeFragment = new ThreeFragment();

    mFragments.add(oneFragment);
    mFragments.add(twoFragment);
    mFragments.add(threeFragment);

    list_Title.add("");
    list_Title.add("");
    list_Title.add("");

    viewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager(), getContext(),mFragments,list_Title));
    // setupWithViewPager creates one tab per adapter page, so with empty titles the tabs serve
    // only as page indicators.
    tablayout.setupWithViewPager(viewPager);

    // Turns off fragment transition animations for the host activity before any startWithPop below
    // runs.
    _mActivity.setFragmentAnimator(new DefaultNoAnimator());
    // isFirst defaults to true when unset, so a fresh install takes this branch until
    // ThreeFragment stores false.
    if(App.spUtils.getBoolean("isFirst",true)){


      // The popup is posted on splashLayout with a 500 ms delay, so it opens after the layout is
      // on screen rather than during setup, and only if the fragment is still there by then.
      splashLayout.postDelayed(() -> { if (isAdded()) showDialog(); },500);

      // The route address preference is written only on the first run; later runs keep whatever
      // value is stored.
      App.spUtils.put("pref_route_address","http://192.168.0.111/");
    }else {
      startJump();
    }
  }

  @Override
  public void onSupportVisible() {
    super.onSupportVisible();

  }

  /**
   * Loads the saved token into App.token. An empty or null token (StringUtils.isEmpty) leads to
   * the login page; any other value starts a user-info request whose result comes back through
   * getUserInfo or getUserInfoError.
   */
  private void startJump() {
    App.token = App.spUtils.getString("pref_key_token");
    if (StringUtils.isEmpty(App.token)) {
      // The status bar is changed before the login fragment takes over; changeStatusBar does
      // nothing unless the host is a LoginActivity.
      changeStatusBar();

      // startWithPop removes this fragment as the new one starts, so going back from login does
      // not return to the splash.
      startWithPop(NewLoginFragment.newInstance(null));
    } else {
      mPresenter.getUserInfo();
    }

  }

  private void changeStatusBar() {
    FragmentActivity activity = getActivity();
    if (activity instanceof LoginActivity) {
      ((LoginActivity) activity).setStatusBar();
    }
  }

  @Override
  public boolean onBackPressedSupport() {
    // Back finishes the whole activity and returns true, so the default back handling does not
    // also run.
    _mActivity.finish();
    return true;
  }

  @Override protected String getLogTag() {
    return TAG;
  }

  /**
   * 获得用户信息成功
   */
  @Override public void getUserInfo(UserBO userBO) {
    // Stores the user and saves the token it carries so the next startJump finds it; the time
    // elapsed since LoginActivity started is logged only when that is the host.
    App.userBO = userBO;
    App.spUtils.put("pref_key_token",userBO.getToken());
    FragmentActivity activity = getActivity();
    if (activity instanceof LoginActivity) {
      Log.i(getLogTag(), "totalTime: " + (System.currentTimeMillis() - ((LoginActivity) activity).startCurrentTimeMillis));
    }

    gotoActivity(MainActivity.class, true);
  }

  /**
   * 获得用户信息成功
   */
  @Override public void getUserInfo(SchUserBO schUserBO) {
    // Same steps as the UserBO overload, but the result goes into App.schUserBO.
    App.schUserBO = schUserBO;
    App.spUtils.put("pref_key_token",schUserBO.getToken());
    FragmentActivity activity = getActivity();
    if (activity instanceof LoginActivity) {
      Log.i(getLogTag(), "totalTime: " + (System.currentTimeMillis() - ((LoginActivity) activity).startCurrentTimeMillis));
    }

    gotoActivity(MainActivity.class, true);
  }

  /**
   * 获得用户信息出错
   */
  @Override public void getUserInfoError() {
    // A failed user load sends the user to login; unlike startJump, the status bar is changed
    // after the replacement starts.
    startWithPop(NewLoginFragment.newInstance(null));
    changeStatusBar();
  }

  /**
   * Shows the message as a toast; the int overload and the progress and init callbacks do nothing
   * here.
   */
  @Override public void showError(String message) {
    ToastUtil.show(message);

  }

  @Override public void hideProgress() {

  }

  @Override public void setInitComponentFailed() {

  }

  @Override public void setInitComponentSuccess() {

  }

  @Override public void showError(int resId) {
  }

  @Override public void showProgress() {
  }
  /**
   * Held in a field so the commit button and onDestroyView can dismiss it; it stays null until
   * showDialog runs.
   */
  PopupWindow popupWindow;

  private void showDialog() {
    // 获取LayoutInflater对象
    LayoutInflater layoutInflater = getLayoutInflater();
    // 由layout文件创建一个View对象
    View layout = layoutInflater.inflate(R.layout.dialog_wenxin, null);
    TextView cancle = layout.findViewById(R.id.cancle);
    TextView commit = layout.findViewById(R.id.commit);

    TextView tishi_msg = layout.findViewById(R.id.tishi_msg);
    // Declining the terms ends the whole process with System.exit(0) instead of finishing the
    // activity.
    cancle.setOnClickListener(v -> {
      System.exit(0);
    });
    commit.setOnClickListener(new View.OnClickListener() {
      // Accepting dismisses the popup and replaces the start image with the pager, so the welcome
      // pages appear only after consent.
      @Override public void onClick(View v) {
        popupWindow.dismiss();
        viewPager.setVisibility(View.VISIBLE);
        mKaishi_image.setVisibility(View.GONE);
      }
    });


    SpannableString spannable =
        new SpannableString(getString(R.string.xieyiandtiaokuan2));
    // Offsets come from indexOf on the same string resource. The span lengths 8 and 6 are the
    // character counts of the two bracketed titles, brackets included, so a title found at index
    // 10 covers 10 to 18.
    int start_yonghu = getStringResource(R.string.xieyiandtiaokuan2).indexOf("《用户服务协议》");
    int start_yinsi = getStringResource(R.string.xieyiandtiaokuan2).indexOf("《隐私政策》");
    // If either title is missing, no span is set and the text view keeps the text it was inflated
    // with.
    if(start_yonghu!=-1&&start_yinsi!=-1){
      spannable.setSpan(new ClickableSpan() {
        @Override public void onClick(@NonNull View widget) {

          WebMainActivity.start(getContext(),"https://docs.example/doc/User_Agreement_2022_02_21.html");
        }

        @Override public void updateDrawState(@NonNull TextPaint ds) {
          super.updateDrawState(ds);
          ds.setUnderlineText(false);//取消超链接的下划线
          ds.setColor(Color.parseColor("#7EC7F5"));
        }
      }, start_yonghu, start_yonghu+8, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

      spannable.setSpan(new ClickableSpan() {
        @Override public void onClick(@NonNull View widget) {

          WebMainActivity.start(getContext(),"https://docs.example/doc/User_Privacy_Policy_2022_02_21.html");
        }

        @Override public void updateDrawState(@NonNull TextPaint ds) {
          super.updateDrawState(ds);//注意：要保持原有样式，需要先调用基类方法再进行颜色的设置
          ds.setColor(Color.parseColor("#7EC7F5"));
          ds.setUnderlineText(false);//取消超链接的下划线
        }

      }, start_yinsi, start_yinsi+6, Spanned.SPAN_INCLUSIVE_INCLUSIVE);



      tishi_msg.setText(spannable);
      // A transparent highlight stops a tapped link from drawing a colored background.
      tishi_msg.setHighlightColor(ContextCompat.getColor(getActivity(), R.color.transparent));

    }

    // LinkMovementMethod is what routes taps to the ClickableSpans; it is set even when no spans
    // were added.
    tishi_msg.setMovementMethod(LinkMovementMethod.getInstance());

    // The popup is neither focusable nor closed by outside touches, so tapping around it does not
    // dismiss it; the commit button does.
    popupWindow = new PopupWindow();
    popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    // 设置PopupWindow展示的布局
    popupWindow.setContentView(layout);
    // Width is a fixed 268 dp converted to pixels, and the height follows the content.
    popupWindow.setWidth(SizeUtils.dp2px(268));
    popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    // focusable为true获取焦点，false不获取焦点
    popupWindow.setFocusable(false);
    popupWindow.setOutsideTouchable(false);

    // 显示弹窗 , 在对应View的全局布局中居中显示
    popupWindow.showAtLocation(splashLayout, Gravity.CENTER, 0, 0);


  }

  @Override
  public void onDestroyView() {
    // Dismisses a popup that is still showing before the view goes away, so it does not outlive
    // the splashLayout it was shown on.
    if (popupWindow != null && popupWindow.isShowing()) {
      popupWindow.dismiss();
    }
    super.onDestroyView();
  }

}
