package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno;

import com.arthenica.mobileffmpeg.Statistics;
import com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.encoders.YYTemplateRender;

/**
 * The render listener of EditActivity.recoder, named so that EditCallbacks, EditRunnable and
 * SplashLoadCallbacks can reach its steps.
 */
public abstract class EditActivity$2 implements YYTemplateRender.IRenderProgressListem {

    /**
     * Subclasses supply these steps, and the static relays below only forward to them.
     */
    public abstract void onCommand(String videoPath);

    public abstract void onStatistics(Statistics newStatistics);

    public abstract void onSaved(String videoPath, long executionId, int returnCodeVal);

    /**
     * Lets code that holds only the listener run a step. The arguments are passed unchanged.
     */
    public static void relaySaved(EditActivity$2 listener, String videoPath, long executionId, int returnCodeVal) {
        listener.onSaved(videoPath, executionId, returnCodeVal);
    }

    /**
     * Makes the same call as relayProgressStatistics.
     */
    public static void relayStatistics(EditActivity$2 listener, Statistics statistics) {
        listener.onStatistics(statistics);
    }

    /**
     * The progress update itself; onStatistics posts it to the main thread.
     */
    public static void relayProgressStatistics(EditActivity$2 listener, Statistics statistics) {
        listener.onStatistics(statistics);
    }

    public static void relayCommand(EditActivity$2 listener, String videoPath) {
        listener.onCommand(videoPath);
    }
}
