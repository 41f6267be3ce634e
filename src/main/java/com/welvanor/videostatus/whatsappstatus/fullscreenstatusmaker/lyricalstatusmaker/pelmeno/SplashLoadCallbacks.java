/*
 * Bridges two unrelated callbacks: a mobile-ffmpeg execution result for an EditActivity$2 with a
 * String, and the splash screen's data-loaded event for a SplashScreen with its App.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno;

import com.arthenica.mobileffmpeg.ExecuteCallback;

public final class SplashLoadCallbacks implements ExecuteCallback, SplashScreen.DataLoad {
    /**
     * Holds the App or the String, while target holds the SplashScreen or the EditActivity$2. Each
     * callback casts both, so it is valid only on an instance from its matching constructor.
     */
    public final Object data;
    public final Object target;

    public SplashLoadCallbacks(SplashScreen splashScreen, App app) {
        this.target = splashScreen;
        this.data = app;
    }

    public SplashLoadCallbacks(EditActivity$2 editActivity$2, String str) {
        this.target = editActivity$2;
        this.data = str;
    }

    @Override // com.arthenica.mobileffmpeg.ExecuteCallback
    public final void apply(long j, int i) {
        EditActivity$2.relaySaved((EditActivity$2) this.target, (String) this.data, j, i);
    }

    @Override // com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.SplashScreen.DataLoad
    public final void onDataLoaded(PostData postData) {
        SplashScreen.handleDataLoaded((SplashScreen) this.target, (App) this.data, postData);
    }
}
