/*
 * Callback that GLViewHelper calls each time a drawn frame is posted to its surface.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno;

public interface IGLEnvironment {
    public void onFrameRendered();
}
