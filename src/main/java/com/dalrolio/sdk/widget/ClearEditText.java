/*
 * An EditText that shows a clear icon at its end while it has focus and holds text, and empties
 * the text when a tap is released on that icon. It registers itself as its own focus, text and
 * editor-action listener. onFocusChange and onTextChanged show or hide the icon through
 * setClearIconVisible, and the shared hasFocus flag stops text changes from showing the icon while
 * the field is unfocused. onTouchEvent stores in touchable whether the last release hit the icon,
 * and performClick reads it to decide whether to clear.
 */
package com.dalrolio.sdk.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnFocusChangeListener;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.res.ResourcesCompat;

import com.dalrolio.sdk.base.ui.R;
import com.dalrolio.sdk.ui.utils.UIUtils;

/**
 * 带清除所有内容图标的EditText
 */
public class ClearEditText extends AppCompatEditText implements OnFocusChangeListener, TextWatcher, OnEditorActionListener {
    /**
     * Kept even while hidden so setClearIconVisible(true) can put it back. It is the end drawable
     * from the layout if one was given, else the bundled icon sized 20dp square at alpha 128 of
     * 255.
     */
    private Drawable mClearDrawable;
    /**
     * Updated on each release while the icon is showing; when the icon is hidden it keeps its
     * previous value.
     */
    private boolean touchable = false;
    private boolean hasFocus;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        // The relative array is ordered start, top, end, bottom, so index 2 is the end drawable.
        Drawable[] drawables = getCompoundDrawablesRelative();
        if(drawables[2] != null){
            mClearDrawable = drawables[2];
        }else{
            mClearDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ep_widget_clear,null);
            if (mClearDrawable != null) {
                mClearDrawable.setBounds(0, 0, UIUtils.dp2px(getContext(), 20), UIUtils.dp2px(getContext(), 20));
                mClearDrawable.setAlpha(128);
            }
            setCompoundDrawablesRelative(drawables[0],drawables[1],mClearDrawable,drawables[3]);
        }
        // Starts hidden; the drawable is removed from the view but kept in mClearDrawable.
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
        setLongClickable(false);
        setOnEditorActionListener(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Drawable[] drawables = getCompoundDrawablesRelative();
            // A null end drawable means the icon is hidden, so releases then pass straight to the
            // superclass.
            if (drawables[2] != null) {
                boolean isInnerWidth;
                // The hit band runs from the left edge of the drawable area to the right padding,
                // measured from the right edge; with width 300, paddingRight 10 and total right
                // padding 50, x must lie between 250 and 290.
                isInnerWidth = (event.getX() > (getWidth() - getTotalPaddingRight()))
                        && (event.getX() < ((getWidth() - getPaddingRight())));
                touchable = isInnerWidth;
                if (isInnerWidth) {
                    performClick();
                }
                // Runs after every release while the icon shows: clearFocus fires
                // onFocusChange(false), which hides the icon, and requestFocus fires
                // onFocusChange(true), which shows it again if text remains.
                resetFocus();
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if(touchable) {
            // Clearing fires onTextChanged with length 0, which hides the icon while focused.
            setText("");
        }
        return true;
    }

    private void resetFocus(){
        clearFocus();
        setFocusable(true);
        setFocusableInTouchMode(true);
        requestFocus();
        setLongClickable(false);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFocus = hasFocus;
        if(hasFocus){
            setClearIconVisible(!TextUtils.isEmpty(getText()));
        } else {
            setClearIconVisible(false);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        // Text set while unfocused never reveals the icon; focus gain rechecks it instead.
        if (hasFocus ){
            setClearIconVisible(s.length() > 0);
        }
    }

    protected void setClearIconVisible(boolean visible) {
        Drawable right = visible ? mClearDrawable : null;
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(drawables[0], drawables[1], right, drawables[3]);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_DONE
                || actionId == EditorInfo.IME_ACTION_GO
                || actionId == EditorInfo.IME_ACTION_NEXT
                || actionId == EditorInfo.IME_ACTION_SEND) {
            clearFocus();
        }
        // Returning false lets the default editor-action handling still run after focus is
        // dropped.
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

}
