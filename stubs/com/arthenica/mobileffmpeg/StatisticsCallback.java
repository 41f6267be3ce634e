// Stand-in for mobile-ffmpeg (see FFmpeg).
package com.arthenica.mobileffmpeg;

public interface StatisticsCallback {
    void apply(Statistics statistics);
}
