/*
 * Inflates a layout whose root is a RelativeLayout and binds eight of its children to public final
 * fields. The bound children include a GiftVideoView, two LottieAnimationViews, a FrameLayout, a
 * ProgressBar and several text and image views. inflate() walks thirteen child lookups in one
 * fixed order, each nested inside the previous null check, so control reaches the constructor only
 * when every child exists. The first missing child ends the walk, and its id, kept in i, becomes
 * the exception message. getRoot() hands back the inflated RelativeLayout for the caller to
 * attach.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mirelio.ratiolayout.RatioRelativeLayout;
import com.vinesh.lottieplayer.GiftVideoView;

public final class ActivityEditBinding implements ViewBinding {
    @NonNull
    public final FrameLayout nativeAdContainer;
    @NonNull
    public final GiftVideoView videoView;
    @NonNull
    public final ImageView previewOverlay;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final LottieAnimationView previewHint;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView percentText;
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Parameters follow the lookup order in inflate(). Several share a type (two ImageViews, three
     * TextViews, two LottieAnimationViews), so the compiler cannot catch a swapped argument, and a
     * swap would bind a field to the wrong view.
     */
    private ActivityEditBinding(@NonNull RelativeLayout relativeLayout, @NonNull LinearLayout linearLayout, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull TextView textView, @NonNull GiftVideoView giftVideoView2, @NonNull LottieAnimationView lottieAnimationView, @NonNull LottieAnimationView lottieAnimationView2, @NonNull FrameLayout frameLayout2, @NonNull TextView textView2, @NonNull RatioRelativeLayout ratioRelativeLayout, @NonNull TextView textView3, @NonNull ProgressBar progressBar2, @NonNull LinearLayout linearLayout2) {
        this.rootView = relativeLayout;
        // previewOverlay is bound to the second ImageView looked up, not the first.
        this.previewOverlay = imageView3;
        this.videoView = giftVideoView2;
        // animationView gets the first LottieAnimationView found and previewHint gets the second,
        // following the lookup order in inflate().
        this.animationView = lottieAnimationView;
        this.previewHint = lottieAnimationView2;
        this.nativeAdContainer = frameLayout2;
        // hintText is bound to the second TextView looked up and percentText to the third.
        this.hintText = textView2;
        this.percentText = textView3;
        this.progressBar = progressBar2;
    }

    @NonNull
    public static ActivityEditBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflated without a parent, so the root's own layout_ attributes are not applied here;
        // the caller attaches getRoot() itself.
        View inflate = layoutInflater.inflate(2131558430, null, false);
        // i always holds the id of the lookup in progress, and each nested if moves it forward.
        // For example, if the ProgressBar lookup returns null after eleven successes, i is that
        // ProgressBar's id.
        int i = 2131361874;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131361874);
        if (linearLayout != null) {
            i = 2131361897;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, 2131361897);
            if (imageView2 != null) {
                i = 2131361915;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, 2131361915);
                if (imageView3 != null) {
                    i = 2131361923;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131361923);
                    if (textView != null) {
                        i = 2131362037;
                        // These casts rely on the layout declaring each id on a view of the cast
                        // type. A view of another type under the same id throws ClassCastException
                        // instead of the NullPointerException below.
                        GiftVideoView giftVideoView2 = (GiftVideoView) ViewBindings.findChildViewById(inflate, 2131362037);
                        if (giftVideoView2 != null) {
                            i = 2131362103;
                            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, 2131362103);
                            if (lottieAnimationView != null) {
                                i = 2131362105;
                                LottieAnimationView lottieAnimationView2 = (LottieAnimationView) ViewBindings.findChildViewById(inflate, 2131362105);
                                if (lottieAnimationView2 != null) {
                                    i = 2131362169;
                                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131362169);
                                    if (frameLayout != null) {
                                        i = 2131362211;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131362211);
                                        if (textView2 != null) {
                                            i = 2131362214;
                                            RatioRelativeLayout ratioRelativeLayout = (RatioRelativeLayout) ViewBindings.findChildViewById(inflate, 2131362214);
                                            if (ratioRelativeLayout != null) {
                                                i = 2131362219;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131362219);
                                                if (textView3 != null) {
                                                    i = 2131362222;
                                                    ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(inflate, 2131362222);
                                                    if (progressBar2 != null) {
                                                        i = 2131362358;
                                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362358);
                                                        if (linearLayout2 != null) {
                                                            // The root is cast to RelativeLayout only on this
                                                            // success path, after all thirteen children were
                                                            // found.
                                                            return new ActivityEditBinding((RelativeLayout) inflate, linearLayout, imageView2, imageView3, textView, giftVideoView2, lottieAnimationView, lottieAnimationView2, frameLayout, textView2, ratioRelativeLayout, textView3, progressBar2, linearLayout2);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName resolves i to a name for the message. The NullPointerException then
        // propagates to whoever called inflate(), and no binding is created.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
