/*
 * Builds a binding over a RelativeLayout root whose layout and child ids come from the generated R
 * class rather than literal numbers. Renaming or removing one of these views in the layout XML
 * therefore shows up as a compile error here.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.R;

/**
 * inflate() looks up the container, the title and the app bar. It keeps the FrameLayout and drops the TextView
 * and the AppBarLayout passed to the constructor.
 */
public final class ActivitySelectPhotoBinding implements ViewBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Private and reachable only through inflate(), which passes the children in lookup order once
     * all three exist.
     */
    private ActivitySelectPhotoBinding(@NonNull RelativeLayout relativeLayout, @NonNull FrameLayout frameLayout2, @NonNull TextView textView, @NonNull AppBarLayout appBarLayout) {
        this.rootView = relativeLayout;
        this.frameLayout = frameLayout2;
    }

    @NonNull
    public static ActivitySelectPhotoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passing no parent means the root's layout attributes are not applied until the caller
        // attaches getRoot().
        View inflate = layoutInflater.inflate(R.layout.activity_select_photo, null, false);
        // i follows each lookup, so the message names the first view that is missing.
        int i = R.id.photoContainer;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.photoContainer);
        if (frameLayout != null) {
            i = R.id.selectPhotoTitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.selectPhotoTitle);
            if (textView != null) {
                i = R.id.appBar;
                AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(inflate, R.id.appBar);
                if (appBarLayout != null) {
                    // The root is cast to RelativeLayout only here, after all three children were
                    // found.
                    return new ActivitySelectPhotoBinding((RelativeLayout) inflate, frameLayout, textView, appBarLayout);
                }
            }
        }
        // getResourceName(i) yields the resource name of the missing child, such as the app bar's
        // name when only the app bar is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
