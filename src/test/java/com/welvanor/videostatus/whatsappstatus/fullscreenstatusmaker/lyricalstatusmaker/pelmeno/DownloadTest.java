/*
 * Robolectric tests of template downloads. Tapping a trending or category item downloads a zip
 * from a local server and unzips it into a folder under the app's files directory. The FileUtils
 * paths are then pointed into that folder and the preview opens, playing the video and the music
 * and moving on to AddImages. A second tap reuses the unzipped folder, and an offline tap on an
 * item not yet downloaded only shows a toast. A server error or an unwritable archive closes the
 * progress dialog and leaves no zip, folder or preview. Ad rows keep their ad holders after the
 * network drops. Clicks and reading the next started activity go through helpers from
 * MainActivityTest.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.MainActivityTest.click;
import static com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.MainActivityTest.next;
import static com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.MainActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpServer;
import com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.Activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

    @Before
    public void playableMedia() {
        // Every media source reports a 2000 ms duration and no preparation delay, so the preview's
        // players can prepare and play.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
    }

    /** FileUtils points at the unzipped template; the preview plays it and goes on to AddImages. */
    static void previewPlaysAndGoesOn(Intent intent, File dir) {
        FileUtils paths = FileUtils.getInstance();
        for (String path : new String[]{paths.getPreviewPath(), paths.getBgmusicPath(), paths.getJsonPath(), paths.getOverlayPath(), paths.getTemplatePath()}) {
            assertEquals(dir, new File(path).getParentFile());
            assertTrue(path, new File(path).length() > 0);
        }
        assertEquals("30", paths.getFps());

        ActivityController<PreviewActivity> controller = Robolectric.buildActivity(PreviewActivity.class, intent).setup();
        PreviewActivity preview = controller.get();
        assertEquals(new File(dir, "preview.mp4").getPath(), shadowOf(preview.binding.videoView).getVideoURIString());
        MediaPlayer video = new MediaPlayer();
        // The prepared callback is fired by hand with a new player; the preview must set it to
        // loop and mute it.
        shadowOf(preview.binding.videoView).getOnPreparedListener().onPrepared(video);
        assertTrue(video.isLooping());
        assertEquals(0f, shadowOf(video).getLeftVolume(), 0f);
        // Running the queued main-thread work lets the music player reach the playing state before
        // it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DataSource.toDataSource(new File(dir, "bgmusic.mp3").getPath()), shadowOf(preview.musicPlayer).getDataSource());
        assertTrue(preview.musicPlayer.isPlaying());
        // Back from AddImages: what the pause stopped plays again.
        controller.pause();
        assertFalse(preview.binding.videoView.isPlaying() || preview.musicPlayer.isPlaying());
        controller.resume();
        assertTrue(preview.binding.videoView.isPlaying() && preview.musicPlayer.isPlaying());

        preview.binding.linearLayout.performClick();
        assertEquals(AddImages.class.getName(), next(preview));
        // Clicking imageView finishes the preview.
        preview.binding.imageView.performClick();
        assertTrue(preview.isFinishing());
    }

    @Test
    public void trendingItemDownloadsOnceAndOpensItsPreviewButNotOffline() throws Exception {
        // try-with-resources closes the catalogue server even when an assertion fails.
        try (TestCatalogue catalogue = TestCatalogue.start(false)) {
            MainActivity main = MainActivityTest.startMain();
            click(main.binding.secondRecyclerView, 0, R.id.thumbnail);
            // The progress dialog is shown while the download runs off the main thread; the test
            // waits up to 20 s for the preview to start.
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            TestCatalogue.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null, 20000);
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            // Only the unzipped folder remains; the zip is removed after extraction.
            assertFalse(new File(main.getFilesDir(), "Trend_Sunset.zip").exists());
            previewPlaysAndGoesOn(shadowOf(main).getNextStartedActivity(), new File(main.getFilesDir(), "Trend_Sunset"));

            // Second tap: the unzipped folder is used at once, without a download.
            catalogue.close();
            // With the server closed and the preview path cleared, only reuse of the unzipped
            // folder can set the path again.
            FileUtils.getInstance().setPreviewPath(null);
            click(main.binding.secondRecyclerView, 0, R.id.thumbnail);
            assertEquals(PreviewActivity.class.getName(), next(main));
            assertEquals(new File(main.getFilesDir(), "Trend_Sunset/preview.mp4").getPath(), FileUtils.getInstance().getPreviewPath());

            // Offline, an item not yet downloaded only shows the toast.
            shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
            // Counting the dialogs before the tap shows that no progress dialog opens when
            // offline.
            int dialogs = ShadowDialog.getShownDialogs().size();
            click(main.binding.secondRecyclerView, 1, R.id.thumbnail);
            assertEquals("Please Check Your Internet Connection", ShadowToast.getTextOfLatestToast());
            assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
            assertNull(next(main));
        }
    }

    @Test
    public void categoryAnimationDownloadsAndOpensItsPreview() throws Exception {
        try (TestCatalogue catalogue = TestCatalogue.start(false)) {
            MainActivity main = MainActivityTest.startMain();
            // The category path runs with both storage permissions granted.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
            click(main.binding.recyclerView, 1, 0);
            PreviewAnimations screen = Robolectric.buildActivity(PreviewAnimations.class, shadowOf(main).getNextStartedActivity()).setup().get();
            assertEquals("Birthday", screen.binding.textView.getText().toString());
            // The Birthday category holds two animations.
            assertEquals(2, screen.binding.recyclerView.getAdapter().getItemCount());

            click(screen.binding.recyclerView, 1, R.id.thumbnail);
            TestCatalogue.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null, 20000);
            previewPlaysAndGoesOn(shadowOf(screen).getNextStartedActivity(), new File(screen.getFilesDir(), "Birthday_Balloons"));

            screen.findViewById(R.id.previewBack).performClick();
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void adSlotsAfterEveryFourAnimationsOrFiveTrendingStayAdRowsWhenTheNetworkGoes() {
        ArrayList<Animation> animations = new Gson().fromJson("[{name:a},{name:b},{name:c},{name:d},{name:e}]",
                new TypeToken<ArrayList<Animation>>() {}.getType());
        PreviewAnimations screen = Robolectric.buildActivity(PreviewAnimations.class,
                new Intent().putExtra("name", "Love").putExtra("animations", animations)).setup().get();
        ((App) RuntimeEnvironment.getApplication()).setTrendings(new Gson().fromJson("[{name:a},{name:b},{name:c},{name:d},{name:e},{name:f}]",
                new TypeToken<ArrayList<Trending>>() {}.getType()));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(6, screen.binding.recyclerView.getAdapter().getItemCount());
        assertEquals(7, main.binding.secondRecyclerView.getAdapter().getItemCount());
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        for (RecyclerView list : new RecyclerView[]{screen.binding.recyclerView, main.binding.secondRecyclerView}) {
            // Rebinding makes each adapter choose view types again while offline.
            list.getAdapter().notifyDataSetChanged();
        }
        assertTrue(row(screen.binding.recyclerView, 4) instanceof AnimationsAdapter.AdViewHolder);
        assertTrue(row(screen.binding.recyclerView, 5) instanceof AnimationsAdapter.ViewHolder);
        assertTrue(row(main.binding.secondRecyclerView, 5) instanceof TrendingAnimationsAdapter.AdViewHolder);
        assertTrue(row(main.binding.secondRecyclerView, 6) instanceof TrendingAnimationsAdapter.ViewHolder);
    }

    /** The dialog closes with a toast, and neither a preview, the zip nor a folder is left. */
    static void leavesNothing(android.app.Activity activity, String name) {
        TestCatalogue.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing(), 30000);
        assertEquals("Download failed, please try again", ShadowToast.getTextOfLatestToast());
        assertNull(next(activity));
        assertFalse(new File(activity.getFilesDir(), name).exists());
        assertFalse(new File(activity.getFilesDir(), name + ".zip").exists());
    }

    @Test
    public void serverErrorOrAnArchiveThatCannotBeWrittenClosesTheDialogAndLeavesNoPreview() throws Exception {
        // Bad.zip: a folder, then a file of the same name, which cannot be written.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            // The trailing slash makes this a directory entry; putNextEntry closes the previous
            // entry, so no closeEntry calls are needed.
            zip.putNextEntry(new ZipEntry("Bad/anim.json/"));
            zip.putNextEntry(new ZipEntry("Bad/anim.json"));
            zip.write("{}".getBytes());
        }
        byte[] bad = bytes.toByteArray();
        // Port 0 lets the system choose a free port, which is read back to build the URLs.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        AtomicInteger requests = new AtomicInteger();
        server.createContext("/", exchange -> {
            if (exchange.getRequestURI().getPath().endsWith("Bad.zip")) {
                exchange.sendResponseHeaders(200, bad.length);
                exchange.getResponseBody().write(bad);
            } else {
                // Only failed requests are counted, so the count tracks the attempts at
                // Broken.zip.
                requests.incrementAndGet();
                // A length of -1 sends the 500 status with no body.
                exchange.sendResponseHeaders(500, -1);
            }
            exchange.close();
        });
        server.start();
        try {
            String root = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            // Gson's default parsing is lenient, so unquoted keys and single-quoted strings are
            // accepted.
            String items = "[{name:Broken,fps:'30',anim_data:'" + root + "Broken.zip'},{name:Bad,fps:'30',anim_data:'" + root + "Bad.zip'}]";
            ((App) RuntimeEnvironment.getApplication()).setTrendings(new Gson().fromJson(items, new TypeToken<ArrayList<Trending>>() {}.getType()));
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            click(main.binding.secondRecyclerView, 0, R.id.thumbnail);
            // The first try and its five retries all fail.
            TestCatalogue.waitFor(() -> requests.get() == 6, 30000);
            leavesNothing(main, "Broken");
            click(main.binding.secondRecyclerView, 1, R.id.thumbnail);
            leavesNothing(main, "Bad");

            // The same JSON parsed as Animation items feeds the category screen, so its download
            // path is also checked against Bad.zip.
            ArrayList<Animation> animations = new Gson().fromJson(items, new TypeToken<ArrayList<Animation>>() {}.getType());
            PreviewAnimations screen = Robolectric.buildActivity(PreviewAnimations.class,
                    new Intent().putExtra("name", "Love").putExtra("animations", animations)).setup().get();
            click(screen.binding.recyclerView, 1, R.id.thumbnail);
            leavesNothing(screen, "Bad");
        } finally {
            // Stops the server at once whatever the outcome, freeing the port.
            server.stop(0);
        }
    }
}
