/*
 * Holds one video asset's file name, folder, size, duration and rotation, and can fill in size,
 * duration and rotation from the video file itself. A manager passes the cached file path to b,
 * which reads metadata through MediaMetadataRetriever and parses each value with c. A missing or
 * non-numeric value therefore becomes 0 instead of failing.
 */
package com.airbnb.lottie;

import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import androidx.annotation.RestrictTo;

public class LottieVideoAsset {
    private int width;
    private int height;
    private final String id;
    private final String fileName;
    private String dirName;
    /**
     * Duration in milliseconds, the unit of the retriever's duration key; it keeps its constructed
     * value whenever b skips reading metadata.
     */
    private long duration;
    private int rotate;

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public LottieVideoAsset(int width, int height, String id, String fileName, String dirName, long duration, int rotate) {
        this.width = width;
        this.height = height;
        this.id = id;
        this.fileName = fileName;
        this.dirName = dirName;
        this.duration = duration;
        this.rotate = rotate;
    }

    public String a() {
        return this.fileName;
    }

    public void d(String dirName) {
        this.dirName = dirName;
    }

    /**
     * Reads metadata only when width or height is not yet positive, so values given at
     * construction are kept. The four keys read are the retriever's duration, width, height and
     * rotation keys.
     */
    public void b(String path) {
        if (this.width > 0 && this.height > 0) {
            return;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // If setDataSource or an extraction throws a RuntimeException, none of the fields
            // below are assigned, so the earlier values remain.
            retriever.setDataSource(path);
            String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            String widthStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String heightStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            String rotationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            long durationMs = 0L;
            if (!TextUtils.isEmpty(durationStr)) {
                try {
                    durationMs = Long.parseLong(durationStr);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            this.duration = durationMs;
            this.width = c(widthStr);
            this.height = c(heightStr);
            this.rotate = c(rotationStr);
        } catch (RuntimeException e2) {
            e2.printStackTrace();
        } finally {
            // release() declares IOException on newer SDKs; pass it on unchecked.
            try {
                retriever.release();
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
    }

    /**
     * Returns 0 for null, empty or non-numeric text: "1920" gives 1920, while "90deg" gives 0
     * after the stack trace is printed.
     */
    public int c(String dimen) {
        int parsedDimen = 0;
        if (!TextUtils.isEmpty(dimen)) {
            try {
                parsedDimen = Integer.parseInt(dimen);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return parsedDimen;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
