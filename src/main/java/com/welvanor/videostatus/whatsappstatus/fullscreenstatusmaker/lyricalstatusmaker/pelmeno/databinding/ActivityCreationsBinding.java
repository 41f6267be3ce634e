/*
 * Inflates a layout whose root is a LinearLayout and exposes its RecyclerView and TextView as
 * typed fields, while also requiring an ImageView to be present. inflate() checks the three
 * children in order and throws on the first one missing; getRoot() returns the inflated root.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCreationsBinding implements ViewBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textView;
    @NonNull
    private final LinearLayout rootView;

    private ActivityCreationsBinding(@NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView2, @NonNull ImageView imageView, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.recyclerView = recyclerView2;
        this.textView = textView2;
    }

    @NonNull
    public static ActivityCreationsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // The root is cast to LinearLayout only after all three lookups succeed. A missing child
        // is therefore reported before any ClassCastException that a root of another type would
        // raise.
        View inflate = layoutInflater.inflate(2131558429, null, false);
        int i = 2131361964;
        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131361964);
        if (recyclerView2 != null) {
            i = 2131362129;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362129);
            if (imageView != null) {
                i = 2131362184;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131362184);
                if (textView2 != null) {
                    return new ActivityCreationsBinding((LinearLayout) inflate, recyclerView2, imageView, textView2);
                }
            }
        }
        // getResourceName turns the id left in i into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
