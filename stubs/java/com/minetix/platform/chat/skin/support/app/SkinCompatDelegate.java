/*
 * Stand-in (skin-support, see SkinCompatManager): the inflater factory of the chat's screens. It
 * makes the skin-aware version of the plain views (TextView, EditText, the layouts), makes the
 * other views by their class name, and keeps those that apply a skin or a text font, so that
 * applySkin and applyTextFont reach them again.
 */
package com.minetix.platform.chat.skin.support.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.minetix.platform.chat.skin.support.constraint.SkinCompatConstraintLayout;
import com.minetix.platform.chat.skin.support.widget.SkinCompatEditText;
import com.minetix.platform.chat.skin.support.widget.SkinCompatFrameLayout;
import com.minetix.platform.chat.skin.support.widget.SkinCompatLinearLayout;
import com.minetix.platform.chat.skin.support.widget.SkinCompatRelativeLayout;
import com.minetix.platform.chat.skin.support.widget.SkinCompatSupportable;
import com.minetix.platform.chat.skin.support.widget.SkinCompatTextView;
import com.minetix.platform.chat.skin.support.widget.TextFontSupportable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SkinCompatDelegate implements LayoutInflater.Factory2 {
    private final List<WeakReference<View>> mViews = new ArrayList<>();

    private SkinCompatDelegate() {
    }

    public static SkinCompatDelegate create(Context context) {
        // The context is not kept here, unlike skin-support's own delegate, which holds it.
        return new SkinCompatDelegate();
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        View view = createView(name, context, attrs);
        if (view instanceof SkinCompatSupportable || view instanceof TextFontSupportable) {
            synchronized (mViews) {
                mViews.add(new WeakReference<>(view));
            }
        }
        return view;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return onCreateView(null, name, context, attrs);
    }

    /**
     * Views come only from this fixed table or by full class name; skin-support's delegate also
     * asks the inflaters registered with SkinCompatManager.
     */
    private static View createView(String name, Context context, AttributeSet attrs) {
        switch (name) {
            case "TextView": return new SkinCompatTextView(context, attrs);
            case "EditText": return new SkinCompatEditText(context, attrs);
            case "FrameLayout": return new SkinCompatFrameLayout(context, attrs);
            case "LinearLayout": return new SkinCompatLinearLayout(context, attrs);
            case "RelativeLayout": return new SkinCompatRelativeLayout(context, attrs);
            case "androidx.constraintlayout.widget.ConstraintLayout": return new SkinCompatConstraintLayout(context, attrs);
            default:
        }
        if (name.indexOf('.') < 0) {
            return null;
        }
        try {
            return (View) Class.forName(name, false, context.getClassLoader())
                    .getConstructor(Context.class, AttributeSet.class).newInstance(context, attrs);
        } catch (ReflectiveOperationException | ClassCastException e) {
            return null;
        }
    }

    private List<View> liveViews() {
        List<View> views = new ArrayList<>();
        synchronized (mViews) {
            for (int i = mViews.size() - 1; i >= 0; i--) {
                View view = mViews.get(i).get();
                if (view == null) {
                    mViews.remove(i);
                } else {
                    views.add(view);
                }
            }
        }
        return views;
    }

    public void applySkin() {
        for (View view : liveViews()) {
            if (view instanceof SkinCompatSupportable) {
                ((SkinCompatSupportable) view).applySkin();
            }
        }
    }

    public void applyTextFont() {
        for (View view : liveViews()) {
            if (view instanceof TextFontSupportable) {
                ((TextFontSupportable) view).applyTextFont();
            }
        }
    }
}
