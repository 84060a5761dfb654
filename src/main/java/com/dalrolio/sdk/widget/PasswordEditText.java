/*
 * An EditText whose end eye icon toggles between showing and hiding the password. Its touch
 * listener catches a release in the icon area. handleDrawableEndClick then swaps the input type
 * between visible-password and hidden-password text, swaps the icon to match, and keeps the cursor
 * at the end. The start, top and bottom drawables used for each swap come from a snapshot taken
 * once at construction.
 */
package com.dalrolio.sdk.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.res.ResourcesCompat;

import com.dalrolio.sdk.base.ui.R;
import com.dalrolio.sdk.ui.utils.UIUtils;

public class PasswordEditText extends AppCompatEditText implements View.OnTouchListener {
    /**
     * Snapshot from initView; each toggle writes its start, top and bottom entries back, replacing
     * any set later.
     */
    private Drawable[] drawables;
    private Drawable mToggleDrawable;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
        drawables = getCompoundDrawablesRelative();
        if(drawables[2] != null){
            // A layout-supplied end drawable is only used until the first toggle, which switches
            // to the bundled icons.
            mToggleDrawable = drawables[2];
        }else{
            mToggleDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ep_widget_hide,null);
            if (mToggleDrawable != null) {
                mToggleDrawable.setBounds(0, 0, UIUtils.dp2px(getContext(), 24), UIUtils.dp2px(getContext(), 24));
            }
            setCompoundDrawablesRelative(drawables[0],drawables[1],mToggleDrawable,drawables[3]);
        }
        setLongClickable(false);
        setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_UP){
            Rect rect = getCompoundDrawablesRelative()[2].getBounds();
            // The hit area is the icon width plus end padding, measured from the right edge;
            // releases there are consumed.
            if(event.getX() >= (getWidth() - getPaddingEnd() - rect.width())){
                handleDrawableEndClick();
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void handleDrawableEndClick(){
        // Exact equality holds only for the visible-password text value that the other branch
        // sets. Any other input type, including the initial one, switches to visible.
        if(getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)){
            // The hide icon goes with hidden input and the show icon with visible input.
            mToggleDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ep_widget_hide,null);
            setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }else{
            mToggleDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ep_widget_show,null);
            setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
        // A fresh drawable is fetched each toggle and has no bounds, so it needs its 24dp square
        // size again to be drawn.
        mToggleDrawable.setBounds(0,0, UIUtils.dp2px(getContext(),24),UIUtils.dp2px(getContext(),24));
        // Puts the cursor after the last character, or at 0 when there is no text.
        setSelection(getText() != null ? getText().length() : 0);
        setCompoundDrawablesRelative(drawables[0],drawables[1],mToggleDrawable,drawables[3]);
    }

}
