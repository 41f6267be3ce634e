/*
 * One audio track's title, artist, URI and duration, kept as millisecond text.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno;

import android.net.Uri;

public class ModelAudio {

    public String title;
    public String artist;
    public String duration;
    public Uri uri;

    public ModelAudio() {
    }
}
