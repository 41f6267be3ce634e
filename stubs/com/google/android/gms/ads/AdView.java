// Stand-in for Google Mobile Ads (play-services-ads): a banner slot that stays empty; loads never deliver an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Never delivers an ad. */
    public void loadAd(AdRequest request) {
    }
}
