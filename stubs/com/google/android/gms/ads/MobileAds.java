// Stand-in for Google Mobile Ads (play-services-ads): an ad service, not rebuilt; there is nothing to initialize.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {
    }
}
