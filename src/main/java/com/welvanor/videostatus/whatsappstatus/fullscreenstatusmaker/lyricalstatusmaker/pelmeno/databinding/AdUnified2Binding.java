/*
 * Holds the NativeAdView root of a native ad layout. There is no inflate method, so an instance
 * can only come from the private constructor, and only the root is kept and returned by getRoot.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class AdUnified2Binding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  /**
   * None of the nine child parameters is stored, including the Button taken for the install
   * action. adView is passed separately from rootView, although both are NativeAdView.
   */
  private AdUnified2Binding(@NonNull NativeAdView rootView, @NonNull NativeAdView adView,
      @NonNull ImageView imgAdIcon, @NonNull TextView txtAdHeading, @NonNull Button btAdInstall,
      @NonNull TextView txtAdBody, @NonNull MediaView mVAd, @NonNull TextView txtAdPrice,
      @NonNull RatingBar rbAd, @NonNull TextView txtAdStore) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }
}
