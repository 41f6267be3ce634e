/*
 * Inflates the splash screen layout, checks that its Lottie animation view and its logo image
 * exist, and wraps the RelativeLayout root. Both children are looked up in order but only
 * verified. The constructor keeps just the root, so getRoot is the only view reachable through
 * this holder.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * simpleLottieAnim and splashLogo must be present for construction to happen, but they are
   * dropped here and not exposed as fields.
   */
  private ActivitySplashScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView simpleLottieAnim, @NonNull ImageView splashLogo) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.activity_splash_screen, null, false);
    // Because id is advanced before each lookup, a missing logo reports R.id.splash_logo rather
    // than the animation's ID.
    int id = R.id.simpleLottieAnim;
    LottieAnimationView simpleLottieAnim = ViewBindings.findChildViewById(view, R.id.simpleLottieAnim);
    if (simpleLottieAnim != null) {
      id = R.id.splash_logo;
      ImageView splashLogo = ViewBindings.findChildViewById(view, R.id.splash_logo);
      if (splashLogo != null) {
        return new ActivitySplashScreenBinding((RelativeLayout) view, simpleLottieAnim, splashLogo);
      }
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
