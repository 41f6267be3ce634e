// Stand-in for mobile-ffmpeg (see FFmpeg): one ffmpeg progress line.
package com.arthenica.mobileffmpeg;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Statistics {
    private static final Pattern TIME = Pattern.compile("time=\\s*(-?)(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Pattern FRAME = Pattern.compile("frame=\\s*(\\d+)");
    private static final Pattern SIZE = Pattern.compile("size=\\s*(\\d+)\\s*[kK]i?B");
    private static final Pattern BITRATE = Pattern.compile("bitrate=\\s*([\\d.]+)\\s*kbits/s");
    private static final Pattern SPEED = Pattern.compile("speed=\\s*([\\d.]+)x");

    private final long executionId;
    private final int videoFrameNumber;
    private final long size;
    private final int time;
    private final double bitrate;
    private final double speed;

    private Statistics(long executionId, int videoFrameNumber, long size, int time, double bitrate, double speed) {
        this.executionId = executionId;
        this.videoFrameNumber = videoFrameNumber;
        this.size = size;
        this.time = time;
        this.bitrate = bitrate;
        this.speed = speed;
    }

    /** The line's statistics, or null when it has no time= value (not a progress line, or time=N/A). */
    static Statistics parse(long executionId, String line) {
        Matcher t = TIME.matcher(line);
        if (!t.find()) {
            return null;
        }
        double seconds = Integer.parseInt(t.group(2)) * 3600 + Integer.parseInt(t.group(3)) * 60 + Double.parseDouble(t.group(4));
        int time = (int) Math.round(seconds * 1000) * (t.group(1).isEmpty() ? 1 : -1);
        String frame = find(FRAME, line), size = find(SIZE, line), bitrate = find(BITRATE, line), speed = find(SPEED, line);
        return new Statistics(executionId,
                frame == null ? 0 : Integer.parseInt(frame),
                size == null ? 0 : Long.parseLong(size) * 1024,
                time,
                bitrate == null ? 0 : Double.parseDouble(bitrate),
                speed == null ? 0 : Double.parseDouble(speed));
    }

    private static String find(Pattern pattern, String line) {
        Matcher m = pattern.matcher(line);
        return m.find() ? m.group(1) : null;
    }

    /** Position in the output, in milliseconds. */
    public int getTime() {
        return time;
    }

    @Override
    public String toString() {
        return "Statistics{executionId=" + executionId + ", videoFrameNumber=" + videoFrameNumber + ", size=" + size
                + ", time=" + time + ", bitrate=" + bitrate + ", speed=" + speed + "}";
    }
}
