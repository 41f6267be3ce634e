/*
 * Inflates a layout whose root is a LinearLayout and binds its two RecyclerViews to
 * firstRecyclerView and secondRecyclerView, named in lookup order. It fails on the first one
 * missing.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPicImagesBinding implements ViewBinding {
    @NonNull
    public final RecyclerView firstRecyclerView;
    @NonNull
    public final RecyclerView secondRecyclerView;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private; inflate() calls it only after both lists were found, so neither field is null.
     */
    private ActivityPicImagesBinding(@NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2) {
        this.rootView = linearLayout;
        this.firstRecyclerView = recyclerView;
        this.secondRecyclerView = recyclerView2;
    }

    @NonNull
    public static ActivityPicImagesBinding inflate(@NonNull LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(2131558433, null, false);
        // i starts at the first list's id and moves to the second only after the first was found,
        // so if both are missing the message names the first.
        int i = 2131362030;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362030);
        if (recyclerView != null) {
            i = 2131362071;
            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362071);
            if (recyclerView2 != null) {
                return new ActivityPicImagesBinding((LinearLayout) inflate, recyclerView, recyclerView2);
            }
        }
        // The NullPointerException carries the resource name for i, such as the second list's name
        // when only that list is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
