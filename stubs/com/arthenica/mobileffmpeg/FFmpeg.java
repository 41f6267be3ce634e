// Stand-in for mobile-ffmpeg, whose native library loads only on a device: runs Debian's ffmpeg (system property
// "ffmpeg.path", default "ffmpeg") with the same arguments on a worker thread, passes its progress lines to
// Config's statistics callback and delivers the return code on the main thread.
package com.arthenica.mobileffmpeg;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class FFmpeg {
    private static final AtomicLong executionIds = new AtomicLong(3000);

    private FFmpeg() {
    }

    public static long executeAsync(final String[] arguments, final ExecuteCallback executeCallback) {
        final long executionId = executionIds.incrementAndGet();
        new Thread(() -> {
            final int returnCode = run(executionId, arguments);
            new Handler(Looper.getMainLooper()).post(() -> executeCallback.apply(executionId, returnCode));
        }, "ffmpeg-" + executionId).start();
        return executionId;
    }

    /** Runs on the calling thread and returns ffmpeg's exit code. */
    public static int execute(String[] arguments) {
        return run(executionIds.incrementAndGet(), arguments);
    }

    private static int run(long executionId, String[] arguments) {
        List<String> command = new ArrayList<>(Arrays.asList(System.getProperty("ffmpeg.path", "ffmpeg"), "-y", "-hide_banner"));
        command.addAll(Arrays.asList(arguments));
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            process.getOutputStream().close();
            // ffmpeg ends progress lines with '\r' and log lines with '\n'.
            Reader reader = new InputStreamReader(process.getInputStream(), "UTF-8");
            StringBuilder line = new StringBuilder();
            for (int c; (c = reader.read()) != -1; ) {
                if (c != '\r' && c != '\n') {
                    line.append((char) c);
                    continue;
                }
                Statistics statistics = Statistics.parse(executionId, line.toString());
                StatisticsCallback callback = Config.statisticsCallback;
                if (statistics != null && callback != null) {
                    callback.apply(statistics);
                } else if (line.length() > 0) {
                    Log.d("mobile-ffmpeg", line.toString());
                }
                line.setLength(0);
            }
            return process.waitFor();
        } catch (IOException | InterruptedException e) {
            Log.e("mobile-ffmpeg", "ffmpeg failed to run: " + command, e);
            return 1;
        }
    }
}
