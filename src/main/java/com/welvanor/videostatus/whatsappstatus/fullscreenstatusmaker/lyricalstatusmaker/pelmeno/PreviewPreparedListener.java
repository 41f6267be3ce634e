/*
 * Forwards a MediaPlayer's prepared event to one of two PreviewActivity static handlers. The
 * caller picks the handler through type: 0 goes to onFirstPlayerPrepared, and any other value goes
 * to onSecondPlayerPrepared.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno;

import android.media.MediaPlayer;

final public class PreviewPreparedListener implements MediaPlayer.OnPreparedListener{
    // Selects which PreviewActivity callback handles the event
    public final int type;
    public final PreviewActivity activity;

    public PreviewPreparedListener(PreviewActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (this.type) {
            case 0:
                PreviewActivity.onFirstPlayerPrepared(this.activity, mediaPlayer);
                return;
            default:
                PreviewActivity.onSecondPlayerPrepared(this.activity, mediaPlayer);
                return;
        }
    }
}
