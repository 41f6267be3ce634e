package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.databinding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * This binding has no inflate or bind method here. It keeps the FrameLayout and drops the TextView
 * and the AppBarLayout passed to the constructor.
 */
public final class ActivitySelectPhotoBinding implements ViewBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    private final RelativeLayout rootView;

    private ActivitySelectPhotoBinding(@NonNull RelativeLayout relativeLayout, @NonNull FrameLayout frameLayout2, @NonNull TextView textView, @NonNull AppBarLayout appBarLayout) {
        this.rootView = relativeLayout;
        this.frameLayout = frameLayout2;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
