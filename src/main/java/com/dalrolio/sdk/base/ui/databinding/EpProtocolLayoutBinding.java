/*
 * Gives typed access to the protocol screen layout: a RelativeLayout root with back and close
 * image buttons, a title text view and a WebView for content. inflate inflates the layout
 * unattached, adds it to a parent on request and passes it to bind. bind finds all four children
 * by id before constructing the object, so the public fields are never null.
 */
package com.dalrolio.sdk.base.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolio.sdk.base.ui.R;

public final class EpProtocolLayoutBinding implements ViewBinding {
    public final ImageButton ibBack;
    public final ImageButton ibClose;
    private final RelativeLayout rootView;
    public final TextView tvTitle;
    public final WebView webContent;

    private EpProtocolLayoutBinding(RelativeLayout rootView, ImageButton ibBack, ImageButton ibClose, TextView tvTitle, WebView webContent) {
        this.rootView = rootView;
        this.ibBack = ibBack;
        this.ibClose = ibClose;
        this.tvTitle = tvTitle;
        this.webContent = webContent;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static EpProtocolLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EpProtocolLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout root instead of the parent, which
        // bind requires; attachToParent true with a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.ep_protocol_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EpProtocolLayoutBinding bind(View rootView) {
        // Lookups run back, close, title, then web content, and stop at the first null. i is
        // updated before each lookup, so it names the missing view in the exception.
        int i = R.id.ib_back;
        ImageButton ibBack = (ImageButton) ViewBindings.findChildViewById(rootView, i);
        if (ibBack != null) {
            i = R.id.ib_close;
            ImageButton ibClose = (ImageButton) ViewBindings.findChildViewById(rootView, i);
            if (ibClose != null) {
                i = R.id.tv_title;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (tvTitle != null) {
                    i = R.id.web_content;
                    WebView webContent = (WebView) ViewBindings.findChildViewById(rootView, i);
                    if (webContent != null) {
                        // The cast assumes the root is a RelativeLayout; any other root type
                        // throws ClassCastException.
                        return new EpProtocolLayoutBinding((RelativeLayout) rootView, ibBack, ibClose, tvTitle, webContent);
                    }
                }
            }
        }
        // For example, a layout without tv_title passes the back and close lookups, leaves i at
        // R.id.tv_title, and the message ends with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
