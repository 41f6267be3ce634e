package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno;

import java.util.ArrayList;

/**
 * The trending and zip lists of one catalogue response.
 */
public class PostData {
    public final ArrayList<Trending> trendings;
    public final ArrayList<Zip> zips;

    /**
     * The constructor keeps the lists it is given, not copies of them.
     */
    public PostData(ArrayList<Trending> trendings, ArrayList<Zip> zips) {
        this.trendings = trendings;
        this.zips = zips;
    }
}
