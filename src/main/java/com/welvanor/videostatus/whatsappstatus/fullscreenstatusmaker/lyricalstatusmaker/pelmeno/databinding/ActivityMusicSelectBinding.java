/*
 * Inflates a layout whose root is a LinearLayout and binds its single RecyclerView, throwing if
 * that child is absent.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMusicSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;

    private ActivityMusicSelectBinding(@NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView2) {
        this.rootView = linearLayout;
        this.recyclerView = recyclerView2;
    }

    @NonNull
    public static ActivityMusicSelectBinding inflate(@NonNull LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(2131558432, null, false);
        // With only one required child there is no i to track. The same id is repeated in the
        // exception message below, so changing one occurrence means changing both.
        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362242);
        if (recyclerView2 != null) {
            // The root is cast to LinearLayout only once the RecyclerView has been found.
            return new ActivityMusicSelectBinding((LinearLayout) inflate, recyclerView2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131362242)));
    }

    @NonNull
    public LinearLayout getRoot() {
        // Returns the root created by inflate(), the same object on every call.
        return this.rootView;
    }
}
