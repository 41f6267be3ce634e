// Stand-in for lottieplayer's GiftVideoView, an alpha-video renderer not rebuilt here: a plain View that
// remembers the video path and whether it is playing.
package com.vinesh.lottieplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class GiftVideoView extends View {
    private String videoPath;
    private boolean playing;

    public GiftVideoView(Context context) {
        super(context);
    }

    public GiftVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoFromSD(String path) {
        videoPath = path;
    }

    public void playVideo() {
        playing = true;
    }

    public void stopVideo() {
        playing = false;
    }
}
