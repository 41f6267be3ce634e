/*
 * Inflates a layout whose root is a RelativeLayout and binds seven children to public final
 * fields: two ImageViews, a LinearLayout, a LottieAnimationView, a FrameLayout, a nested
 * RelativeLayout and a VideoView. inflate() looks each one up in a fixed nested order and
 * constructs the binding only when all seven exist; otherwise it throws, naming the first missing
 * child. getRoot() returns the outer RelativeLayout, while the relativeLayout field holds a nested
 * child.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityPreviewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final LottieAnimationView lottieAnimationView;
    @NonNull
    public final ImageView secondImageView;
    /**
     * relativeLayout is a child found by id inside the root, not the root itself, which only
     * getRoot() returns.
     */
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final VideoView videoView;
    @NonNull
    private final RelativeLayout rootView;

    /**
     * All seven children are stored. The parameters mirror the lookup order in inflate(), which
     * differs from the field declaration order.
     */
    private ActivityPreviewBinding(@NonNull RelativeLayout relativeLayout2, @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout2, @NonNull LottieAnimationView lottieAnimationView2, @NonNull FrameLayout frameLayout2, @NonNull ImageView imageView3, @NonNull RelativeLayout relativeLayout3, @NonNull VideoView videoView2) {
        this.rootView = relativeLayout2;
        this.imageView = imageView2;
        this.linearLayout = linearLayout2;
        this.lottieAnimationView = lottieAnimationView2;
        this.frameLayout = frameLayout2;
        // secondImageView is bound to the later of the two ImageViews looked up, and imageView to
        // the earlier.
        this.secondImageView = imageView3;
        this.relativeLayout = relativeLayout3;
        this.videoView = videoView2;
    }

    @NonNull
    public static ActivityPreviewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(2131558434, null, false);
        // i moves to each id just before its lookup. If, say, the VideoView, which is checked
        // last, is missing, the six earlier lookups succeeded and i names the VideoView.
        int i = 2131361897;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131361897);
        if (imageView != null) {
            i = 2131361963;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131361963);
            if (linearLayout != null) {
                i = 2131362105;
                LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, 2131362105);
                if (lottieAnimationView != null) {
                    i = 2131362169;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131362169);
                    if (frameLayout != null) {
                        i = 2131362213;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, 2131362213);
                        if (imageView2 != null) {
                            i = 2131362214;
                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, 2131362214);
                            if (relativeLayout != null) {
                                i = 2131362380;
                                VideoView videoView = (VideoView) ViewBindings.findChildViewById(inflate, 2131362380);
                                if (videoView != null) {
                                    // The root is cast to RelativeLayout only on this path, so a
                                    // missing child is reported before a wrong root type would be.
                                    return new ActivityPreviewBinding((RelativeLayout) inflate, imageView, linearLayout, lottieAnimationView, frameLayout, imageView2, relativeLayout, videoView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Callers get either a complete binding or this exception, never a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
