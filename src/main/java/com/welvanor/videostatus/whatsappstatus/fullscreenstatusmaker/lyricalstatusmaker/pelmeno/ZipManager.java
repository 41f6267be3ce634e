/*
 * Gson model of a JSON object holding two arrays, keyed "trending" and "zips", which are read into
 * Trending and Zip lists.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ZipManager {

    /**
     * Each list stays null when its key is absent, so callers must handle a null list.
     */
    @SerializedName("trending")
    @Expose
    private ArrayList<Trending> trending = null;
    @Expose
    @SerializedName("zips")
    private ArrayList<Zip> zips = null;

    public ArrayList<Trending> getTrending() {
        return trending;
    }

    public ArrayList<Zip> getZips() {
        return zips;
    }
}
