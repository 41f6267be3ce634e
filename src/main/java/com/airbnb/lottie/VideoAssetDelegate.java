/*
 * Turns a video asset at a given time into a bitmap or null.
 */
package com.airbnb.lottie;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public interface VideoAssetDelegate {
    @Nullable
    Bitmap a(LottieVideoAsset asset, int time);
}
