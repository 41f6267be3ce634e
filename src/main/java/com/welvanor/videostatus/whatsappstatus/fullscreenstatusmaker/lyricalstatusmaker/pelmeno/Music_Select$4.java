/*
 * Logs each FFmpeg statistics update under the tag FFMPEG. Music_Select registers it globally
 * through Config.enableStatisticsCallback, and the activity passed in is not kept.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno;

import android.util.Log;

import com.arthenica.mobileffmpeg.Statistics;
import com.arthenica.mobileffmpeg.StatisticsCallback;

class Music_Select$4 implements StatisticsCallback {

    public Music_Select$4(final Music_Select activity) {
    }

    @Override
    public void apply(final Statistics statistics) {
        Log.d("FFMPEG", "apply: " + statistics);
    }
}
