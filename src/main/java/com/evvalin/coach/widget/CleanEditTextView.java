/*
 * Extends the compat edit text with a clear icon drawn in the right compound-drawable slot, and a
 * tap on that icon empties the field. The icon appears only while the field holds text and is
 * enabled. Text changes and focus changes both switch it through setClearIconVisible, which
 * replaces only the right slot and keeps the other three drawables. Focus changes and
 * after-text-change events are also passed to optional callbacks set by the owner. A static helper
 * builds a horizontal shake animation.
 */
package com.evvalin.coach.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import com.evvalin.coach.R;
import com.evvalin.coach.utils.CommUtil;

/**
 * EditText 的扩展类
 */

public class CleanEditTextView extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {

    /**
     * Optional callback told of each focus change after the icon has been updated; when it is
     * null, nothing is forwarded.
     */
    private MyFocusChange mMyFocusChange;
    private MyTextWatch mTextWatch;


    public void setMyFocusChange(MyFocusChange mMyFocusChange) {
        this.mMyFocusChange = mMyFocusChange;
    }

    public void setTextWatch(MyTextWatch mTextWatch) {
        this.mTextWatch = mTextWatch;
    }

    public CleanEditTextView(Context context) {
        this(context, null);
        mContext=context;
    }

    public CleanEditTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
        mContext=context;
    }

    public CleanEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Set before init(), which reads mContext when the layout gave no right drawable; the
        // assignments in the shorter constructors run only after this constructor has finished.
        mContext=context;
        init();
    }


    /**
     * 删除按钮的引用
     */
    private Drawable mClearDrawable;
    private Context mContext;

    private void init() {
        //获取EditText的DrawableRight,假如没有设置我们就使用默认的图片,获取图片的顺序是左上右下（0,1,2,3,）
        mClearDrawable = getCompoundDrawables()[2];
        // Falls back to the bundled clear icon when no right drawable was set.
        if (mClearDrawable == null) {
            mClearDrawable = CommUtil.getDrawable(mContext,R.drawable.icon_clear);
        }
        // Bounds must be set here because setCompoundDrawables, unlike the intrinsic-bounds
        // variant, draws with whatever bounds the drawable already has.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        //默认设置隐藏图标
        setClearIconVisible(false);
        //设置焦点改变的监听
        setOnFocusChangeListener(this);
        //设置输入框里面内容发生改变的监听
        addTextChangedListener(this);
    }

    /**
     * 因为我们不能直接给EditText设置点击事件，所以我们用记住我们按下的位置来模拟点击事件
     * 当我们按下的位置，在EditText的宽度 - 图标距离右边EditText的宽度 和EditText的宽度 -控件离右边的距离之间就算点击了删除图标
     *
     * @param event
     * @return
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Acts only while the icon is showing, so a touch on the right edge of an empty field is
        // handled normally.
        if (getCompoundDrawables()[2] != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Both checks test the x position. A release between the icon's left edge and the
                // right padding counts as a tap on the icon; for example, width 300, right padding
                // 10 and an icon 40 wide give x in (250, 290).
                boolean isInnerWidth = (event.getX() > (getWidth() - getPaddingRight() - mClearDrawable.getIntrinsicWidth()));
                boolean isInnerHeight = (event.getX() < (getWidth() - getPaddingRight()));
                if (isInnerWidth && isInnerHeight) {
                    // Clearing the text fires onTextChanged, which hides the icon again; the event
                    // still goes on to the superclass below.
                    this.setText("");
                }
            }
        }
        return super.onTouchEvent(event);
    }


    /**
     * 点击焦点发生改变的监听
     *
     * @param v
     * @param hasFocus
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // On regaining focus, the icon shows only if the field already holds text.
            boolean isVisible = getText().length() > 0;
            setClearIconVisible(isVisible);
        } else {
            setClearIconVisible(false);
        }

        if (this.mMyFocusChange != null) {
            this.mMyFocusChange.focusChange(hasFocus);
        }

    }

    /**
     * 当输入框里面内容发生改变的监听
     *
     * @param s
     * @param start
     * @param before
     * @param count
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //当输入框没有内容的时候就不显示小叉图标
        if (s.length() > 0) {
            // This runs whatever the focus state, so text set from code while the field is
            // unfocused also shows the icon.
            setClearIconVisible(true);
        } else {
            setClearIconVisible(false);
        }
    }

    /**
     * 设置小叉的显示和影藏
     *
     * @param visible
     */
    protected void setClearIconVisible(boolean visible) {
        // A disabled field never shows the icon, whatever is asked.
        Drawable right = visible && isEnabled() ? mClearDrawable : null;
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (this.mTextWatch != null) {
            this.mTextWatch.afterTextChanged(s);
        }
    }

    public void setShakeAnimation() {
        this.setAnimation(shakeAnimation(5));
    }

    public static Animation shakeAnimation(int counts) {
        // CycleInterpolator outputs a sine, so the 10 pixel x shift becomes a swing of up to 10
        // pixels to either side, repeated counts times over the 1000 ms; for example, 5 gives one
        // swing every 200 ms.
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(1000);
        return translateAnimation;

    }


    public interface MyFocusChange {
        void focusChange(boolean hasFoucs);
    }


    public interface MyTextWatch {
        void afterTextChanged(Editable s);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }
}
