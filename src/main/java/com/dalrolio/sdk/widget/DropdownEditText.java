/*
 * An EditText whose end dropdown arrow works as a toggle. Its touch listener catches a release in
 * the icon area, flips mExpandStatus, redraws the current icon rotated 180 degrees, and tells
 * OnIconClickListener the new state. expandEndIcon and collapseEndIcon run the same toggle from
 * code only when the state differs, so the arrow direction and mExpandStatus stay in step.
 * Releases elsewhere fall through to normal EditText handling.
 */
package com.dalrolio.sdk.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.res.ResourcesCompat;

import com.dalrolio.sdk.base.ui.R;

public class DropdownEditText extends AppCompatEditText implements View.OnTouchListener {
    /**
     * False means collapsed, with the arrow in its original direction.
     */
    private boolean mExpandStatus;
    private OnIconClickListener mIconClickListener;

    public DropdownEditText(Context context) {
        this(context, null);
    }

    public DropdownEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public DropdownEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
        Drawable[] drawables = getCompoundDrawablesRelative();
        if(drawables[2] == null){
            // The bundled arrow is used only when the layout gave no end drawable, and it is sized
            // to its intrinsic bounds.
            drawables[2] = ResourcesCompat.getDrawable(getResources(), R.drawable.ep_widget_dropdown,null);
            drawables[2].setBounds(0, 0, drawables[2].getIntrinsicWidth(), drawables[2].getIntrinsicHeight());
            setCompoundDrawablesRelative(drawables[0],drawables[1],drawables[2],drawables[3]);
        }
        setLongClickable(false);
        setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_UP){
            Rect rect = getCompoundDrawablesRelative()[2].getBounds();
            // The hit area runs from the icon's width plus end padding before the right edge to
            // that edge; with width 400, paddingEnd 16 and icon width 48, any x of 336 or more
            // counts.
            if(event.getX() >= (getWidth() - getPaddingEnd() - rect.width())){
                handleDrawableEndClick();
                // Consuming the release stops the EditText from also handling it.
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
        mExpandStatus = !mExpandStatus;
        Drawable[] drawables = getCompoundDrawablesRelative();
        // The current end drawable, which after the first toggle is the last rotated bitmap, is
        // drawn into a bitmap at its intrinsic size, so two toggles give back the original
        // direction.
        Bitmap b = Bitmap.createBitmap(drawables[2].getIntrinsicWidth(),drawables[2].getIntrinsicHeight(),Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        drawables[2].setBounds(0, 0, c.getWidth(), c.getHeight());
        drawables[2].draw(c);

        Matrix matrix=new Matrix();
        matrix.postRotate(180f);
        Bitmap rotateB=Bitmap.createBitmap(b,  0,  0,  b.getWidth(),  b.getHeight(),  matrix,  true);
        BitmapDrawable d = new BitmapDrawable(getResources(), rotateB);
        // The intrinsic-bounds variant sizes the new drawable, and onTouch later reads those
        // bounds for the hit test.
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0],drawables[1],d,drawables[3]);
        if(mIconClickListener != null){
            // The listener receives the state after the flip, so true means just expanded.
            mIconClickListener.onIconClick(mExpandStatus);
        }
    }

    public void expandEndIcon(){
        // Does nothing if already expanded; otherwise toggles and also fires the listener.
        if(!mExpandStatus){
            handleDrawableEndClick();
        }
    }

    public void collapseEndIcon(){
        if(mExpandStatus){
            handleDrawableEndClick();
        }
    }

    public void setOnIconClickListener(OnIconClickListener iconClickListener){
        mIconClickListener = iconClickListener;
    }

    public interface OnIconClickListener{
        void onIconClick(boolean expand);
    }
}
