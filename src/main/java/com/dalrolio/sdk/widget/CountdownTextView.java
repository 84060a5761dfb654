/*
 * A countdown label for code resending. beginRun ticks once a second by posting itself with
 * postDelayed, showing the formatted remaining seconds and staying unclickable. Once the count
 * hits zero or stopRun is called, the next tick shows the stop text underlined and makes the view
 * clickable. setTime and setStopText need to be called before beginRun.
 */
package com.dalrolio.sdk.widget;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.dalrolio.sdk.base.ui.R;

import java.util.Locale;

public class CountdownTextView extends AppCompatTextView implements Runnable {
    private int mTime;
    private CharSequence mText;
    private boolean isRun = false;

    public CountdownTextView(Context context) {
        super(context);
    }

    public CountdownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTime(int second) {
        mTime = second;
    }

    public void setStopText(CharSequence text) {
        mText = text;
    }

    public boolean isRun() {
        return isRun;
    }

    public void beginRun() {
        // Drops any pending tick so repeated beginRun calls do not run two chains at once.
        removeCallbacks(this);
        isRun = true;
        run();
    }

    public void stopRun() {
        isRun = false;
    }

    @Override
    public void run() {
        if (isRun) {
            // The decrement comes before display: setTime(60) shows 59 down to 0, and the stop
            // text appears on the next tick, 60 seconds after start.
            computeTime();
            setClickable(false);
            // 设置显示的倒计时时间
            setText(String.format(Locale.ENGLISH, getContext().getString(R.string.widget_regain_code_after), mTime));
            postDelayed(this, 1000);
        } else {
            // mText is wrapped in u tags so it shows underlined; a null mText becomes the text
            // null.
            setText(Html.fromHtml("<u>" + mText + "</u>"));
            setClickable(true);
            removeCallbacks(this);
        }
    }

    /**
     * 计时方法
     */
    private void computeTime() {
        mTime--;
        // The stop test is equality with zero, so the count must start above zero to end.
        if (mTime == 0) {
            stopRun();
        }
    }

}
