/*
 * Robolectric tests of the creations screen. MP4 files in a folder under Downloads are listed with
 * ad rows among them. Tapping a video opens the share screen with the file's absolute path.
 * Sharing sends a content URI from the app's provider, and reading that URI returns the same bytes
 * as the file. An empty folder shows the empty-state text instead of rows.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.Activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class CreationsTest {

    private File pelmenoFolder() {
        // As on a device, Downloads lies under external storage (the FileProvider's external-path root)
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Pelmeno");
        folder.mkdirs();
        return folder;
    }

    @Test
    public void madeVideosAreListedWithAdSlotsAndATapSharesTheFile() throws Exception {
        File folder = pelmenoFolder();
        for (int i = 0; i < 7; i++) {
            // Each file gets different contents, so the shared bytes can be matched to the tapped
            // file.
            Files.write(new File(folder, i + "Pelmeno_out.mp4").toPath(), ("video " + i).getBytes());
        }

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Opening Creations through the drawer menu also checks the menu item's wiring.
        main.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_creations, 0);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Creations.class.getName(), open.getComponent().getClassName());

        Creations creations = Robolectric.buildActivity(Creations.class, open).setup().get();
        assertEquals(View.GONE, creations.binding.textView.getVisibility());
        RecyclerView list = creations.binding.recyclerView;
        // Seven videos plus ads at positions 3, 6 and 9 make 10 rows: videos at 0–2, 4–5 and 7–8,
        // with the last ad after the final video.
        assertEquals(10, creations.adapter.getItemCount());
        for (int i = 0; i < 10; i++) {
            boolean ad = i == 3 || i == 6 || i == 9;
            assertEquals(ad, creations.adapter.items.get(i) instanceof NativeAdClass);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            assertNotNull(holder);
            assertEquals(ad, holder instanceof CreationsRecyclerView.AdViewHolder);
            if (ad) {
                assertEquals(View.VISIBLE, ((CreationsRecyclerView.AdViewHolder) holder).adContainer.getVisibility());
            }
        }

        // Position 4 is the first video row after the first ad.
        CreationsRecyclerView.ViewHolder row = (CreationsRecyclerView.ViewHolder) list.findViewHolderForAdapterPosition(4);
        row.thumbnail.performClick();
        Intent share = shadowOf(creations).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        // Video rows in items are path strings, so the tapped row's path is read straight from the
        // list.
        File video = new File((String) creations.adapter.items.get(4));
        assertEquals(video.getAbsolutePath(), share.getStringExtra("finalVideo"));

        ShareActivity shareActivity = Robolectric.buildActivity(ShareActivity.class, share).setup().get();
        // The share screen plays the video from its file path.
        assertEquals(video.getAbsolutePath(), shadowOf(shareActivity.binding.videoView).getVideoPath());
        shareActivity.binding.linearLayout.performClick();
        Intent chooser = shadowOf(shareActivity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/mp4", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // The authority is the package name plus .provider; its external-path root is why
        // pelmenoFolder places Downloads under external storage.
        assertEquals(shareActivity.getPackageName() + ".provider", uri.getAuthority());
        try (InputStream in = shareActivity.getContentResolver().openInputStream(uri)) {
            // Reading through the content resolver shows that the URI resolves back to the same
            // file.
            assertArrayEquals(Files.readAllBytes(video.toPath()), in.readAllBytes());
        }

        shareActivity.binding.imageView.performClick();
        // Clicking imageView finishes the share screen.
        assertTrue(shareActivity.isFinishing());
    }

    @Test
    public void emptyFolderShowsTheEmptyText() {
        pelmenoFolder();
        Creations creations = Robolectric.buildActivity(Creations.class).setup().get();
        assertEquals(0, creations.adapter.getItemCount());
        assertEquals(View.VISIBLE, creations.binding.textView.getVisibility());
    }
}
