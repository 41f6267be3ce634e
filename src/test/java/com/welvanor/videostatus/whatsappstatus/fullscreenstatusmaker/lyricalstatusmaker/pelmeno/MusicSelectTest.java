/*
 * Tests the music picker and its round trip through the editor. A content provider registered
 * under the MediaStore authority answers every query with the rows in the static tracks array.
 * setUp fills that array with short tones that ffmpeg generates in a fresh temp folder, and tells
 * ShadowMediaPlayer that every source lasts 6000 ms. openTrack and tapTrack open the picker, tap a
 * row and check that the cut dialog shows, and touch taps the range bar at a chosen time. run
 * merges stderr into stdout, so loudness can read ffmpeg's volumedetect report from the result.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaygoo.widget.RangeSeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class MusicSelectTest {
    /**
     * Static so the provider instance that Robolectric creates can read it. setUp replaces it
     * before each test.
     */
    static Object[][] tracks;
    File dir;

    /** The device's audio library: answers the app's query with the test's own tracks. */
    public static class Tracks extends ContentProvider {
        public boolean onCreate() { return true; }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues v) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
        /**
         * Ignores the projection, selection, arguments and sort order, so every query gets all
         * rows. The columns are title, artist, duration in ms as text, and file path, in that
         * order.
         */
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Audio.Media.TITLE,
                    MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.DATA});
            for (Object[] track : tracks) {
                cursor.addRow(track);
            }
            return cursor;
        }
    }

    @Before
    public void setUp() throws Exception {
        dir = Files.createTempDirectory("music").toFile();
        // The AAC track is trimmed into the .mp3 output; the one of unknown length is not listed.
        tracks = new Object[][]{{"Low tone", "Tester", "6000", make("sine=frequency=440:duration=6", "440.mp3")},
                {"High tone", "Other", "6000", make("sine=frequency=880:duration=6", "880.m4a")},
                {"No length", "Other", null, make("sine=frequency=660:duration=6", "660.mp3")}};
        // Installs Tracks for MediaStore.AUTHORITY, so the app's audio queries reach it.
        Robolectric.setupContentProvider(Tracks.class, MediaStore.AUTHORITY);
        // Every media source is reported as 6000 ms long with no preparation delay, matching the
        // generated tones.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(6000, 0));
    }

    String make(String source, String name) throws Exception {
        // -y overwrites an existing file, and -f lavfi makes ffmpeg generate the input from the
        // source expression. The output format follows the file extension.
        String path = new File(dir, name).getPath();
        run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", source, path);
        return path;
    }

    static String run(String... command) throws Exception {
        // stderr is merged into stdout. If the exit code is not zero, the whole output becomes the
        // assertion message.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String out = new String(process.getInputStream().readAllBytes()).trim();
        assertEquals(out, 0, process.waitFor());
        return out;
    }

    static double loudness(String video) throws Exception {
        // volumedetect writes its summary to stderr, which run has merged into the output. A line
        // such as mean_volume: -20.5 dB yields -20.5.
        Matcher m = Pattern.compile("mean_volume: (\\S+) dB").matcher(run("ffmpeg", "-i", video, "-af", "volumedetect", "-f", "null", "-"));
        assertTrue(m.find());
        return Double.parseDouble(m.group(1));
    }

    static ActivityController<Music_Select> openTrack(Intent intent, int position) {
        ActivityController<Music_Select> controller = Robolectric.buildActivity(Music_Select.class, intent).setup();
        // Running the looper after setup lets the list load before a row is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        tapTrack(controller.get(), position);
        return controller;
    }

    static void tapTrack(Music_Select activity, int position) {
        // The position must already be laid out, and the tap must open the cut dialog once the
        // looper runs.
        activity.recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.cutDialog.isShowing());
    }

    /** A tap on the range bar at the given time of the 6 s track: it moves the nearer thumb. */
    static void touch(RangeSeekBar bar, float ms) {
        // r is 10 dp in pixels, used as the inset at both ends, and the time maps linearly onto
        // the span between the insets. For a 1000 px bar at density 1, 1200 ms gives x = 10 + 0.2
        // * 980 = 206, and y = r keeps the touch on the bar.
        float r = 10 * bar.getResources().getDisplayMetrics().density;
        float x = r + ms / 6000 * (bar.getWidth() - 2 * r);
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same place and time make a tap, not a drag.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, r, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, r, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void trackTrimmedToARangeBecomesTheMusicOfTheNextVideo() throws Exception {
        // A template of 1 s with no photos and silent music; opening the editor makes its first video.
        FileUtils files = FileUtils.getInstance();
        // fr 10 with frames 0 to 10 gives a 1 s animation at 10 fps. It has no layers and the
        // template's data list is empty, so no photos are needed.
        files.setJsonPath(Files.writeString(new File(dir, "anim.json").toPath(), "{\"v\":\"5.7.4\",\"fr\":10,\"ip\":0,\"op\":10,\"w\":32,\"h\":32,\"layers\":[]}").toString());
        files.setTemplatePath(Files.writeString(new File(dir, "template.txt").toPath(), "{\"data\":[]}").toString());
        files.setFps("10");
        // Adds a 1 s gray overlay and 2 s of silence. The silent music is why the first video
        // later measures below -80 dB.
        files.setOverlayPath(make("color=gray:s=64x32:d=1", "overlay.mp4"));
        files.setBgmusicPath(make("anullsrc=d=2", "silence.mp3"));
        EditActivity edit = Robolectric.buildActivity(EditActivity.class).setup().get();
        TestCatalogue.waitFor(() -> shadowOf(edit).peekNextStartedActivity() != null, 60000);
        String first = shadowOf(edit).getNextStartedActivity().getStringExtra("finalVideo");

        ((ViewGroup) edit.findViewById(R.id.actionsBar)).getChildAt(0).performClick();
        // The first action on the bar starts the picker, and its intent is kept so the result can
        // be delivered back below.
        Intent pick = shadowOf(edit).getNextStartedActivity();
        assertEquals(Music_Select.class.getName(), pick.getComponent().getClassName());
        // Position 1 is High tone, the AAC track. The row of unknown length is dropped, which
        // leaves two rows.
        Music_Select activity = openTrack(pick, 1).get();
        TextView row = activity.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.subtitle_text);
        assertEquals(2, activity.audioAdapter.getItemCount());
        assertEquals("Tester", row.getText().toString());
        assertEquals("High tone", activity.titleView.getText().toString());

        // The first tap moves the start thumb, and the second tap, nearer the end, moves the end
        // thumb. The 60 ms tolerance covers pixel rounding.
        touch(activity.rangeSeekBar, 1200);
        touch(activity.rangeSeekBar, 4500);
        assertEquals(1200, activity.startTime, 60);
        assertEquals(4500, activity.endTime, 60);
        // Moving the start thumb also seeks the player to the new start.
        assertEquals(activity.startTime, activity.mediaPlayer.getCurrentPosition());
        ShadowMediaPlayer player = shadowOf(activity.mediaPlayer);
        activity.playButton.performClick();
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        // Playing past the range's end pauses and rewinds to its start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        // 4000 ms of looper time carries playback from 1200 past 4500, beyond the 3300 ms range.
        assertEquals(ShadowMediaPlayer.State.PAUSED, player.getState());
        assertEquals(activity.startTime, activity.mediaPlayer.getCurrentPosition());

        activity.confirmButton.performClick();
        // Confirm trims in the background, so the looper runs until the activity finishes.
        TestCatalogue.waitFor(activity::isFinishing, 20000);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String music = EditActivity.bgmusicPath;
        // The trimmed file sits under the app's files folder with a trimmedAudio prefix, and
        // EditActivity.bgmusicPath now names it.
        assertTrue(music, music.startsWith(activity.getFilesDir() + "/.tempSound/trimmedAudio"));
        // ffprobe prints the bare duration in seconds, which must match the chosen range within
        // 0.1 s.
        float seconds = Float.parseFloat(run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", music));
        assertEquals((activity.endTime - activity.startTime) / 1000, seconds, 0.1);

        // Delivers the picker's result to the editor as if the picker had returned. This switches
        // the editor's player to the trimmed file and starts it.
        shadowOf(edit).receiveResult(pick, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        assertEquals(Uri.parse(music), shadowOf(edit.mediaPlayer).getSourceUri());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(edit.mediaPlayer).getState());
        ((ViewGroup) edit.findViewById(R.id.actionsBar)).getChildAt(2).performClick();
        // Waits for the second render, and then the silent first video and the new one are
        // compared by mean volume.
        TestCatalogue.waitFor(() -> shadowOf(edit).peekNextStartedActivity() != null, 60000);
        String next = shadowOf(edit).getNextStartedActivity().getStringExtra("finalVideo");
        assertTrue(loudness(first) < -80);
        assertTrue(loudness(next) > -40);

        // Reset puts back the template's music and the preview plays it; the trimmed one's player is released.
        MediaPlayer trimmedPlayer = edit.mediaPlayer;
        ((ViewGroup) edit.findViewById(R.id.actionsBar)).getChildAt(1).performClick();
        // The second button is reset. The player that held the trimmed music reaches END,
        // Robolectric's released state, and a new player plays the template music.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(trimmedPlayer).getState());
        assertEquals(files.getBgmusicPath(), EditActivity.bgmusicPath);
        assertEquals(Uri.parse(files.getBgmusicPath()), shadowOf(edit.mediaPlayer).getSourceUri());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(edit.mediaPlayer).getState());
    }

    @Test
    public void cancelLeavesTheMusicAsItWas() {
        // Only the value matters here, because cancel must leave it untouched.
        EditActivity.bgmusicPath = "/template/bgmusic.mp3";
        // A null intent is enough for the picker, and position 0 is Low tone.
        ActivityController<Music_Select> controller = openTrack(null, 0);
        Music_Select activity = controller.get();
        activity.cancelButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.cutDialog.isShowing());
        // Cancel stops the preview, but the player is STOPPED rather than END, and the picker
        // stays open for another choice.
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(activity.mediaPlayer).getState());
        assertEquals("/template/bgmusic.mp3", EditActivity.bgmusicPath);
        assertNotEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertFalse(activity.isFinishing());

        // Another track releases the first one's player; leaving the screen releases the last.
        MediaPlayer first = activity.mediaPlayer;
        // Tapping a second track must release the first track's player.
        tapTrack(activity, 1);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        // Pausing, stopping and destroying the picker releases the last track's player.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.mediaPlayer).getState());
    }
}
