/*
 * A loading dialog built in code that the user cannot cancel, drawn as a rounded, dark,
 * translucent panel with a spinner and a white message. isSmall picks a compact horizontal row
 * with an 18dp spinner and corner radius 10. Otherwise it uses a vertical stack with a 50dp
 * spinner and radius 20, and show() then sets the window width to 110dp. The layout is built once
 * in the constructor from isSmall and msg.
 */
package com.dalrolio.sdk.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;

import com.dalrolio.sdk.base.ui.R;
import com.dalrolio.sdk.ui.utils.UIUtils;

public class ProgressDialog extends Dialog {
    /**
     * Final because both initView and show read it and the layout is never rebuilt.
     */
    private final boolean isSmall;
    public ProgressDialog(@NonNull Context context, boolean isSmall, String msg) {
        super(context, R.style.ProgressDialogTheme);
        this.isSmall = isSmall;
        initView(context, msg);
    }

    private void initView(Context context, String msg) {
        // Neither the back key nor an outside touch closes it; only a dismiss call from code does.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        LinearLayout parentLayout = new LinearLayout(context);
        parentLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        parentLayout.setGravity(Gravity.CENTER);
        if(isSmall){
            parentLayout.setOrientation(LinearLayout.HORIZONTAL);
            int padding = UIUtils.dp2px(context, 10);
            parentLayout.setPadding(padding, padding, padding, padding);
        }else{
            parentLayout.setOrientation(LinearLayout.VERTICAL);
        }
        // The eight values are x and y radii for the four corners, in raw pixels rather than dp.
        float[] round = isSmall ? new float[]{10,10,10,10,10,10,10,10} :
                new float[]{20,20,20,20,20,20,20,20};
        // Null inset and inner radii give a solid rounded rectangle with no hole.
        RoundRectShape roundRectShape = new RoundRectShape(round, null, null);
        ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
        // When drawn, this drawable alpha is combined with the paint colour's own 0xdf alpha, so
        // the panel is more see-through than either value alone.
        shapeDrawable.setAlpha(230);
        shapeDrawable.getPaint().setColor(0xdf000000);
        shapeDrawable.getPaint().setStyle(Paint.Style.FILL);
        parentLayout.setBackgroundDrawable(shapeDrawable);
        ProgressBar progressBar = new ProgressBar(context);
        LayoutParams progressParams;
        if(isSmall) {
            progressParams = new LayoutParams(UIUtils.dp2px(context, 18), UIUtils.dp2px(context, 18));
            // The gap between spinner and text is 20 raw pixels, not dp.
            progressParams.rightMargin = 20;
        }else{
            progressParams = new LayoutParams(UIUtils.dp2px(context,50), UIUtils.dp2px(context,50));
            progressParams.gravity = Gravity.CENTER;
            int padding = UIUtils.dp2px(context, 12);
            // The 12dp padding on each side shrinks the drawn spinner inside the 50dp box to about
            // 26dp.
            progressBar.setPadding(padding, padding, padding, padding);
        }
        progressBar.setLayoutParams(progressParams);

        progressBar.setIndeterminateDrawable(AppCompatResources.getDrawable(context, R.drawable.ep_widget_rotate_loading));
        parentLayout.addView(progressBar);
        TextView textView = new TextView(context);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        if(!isSmall){
            textParams.gravity = Gravity.CENTER;
            // In vertical mode the text is centred with an 8dp bottom margin.
            textParams.setMargins(0, 0, 0, UIUtils.dp2px(context, 8));
        }
        textView.setLayoutParams(textParams);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setText(msg);
        textView.setTextColor(Color.WHITE);
        parentLayout.addView(textView);

        setContentView(parentLayout);
    }

    @Override
    public void show() {
        super.show();
        // Only the large style is narrowed; the small one keeps the width its theme gives.
        if(!isSmall && getWindow() != null) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.width = UIUtils.dp2px(getContext(), 110);
            getWindow().setAttributes(params);
        }
    }
}
