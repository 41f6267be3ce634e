/*
 * Application object that initializes the mobile ads SDK and an Openads instance at startup. It
 * also holds two in-memory lists, trending entries and zips, which screens share through its
 * setters and getters.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno;

import android.content.Context;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

public class App extends MultiDexApplication {

    /**
     * Both lists stay null until their setter is called. The getters return the stored list
     * itself, so a change made by one caller is seen by all.
     */
    private ArrayList<Trending> trendings;
    private ArrayList<Zip> zips;

    public ArrayList<Trending> getTrending() {

        return trendings;
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        MultiDex.install(this);
    }

    public ArrayList<Zip> getZipsData() {
        return zips;
    }

    public void setTrendings(ArrayList<Trending> trendings) {
        this.trendings = trendings;
    }

    public void setZipsData(ArrayList<Zip> zips) {
        this.zips = zips;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Context applicationContext = getApplicationContext();
        // Initializes the mobile ads SDK
        MobileAds.initialize(applicationContext);
        // Created after MobileAds.initialize has been called, and not kept in a field here.
        new Openads(this);
    }
}
