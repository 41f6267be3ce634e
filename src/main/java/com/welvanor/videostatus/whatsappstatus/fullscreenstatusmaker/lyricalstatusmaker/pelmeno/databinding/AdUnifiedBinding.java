/*
 * Holds the NativeAdView root of a native ad layout. There is no inflate method, and getRoot
 * returns the only view the private constructor keeps.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.databinding;

import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class AdUnifiedBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  /**
   * Unlike AdUnified2Binding, btAdInstall here is a TextView rather than a Button. None of the
   * nine child parameters is stored.
   */
  private AdUnifiedBinding(@NonNull NativeAdView rootView, @NonNull NativeAdView adView,
      @NonNull ImageView imgAdIcon, @NonNull TextView txtAdHeading, @NonNull TextView txtAdBody,
      @NonNull TextView btAdInstall, @NonNull MediaView mVAd, @NonNull TextView txtAdPrice,
      @NonNull RatingBar rbAd, @NonNull TextView txtAdStore) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }
}
