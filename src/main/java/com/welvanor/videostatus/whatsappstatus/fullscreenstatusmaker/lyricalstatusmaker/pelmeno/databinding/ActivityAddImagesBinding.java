/*
 * Inflates a layout whose root is a LinearLayout and binds an AdView, a RecyclerView and a
 * TextView from it to typed final fields. If any required child is absent, it fails at once.
 * inflate() creates the view tree, looks up each child by id in a fixed order and passes them to
 * the private constructor. getRoot() then returns that same root for the caller to attach.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

public final class ActivityAddImagesBinding implements ViewBinding {
    @NonNull
    public final AdView adView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    private final LinearLayout rootView;

    private ActivityAddImagesBinding(@NonNull LinearLayout linearLayout, @NonNull AdView adView2, @NonNull RecyclerView recyclerView2, @NonNull TextView textView2, @NonNull LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.adView = adView2;
        this.recyclerView = recyclerView2;
        this.titleText = textView2;
    }

    @NonNull
    public static ActivityAddImagesBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // The layout is inflated with no parent and is not attached, so the caller must add
        // getRoot() to a window or container itself.
        View inflate = layoutInflater.inflate(2131558428, null, false);
        // i is set to each id just before that id is looked up, so when a lookup returns null the
        // exception below names that view. For example, if the ad view is found and the list is
        // missing, i holds the list's id.
        int i = 2131361865;
        AdView adView2 = (AdView) ViewBindings.findChildViewById(inflate, 2131361865);
        if (adView2 != null) {
            i = 2131361875;
            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131361875);
            if (recyclerView2 != null) {
                i = 2131361961;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131361961);
                if (textView2 != null) {
                    i = 2131362358;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362358);
                    if (linearLayout != null) {
                        return new ActivityAddImagesBinding((LinearLayout) inflate, adView2, recyclerView2, textView2, linearLayout);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
