/*
 * Retrofit service with one GET call that fetches a ZipManager from a URL given per call.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ApiClass {

    /**
     * Retrofit takes the request URL from this argument and resolves a relative one against the
     * base URL.
     */
    @GET
    Call<ZipManager> fetchZip(@Url String url);
}
