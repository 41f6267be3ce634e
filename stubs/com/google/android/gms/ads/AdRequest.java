// Stand-in for Google Mobile Ads (play-services-ads): an ad service, not rebuilt; no request ever delivers an ad.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
