/*
 * Holds one animation entry from JSON: name, thumbnail, fps and anim_data. Gson maps each field by
 * its key, and each value is kept as a String. Getters give read-only access, and Serializable
 * lets an instance be placed in Intent extras.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Animation implements Serializable {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("thumbnail")
    @Expose
    private String thumbnail;
    @SerializedName("fps")
    @Expose
    private String fps;
    @SerializedName("anim_data")
    @Expose
    private String animData;

    public String getAnimData() {
        return animData;
    }

    public String getFps() {
        return fps;
    }

    public String getName() {
        return name;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
