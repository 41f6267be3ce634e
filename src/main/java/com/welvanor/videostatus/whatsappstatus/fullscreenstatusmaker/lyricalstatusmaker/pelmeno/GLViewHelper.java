/*
 * Draws frames onto a Surface through a canvas: callers take a canvas from lockCanvas, draw on it,
 * then hand it to postCanvas. postCanvas posts the canvas and tells the set IGLEnvironment that a
 * frame is done. With no surface set, lockCanvas returns null and postCanvas does nothing.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno;

import android.graphics.Canvas;
import android.view.Surface;

public class GLViewHelper {

    private Surface mSurface;
    private IGLEnvironment mRender;

    public void postCanvas(Canvas canvas) {
        if (mSurface != null) {
            mSurface.unlockCanvasAndPost(canvas);
            if (mRender != null) {
                mRender.onFrameRendered();
            }
        }
    }

    public Canvas lockCanvas() {
        if (mSurface != null) {
            // Passing null locks the whole surface.
            return mSurface.lockCanvas(null);
        }
        return null;
    }

    public void setRender(IGLEnvironment render) {
        mRender = render;
    }

    public void setSurface(Surface surface) {
        mSurface = surface;
    }
}
