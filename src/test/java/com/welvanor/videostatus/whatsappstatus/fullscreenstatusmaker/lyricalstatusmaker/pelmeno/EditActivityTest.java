/*
 * Drives EditActivity end to end under Robolectric with native graphics. Each test unzips a
 * template from the sample catalogue, fills AddImages.selectedImages with solid-colour JPEGs and
 * builds the activity, which starts a render by itself. The test then runs the main looper until
 * the share screen opens or an error toast appears. Output videos are checked with the ffprobe and
 * ffmpeg command-line tools run as child processes, and python3 must also be on the path.
 * setUpTemplate has to run before the activity is built, because building it starts the first
 * render from those settings.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditActivityTest {
    private static final int GREEN = Color.rgb(0, 200, 0), BLUE = Color.rgb(0, 0, 255);

    @Test
    public void twoPhotosMakeAVideoWithTheOverlayAndMusicAndOpenTheShareScreen() throws Exception {
        // Building the activity starts the render, so the share screen checked below comes from
        // that first render and not from the click.
        setUpTemplate(false);
        EditActivity activity = Robolectric.buildActivity(EditActivity.class).setup().get();
        // Create while the first render runs starts no second one.
        String temp = activity.tempVideoPath;
        Thread.sleep(5);
        createVideo(activity);
        assertEquals(temp, activity.tempVideoPath);
        // Runs the main looper for up to 120 s until some activity has been started. Peeking
        // leaves the intent queued for getNextStartedActivity to take.
        TestCatalogue.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null, 120000);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), next.getComponent().getClassName());
        String video = next.getStringExtra("finalVideo");
        // The finished video must land in Downloads/Pelmeno on shared external storage.
        File outDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Pelmeno");
        assertEquals(outDir, new File(video).getParentFile());
        assertTrue(new File(video).getName().endsWith("Pelmeno_out.mp4"));
        assertEquals(50, activity.progressPercent);

        // 90 frames at 30 fps: the animation lasts 3 s, the length EditActivity cuts the video to.
        assertEquals(3, activity.durationSeconds);
        // With csv=p=0, ffprobe prints one codec_type line per stream and then the format's
        // duration. After splitting on whitespace, the last token is the length in seconds and the
        // others name the stream types.
        String[] probe = run("ffprobe", "-v", "error", "-show_entries", "format=duration:stream=codec_type",
                "-of", "csv=p=0", video).trim().split("\\s+");
        assertEquals(3.0, Double.parseDouble(probe[probe.length - 1]), 0.1);
        assertTrue(String.join(",", probe).contains("audio"));

        // First frame, 720x1280: photo 0 in the upper half, photo 1 in the lower, the overlay's square at (80..320, 520..760).
        byte[] rgb = runBytes("ffmpeg", "-v", "error", "-i", video, "-frames:v", "1", "-f", "rawvideo", "-pix_fmt", "rgb24", "-");
        // The probe points sit well inside each region: x 360 is mid-width, y 200 and y 1120 fall
        // in the upper and lower halves, and (200, 640) is inside the overlay square.
        assertColor(GREEN, rgb, 360, 200);
        assertColor(BLUE, rgb, 360, 1120);
        assertColor(Color.rgb(255, 89, 153), rgb, 200, 640);
    }

    @Test
    public void brokenTemplateEndsInErrorWithNoOutput() throws Exception {
        // true overwrites anim.json with text that is not a template, so the render has to fail.
        setUpTemplate(true);
        endsInErrorWithNoOutput(Robolectric.buildActivity(EditActivity.class).setup().get());
    }

    /** The render or the encode failed: the error toast, no share screen and no video. */
    private static void endsInErrorWithNoOutput(EditActivity activity) {
        // Waits up to 60 s for any toast, and the latest one must read exactly error.
        TestCatalogue.waitFor(() -> ShadowToast.getLatestToast() != null, 60000);
        assertEquals("error", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).peekNextStartedActivity());
        // list() gives null when the output folder was never created, which counts the same as an
        // empty folder.
        String[] out = new File(activity.outputDirPath).list();
        assertEquals(0, out == null ? 0 : out.length);
    }

    @Test
    public void anUndecodablePhotoOrAMissingTemplateStillMakesTheVideo() throws Exception {
        File dir = setUpTemplate(false);
        // The second photo becomes plain text that cannot be decoded, yet the render must still
        // reach the share screen.
        Files.writeString(new File(AddImages.selectedImages.get(1).imagePath).toPath(), "not a photo");
        EditActivity activity = Robolectric.buildActivity(EditActivity.class).setup().get();
        TestCatalogue.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null, 120000);

        // Points the template path at a file that does not exist, and a second activity must still
        // finish its video.
        FileUtils.getInstance().setTemplatePath(new File(dir, "missing.txt").getPath());
        EditActivity second = Robolectric.buildActivity(EditActivity.class).setup().get();
        TestCatalogue.waitFor(() -> shadowOf(second).peekNextStartedActivity() != null, 120000);
    }

    @Test
    public void aFailedEncodeShowsAnErrorAndCreateThenMixesMusicWithFilterSignsInItsName() throws Exception {
        File dir = setUpTemplate(false);
        // Keeps the real template music for copying later, before FileUtils is pointed at a text
        // file named as an mp3.
        File music = new File(FileUtils.getInstance().getBgmusicPath());
        FileUtils.getInstance().setBgmusicPath(Files.writeString(new File(dir, "noise.mp3").toPath(), "not music").toString());
        // The first render gets music that cannot be decoded, so the encode fails and the shared
        // check expects the error toast and an empty output folder.
        EditActivity activity = Robolectric.buildActivity(EditActivity.class).setup().get();
        endsInErrorWithNoOutput(activity);

        // The name carries an apostrophe, comma, colon, semicolon and square brackets. These
        // characters have meaning in ffmpeg filter syntax, and the music must still reach the mix.
        File named = new File(dir, "it's, a: song;[1].mp3");
        Files.copy(music.toPath(), named.toPath());
        // Set on the static field directly, which is also where a confirmed music pick ends up.
        EditActivity.bgmusicPath = named.getPath();
        // Create on the same activity after its failure must start a fresh render, and that
        // render's output must now hold an audio stream.
        createVideo(activity);
        TestCatalogue.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null, 120000);
        String video = shadowOf(activity).getNextStartedActivity().getStringExtra("finalVideo");
        assertTrue(run("ffprobe", "-v", "error", "-show_entries", "stream=codec_type", "-of", "csv=p=0", video).contains("audio"));
    }

    /**
     * The third child of the actions bar is the create button, and every test here relies on that
     * position.
     */
    private static void createVideo(EditActivity activity) {
        ((ViewGroup) activity.findViewById(R.id.actionsBar)).getChildAt(2).performClick();
    }

    /** Unzips the sample catalogue's template, points FileUtils at it and fills the two photo slots. */
    private static File setUpTemplate(boolean broken) throws Exception {
        // Rebuilds the catalogue zip files under target/catalogue without serving them. A failing
        // script fails the test through the exit check in runBytes.
        run("python3", "stubs/catalogue/serve.py", "--build-only");
        // Uses a new temp directory per call, since Files.copy refuses to overwrite an existing
        // file.
        File dir = Files.createTempDirectory("template").toFile();
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(new File("target/catalogue/Trend_Sunset.zip").toPath()))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                File f = new File(dir, e.getName());
                // Files.copy reads the zip stream only up to the end of the current entry, so the
                // next getNextEntry continues with the following entry.
                if (e.isDirectory()) f.mkdirs(); else Files.copy(zip, f.toPath());
            }
        }
        File t = new File(dir, "Trend_Sunset");
        if (broken) Files.writeString(new File(t, "anim.json").toPath(), "not a template");
        FileUtils fu = FileUtils.getInstance();
        fu.setJsonPath(t + "/anim.json");
        fu.setTemplatePath(t + "/template.txt");
        fu.setOverlayPath(t + "/overlay.mp4");
        fu.setBgmusicPath(t + "/bgmusic.mp3");
        fu.setFps("30");
        // selectedImages is static, so it is emptied first. The two photos then go in slot order,
        // green first and blue second.
        AddImages.selectedImages.clear();
        for (int color : new int[]{GREEN, BLUE}) {
            // Each photo is a 400x300 solid fill saved as JPEG at quality 95. The compression
            // shifts colours slightly, and the tolerance in assertColor allows for that.
            Bitmap b = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
            b.eraseColor(color);
            File photo = File.createTempFile("photo", ".jpg", dir);
            try (FileOutputStream o = new FileOutputStream(photo)) {
                b.compress(Bitmap.CompressFormat.JPEG, 95, o);
            }
            SelectImageModel m = new SelectImageModel();
            m.imagePath = photo.getPath();
            AddImages.selectedImages.add(m);
        }
        return dir;
    }

    private static void assertColor(int expected, byte[] rgb, int x, int y) {
        // Byte offset of pixel (x, y) in a 720-wide rgb24 frame. For (360, 200) it is (200 * 720 +
        // 360) * 3 = 433080.
        int i = (y * 720 + x) * 3;
        // Java bytes are signed, so & 255 turns a stored -56 back into 200.
        int r = rgb[i] & 255, g = rgb[i + 1] & 255, b = rgb[i + 2] & 255;
        String msg = "pixel " + x + "," + y + " = " + r + "," + g + "," + b;
        // Each channel must be within 49 of the expected colour. On failure, the message shows the
        // actual pixel.
        assertTrue(msg, Math.abs(r - Color.red(expected)) < 50 && Math.abs(g - Color.green(expected)) < 50
                && Math.abs(b - Color.blue(expected)) < 50);
    }

    private static String run(String... cmd) throws Exception {
        // Decodes stdout with the platform default charset.
        return new String(runBytes(cmd));
    }

    private static byte[] runBytes(String... cmd) throws Exception {
        // stderr goes straight to the test's own output, so tool messages are visible when a step
        // fails.
        Process p = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        try (InputStream in = p.getInputStream()) {
            // Reading all of stdout before waitFor keeps the child from stalling on a full pipe. A
            // non-zero exit code fails the test.
            byte[] out = in.readAllBytes();
            assertEquals(0, p.waitFor());
            return out;
        }
    }
}
