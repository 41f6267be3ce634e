/*
 * Logging callback that takes a tag and a message, at info and warning levels.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno;

public interface ILogger {
    void logInfo(String tag, String s);
    void logWarning(String tag, String text);
}
