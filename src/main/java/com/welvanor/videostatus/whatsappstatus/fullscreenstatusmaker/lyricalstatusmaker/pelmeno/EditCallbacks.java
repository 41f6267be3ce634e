/*
 * One object serves either as a Lottie image-asset delegate for an EditActivity or as a
 * mobile-ffmpeg statistics callback for an EditActivity$2, depending on which constructor built
 * it.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno;

import android.graphics.Bitmap;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieImageAsset;
import com.arthenica.mobileffmpeg.Statistics;
import com.arthenica.mobileffmpeg.StatisticsCallback;

public final class EditCallbacks implements ImageAssetDelegate, StatisticsCallback {
    public final int kind;
    public final Object target;

    /**
     * Kind 0 makes fetchBitmap use decodeAssetBitmap; any other value uses
     * decodeAssetBitmapRedraw.
     */
    public EditCallbacks(EditActivity editActivity, int i) {
        this.kind = i;
        this.target = editActivity;
    }

    public EditCallbacks(EditActivity$2 editActivity$2) {
        this.kind = 2;
        this.target = editActivity$2;
    }

    /**
     * Valid only on an instance built with an EditActivity, since target is cast to that type.
     */
    @Override // com.airbnb.lottie.ImageAssetDelegate
    public final Bitmap fetchBitmap(LottieImageAsset lottieImageAsset) {
        switch (this.kind) {
            case 0:
                return EditActivity.decodeAssetBitmap((EditActivity) this.target, lottieImageAsset);
            default:
                return EditActivity.decodeAssetBitmapRedraw((EditActivity) this.target, lottieImageAsset);
        }
    }

    /**
     * Valid only on an instance from the EditActivity$2 constructor; each statistics update is
     * passed on unchanged.
     */
    @Override // com.arthenica.mobileffmpeg.StatisticsCallback
    public final void apply(Statistics statistics) {
        EditActivity$2.relayStatistics((EditActivity$2) this.target, statistics);
    }
}
