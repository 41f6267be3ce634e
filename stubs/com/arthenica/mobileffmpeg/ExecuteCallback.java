// Stand-in for mobile-ffmpeg (see FFmpeg).
package com.arthenica.mobileffmpeg;

public interface ExecuteCallback {
    void apply(long executionId, int returnCode);
}
