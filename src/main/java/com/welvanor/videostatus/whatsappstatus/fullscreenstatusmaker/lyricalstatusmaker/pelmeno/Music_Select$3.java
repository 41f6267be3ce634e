/*
 * Finishes Music_Select after FFmpeg returns from the trim. On return code 0 it shows a toast,
 * publishes the trimmed file through the static EditActivity.bgmusicPath, and closes the activity
 * with RESULT_OK.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno;

import android.app.Activity;
import android.widget.Toast;

import com.arthenica.mobileffmpeg.ExecuteCallback;

class Music_Select$3 implements ExecuteCallback {
    public final Music_Select activity;
    public final String outputPath;

    public Music_Select$3(final Music_Select activity, final String outputPath) {
        this.activity = activity;
        this.outputPath = outputPath;
    }

    @Override
    public void apply(final long executionId, final int returnCode) {
        // Any nonzero code leaves the activity open and shows nothing.
        if (returnCode == 0) {
            Toast makeText = Toast.makeText(this.activity, "Trimmed in", Toast.LENGTH_SHORT);
            makeText.show();
            // The path is stored before finish so the caller can read it once the result comes
            // back.
            EditActivity.bgmusicPath  = this.outputPath;
            this.activity.setResult(Activity.RESULT_OK);
            this.activity.finish();
        }
    }
}
