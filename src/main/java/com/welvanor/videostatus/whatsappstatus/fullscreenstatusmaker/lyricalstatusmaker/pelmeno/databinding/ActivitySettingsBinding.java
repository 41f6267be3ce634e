/*
 * Inflates a layout whose root is a LinearLayout and binds its one required ImageView. If that
 * child is absent, it throws a NullPointerException that names the id.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySettingsBinding implements ViewBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    private final LinearLayout rootView;

    private ActivitySettingsBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView2) {
        this.rootView = linearLayout;
        this.imageView = imageView2;
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(2131558437, null, false);
        // The id is written twice, here and in the message below, because there is no i variable,
        // so both occurrences must change together.
        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, 2131361898);
        if (imageView2 != null) {
            // The root is cast to LinearLayout only after the ImageView was found.
            return new ActivitySettingsBinding((LinearLayout) inflate, imageView2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131361898)));
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
