// Stand-in for mobile-ffmpeg (see FFmpeg): one ffmpeg progress line.
package com.arthenica.mobileffmpeg;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Statistics {
    private static final Pattern TIME = Pattern.compile("time=\\s*(-?)(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    private final long executionId;
    /**
     * Keeps only the time; mobile-ffmpeg's Statistics also reports size, bitrate and speed.
     */
    private final int time;

    private Statistics(long executionId, int time) {
        this.executionId = executionId;
        this.time = time;
    }

    /** The line's statistics, or null when it has no time= value (not a progress line, or time=N/A). */
    static Statistics parse(long executionId, String line) {
        Matcher t = TIME.matcher(line);
        if (!t.find()) {
            return null;
        }
        double seconds = Integer.parseInt(t.group(2)) * 3600 + Integer.parseInt(t.group(3)) * 60 + Double.parseDouble(t.group(4));
        return new Statistics(executionId, (int) Math.round(seconds * 1000) * (t.group(1).isEmpty() ? 1 : -1));
    }

    /** Position in the output, in milliseconds. */
    public int getTime() {
        return time;
    }

    @Override
    public String toString() {
        return "Statistics{executionId=" + executionId + ", time=" + time + "}";
    }
}
