/*
 * Inflates a layout whose root is a DrawerLayout and binds an AdView, two RecyclerViews, a
 * FloatingActionButton, a LottieAnimationView and a NavigationView to typed fields, while also
 * requiring an ImageView to exist. inflate() checks each child in a fixed nested order and throws
 * on the first one missing, naming it. The root DrawerLayout is exposed twice, through getRoot()
 * and through the drawerLayout field, and both refer to one object.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final AdView adView;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final FloatingActionButton floatingActionButton;
    @NonNull
    public final LottieAnimationView lottieAnimationView;
    @NonNull
    public final NavigationView navigationView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView secondRecyclerView;
    @NonNull
    private final DrawerLayout rootView;

    /**
     * drawerLayout2 and drawerLayout3 receive the same instance from inflate(), so rootView and
     * drawerLayout are two names for the inflated root.
     */
    private ActivityMainBinding(@NonNull DrawerLayout drawerLayout2, @NonNull AdView adView2, @NonNull RecyclerView recyclerView2, @NonNull DrawerLayout drawerLayout3, @NonNull FloatingActionButton floatingActionButton2, @NonNull RecyclerView recyclerView3, @NonNull LottieAnimationView lottieAnimationView2, @NonNull ImageView imageView, @NonNull NavigationView navigationView2) {
        this.rootView = drawerLayout2;
        this.adView = adView2;
        // recyclerView is bound to the first RecyclerView looked up, and secondRecyclerView,
        // below, to the second.
        this.recyclerView = recyclerView2;
        this.drawerLayout = drawerLayout3;
        this.floatingActionButton = floatingActionButton2;
        this.secondRecyclerView = recyclerView3;
        this.lottieAnimationView = lottieAnimationView2;
        this.navigationView = navigationView2;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so nothing is attached here; the caller must install getRoot()
        // itself.
        View inflate = layoutInflater.inflate(2131558431, null, false);
        // i tracks the current lookup. If the ad view, the first one checked, is absent, i still
        // holds its initial value and the message names it.
        int i = 2131361865;
        AdView adView2 = (AdView) ViewBindings.findChildViewById(inflate, 2131361865);
        if (adView2 != null) {
            i = 2131361922;
            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131361922);
            if (recyclerView2 != null) {
                // The root is cast to DrawerLayout here, midway through the lookups. A root of
                // another type therefore throws ClassCastException before the FloatingActionButton
                // and later children are checked, whereas the other bindings cast only once every
                // child is found.
                DrawerLayout drawerLayout2 = (DrawerLayout) inflate;
                i = 2131362028;
                FloatingActionButton floatingActionButton2 = (FloatingActionButton) ViewBindings.findChildViewById(inflate, 2131362028);
                if (floatingActionButton2 != null) {
                    i = 2131362088;
                    RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362088);
                    if (recyclerView3 != null) {
                        i = 2131362105;
                        LottieAnimationView lottieAnimationView2 = (LottieAnimationView) ViewBindings.findChildViewById(inflate, 2131362105);
                        if (lottieAnimationView2 != null) {
                            i = 2131362129;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362129);
                            if (imageView != null) {
                                i = 2131362170;
                                NavigationView navigationView2 = (NavigationView) ViewBindings.findChildViewById(inflate, 2131362170);
                                if (navigationView2 != null) {
                                    return new ActivityMainBinding(drawerLayout2, adView2, recyclerView2, drawerLayout2, floatingActionButton2, recyclerView3, lottieAnimationView2, imageView, navigationView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @NonNull
    public DrawerLayout getRoot() {
        return this.rootView;
    }
}
