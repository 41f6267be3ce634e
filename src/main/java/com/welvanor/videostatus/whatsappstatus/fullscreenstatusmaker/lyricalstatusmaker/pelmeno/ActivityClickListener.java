/*
 * Routes a view click to the static click handler of one of three screens, chosen by the
 * constructor that built the listener. Each constructor fixes the type code and the target
 * instance, and onClick casts the target back to that screen's type.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno;

import android.view.View;

final public class ActivityClickListener implements View.OnClickListener {
    // Selects which activity handles the click
    public final int type;
    public final Object target;

    public ActivityClickListener(PreviewActivity activity) {
        this.type = 0;
        this.target = activity;
    }

    public ActivityClickListener(Settings settings) {
        this.type = 1;
        this.target = settings;
    }

    public ActivityClickListener(SplashScreen splashScreen) {
        this.type = 2;
        this.target = splashScreen;
    }

    @Override // android.view.View.OnClickListener
    
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                PreviewActivity.onPreviewViewClick((PreviewActivity) this.target, view);
                return;
            case 1:
                Settings.onSettingsViewClick((Settings) this.target, view);
                return;
            // Only the constructors set type, and the one code left is 2, so this branch handles
            // SplashScreen.
            default:
                SplashScreen.onSplashViewClick((SplashScreen) this.target, view);
                return;
        }
    }
}
