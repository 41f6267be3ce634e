/*
 * Renders a Lottie animation to an H.264 video. run rejects JSON that Lottie cannot parse, then
 * waits for the shared drawable to receive its composition and for pending main-thread work to
 * drain. It then draws each frame onto one reused bitmap, writes the frames as numbered PNGs into
 * a new cache folder, and calls FFmpeg to encode them at fps. Progress, success and failure are
 * reported to the listener on the thread that calls run. The frame folder is deleted in every
 * case, and the output file is deleted on any failure.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.encoders;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.view.View;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Draws every frame of the drawable's composition at fps and encodes them into videoPath through
 * FFmpeg. Runs on its own thread; the listener is called from that thread.
 */
public class YYTemplateRender implements Runnable {

    public interface IRenderProgressListem {
        void onProgress(float completedPercentage);

        void onError();

        void onSuccess();
    }

    /**
     * Used for two waits, the composition poll and the main-thread latch, so run can block for
     * about 60 seconds in the worst case.
     */
    private static final long COMPOSITION_TIMEOUT_MS = 30000;

    private final Context context;
    /**
     * Kept as a string because it goes to FFmpeg's -framerate unchanged; it is also parsed to a
     * float to count the frames.
     */
    private final String fps;
    private final LottieDrawable drawable;
    private final String json;
    private final IRenderProgressListem listener;
    private final String videoPath;
    /**
     * A field rather than a local, so the callback view stays reachable for the whole render.
     */
    private View callbackView;

    public YYTemplateRender(Context context, String fps, LottieDrawable drawable, String json, IRenderProgressListem listener, String audioPath, String imagesFolder, String videoPath) {
        this.context = context;
        this.fps = fps;
        this.drawable = drawable;
        this.json = json;
        this.listener = listener;
        this.videoPath = videoPath;
    }

    @Override
    public void run() {
        // The timestamp gives each run its own folder; the finally block deletes it.
        File frameDir = new File(context.getCacheDir(), "frames_" + System.currentTimeMillis());
        try {
            // A template Lottie cannot parse never reaches the drawable: fail now rather than wait.
            if (LottieCompositionFactory.fromJsonStringSync(json, null).getValue() == null) {
                listener.onError();
                return;
            }
            // The composition is set on the main thread by an async loader; wait for it, then for
            // that main-thread task to finish.
            long deadline = System.currentTimeMillis() + COMPOSITION_TIMEOUT_MS;
            // Polls every 50 ms until the composition appears or the deadline passes; the null
            // check below tells these two cases apart.
            while (drawable.getComposition() == null && System.currentTimeMillis() < deadline) {
                Thread.sleep(50);
            }
            CountDownLatch mainIdle = new CountDownLatch(1);
            new Handler(context.getMainLooper()).post(mainIdle::countDown);
            // await returns false if the main looper does not reach the posted runnable within the
            // timeout; the render then fails instead of drawing.
            if (drawable.getComposition() == null || !mainIdle.await(COMPOSITION_TIMEOUT_MS, TimeUnit.MILLISECONDS)) {
                listener.onError();
                return;
            }
            LottieComposition composition = drawable.getComposition();
            // Image assets are only fetched while the drawable has a View callback (held weakly).
            callbackView = new View(context);
            drawable.setCallback(callbackView);

            Rect bounds = composition.getBounds();
            // Adding the low bit rounds an odd size up to the next even number, which yuv420p
            // output from libx264 needs: 361x319 becomes 362x320.
            int width = bounds.width() + (bounds.width() & 1);
            int height = bounds.height() + (bounds.height() & 1);
            // Duration is in milliseconds: a 5000 ms composition at fps "30" gives round(5000 * 30
            // / 1000) = 150 frames. Math.max guarantees at least one frame.
            int frames = Math.max(1, Math.round(composition.getDuration() * Float.parseFloat(fps) / 1000f));

            frameDir.mkdirs();
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            for (int i = 0; i < frames; i++) {
                // Progress runs from 0 to 1 inclusive, so both the first and the last frame are
                // drawn: with 150 frames, frame 75 gets 75/149 ≈ 0.503. A single frame uses 0 to
                // avoid dividing by zero.
                drawable.setProgress(frames == 1 ? 0f : i / (float) (frames - 1));
                // Clearing to black before each frame keeps the previous frame from showing
                // through transparent areas.
                bitmap.eraseColor(Color.BLACK);
                drawable.draw(canvas);
                // Zero-padded five-digit names match the frame_%05d.png input pattern given to
                // FFmpeg; Locale.US keeps the digits ASCII.
                try (FileOutputStream out = new FileOutputStream(new File(frameDir, String.format(Locale.US, "frame_%05d.png", i)))) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                listener.onProgress((i + 1) / (float) frames);
            }
            bitmap.recycle();

            // -y overwrites any existing output. FFmpeg.execute blocks until encoding ends and
            // returns 0 on success.
            int rc = FFmpeg.execute(new String[]{"-y", "-framerate", fps, "-i", frameDir.getAbsolutePath() + "/frame_%05d.png",
                    "-c:v", "libx264", "-preset", "ultrafast", "-pix_fmt", "yuv420p", videoPath});
            if (rc == 0) {
                listener.onSuccess();
            } else {
                new File(videoPath).delete();
                listener.onError();
            }
        } catch (Exception e) {
            e.printStackTrace();
            new File(videoPath).delete();
            listener.onError();
        } finally {
            FileUtils.deleteFolder(frameDir);
        }
    }
}
