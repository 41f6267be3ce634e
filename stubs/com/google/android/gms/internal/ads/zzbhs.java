// Stand-in for Google Mobile Ads (play-services-ads): the SDK's internal MobileAds singleton, under the
// obfuscated names App calls (e() = instance, f(...) = initialize). There is nothing to initialize.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class zzbhs {
    private static final zzbhs INSTANCE = new zzbhs();

    public static zzbhs e() {
        return INSTANCE;
    }

    public void f(Context context, String appId, Object onInitializationCompleteListener) {
    }
}
