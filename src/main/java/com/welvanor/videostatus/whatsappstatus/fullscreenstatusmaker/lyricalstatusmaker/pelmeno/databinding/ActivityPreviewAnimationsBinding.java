/*
 * Inflates a layout whose root is a LinearLayout and binds its AdView, TextView and RecyclerView
 * to typed fields, while also requiring an ImageView and an inner LinearLayout to be present.
 * inflate() checks the five children in order and throws on the first one missing; getRoot()
 * returns the inflated root.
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

import com.google.android.gms.ads.AdView;

public final class ActivityPreviewAnimationsBinding implements ViewBinding {
    @NonNull
    public final AdView adView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textView;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Parameter order follows the lookup order in inflate(), where the TextView is checked before
     * the RecyclerView, which differs from the field declaration order.
     */
    private ActivityPreviewAnimationsBinding(@NonNull LinearLayout linearLayout, @NonNull AdView adView2, @NonNull TextView textView2, @NonNull RecyclerView recyclerView2, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.adView = adView2;
        this.textView = textView2;
        this.recyclerView = recyclerView2;
    }

    @NonNull
    public static ActivityPreviewAnimationsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(2131558435, null, false);
        // i is advanced before every lookup, so the exception names the first missing child. For
        // example, if the AdView and TextView are found but the RecyclerView is absent, i holds
        // the RecyclerView's id.
        int i = 2131361865;
        AdView adView2 = (AdView) ViewBindings.findChildViewById(inflate, 2131361865);
        if (adView2 != null) {
            i = 2131361923;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131361923);
            if (textView2 != null) {
                i = 2131361924;
                RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131361924);
                if (recyclerView2 != null) {
                    i = 2131362194;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362194);
                    if (imageView != null) {
                        i = 2131362358;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362358);
                        if (linearLayout != null) {
                            // The root is cast to LinearLayout only after all five children exist,
                            // so a missing child is reported first.
                            return new ActivityPreviewAnimationsBinding((LinearLayout) inflate, adView2, textView2, recyclerView2, imageView, linearLayout);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @NonNull
    public LinearLayout getRoot() {
        // The return type narrows ViewBinding's View to LinearLayout, so callers need no cast.
        return this.rootView;
    }
}
