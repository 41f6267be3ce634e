/*
 * Holds one category as Gson reads it; being Serializable, a Zip can be put into an Intent or
 * Bundle.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Gson model for one category of the "zips" array: its name, icon and animations.
 */
public class Zip implements Serializable {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("icon")
    @Expose
    private String icon;
    @SerializedName("animations")
    @Expose
    private ArrayList<Animation> animations;

    /**
     * Returns the stored list itself, so changes to it show in this Zip; it is null when the JSON
     * lacked the key.
     */
    public ArrayList<Animation> getAnimations() {
        return animations;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
