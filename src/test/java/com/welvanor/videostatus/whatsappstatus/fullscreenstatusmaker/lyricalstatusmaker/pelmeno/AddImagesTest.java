/*
 * Robolectric tests of the photo-slot screen. A template with two image entries gives two slots,
 * each sized 360 by 320. Each slot is filled through one of two pickers: the album grid or the
 * folder-then-image lists. The chosen image is then cropped to the slot's aspect, and create opens
 * the editor only when every slot is filled. A ContentProvider registered under the MediaStore
 * authority serves rows built from temporary image files. The helpers follow the order the screens
 * need: build AddImages, tap a slot to get the pick intent, run a picker, then run the crop
 * activity and pass its result back to the activity that started it.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.Activities.SelectPhotoActivity;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddImagesTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** The test's MediaStore: a row per image file, with the columns asked for. */
    public static class Media extends ContentProvider {
        /**
         * Set by the test after the provider is registered; each file becomes one row of every
         * query.
         */
        List<File> files = List.of();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The columns follow the caller's projection, so whatever columns a picker asks for
            // are served.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (File f : files) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < row.length; i++) {
                    row[i] = switch (projection[i]) {
                        case "_data" -> f.getPath();
                        // Hashing the parent path gives one bucket id per folder, so images from
                        // the same folder fall into the same bucket.
                        case "bucket_id" -> f.getParent().hashCode();
                        case "bucket_display_name" -> f.getParentFile().getName();
                        // Any other requested column, such as a date column, gets the file's
                        // modification time.
                        default -> f.lastModified();
                    };
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        public boolean onCreate() { return true; }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private File image(String folder, int w, int h) throws Exception {
        // Each image gets its own temporary folder with the same name, so the folder name also
        // serves as the bucket display name.
        File file = new File(tmp.newFolder(folder), folder + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The sizes passed in (400x200 and 360x720 below) differ from 360:320, so a passing
            // crop check shows that a crop really happened.
            Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    private AddImages addImages(Intent intent) throws Exception {
        File template = tmp.newFile("template.txt");
        // Two data entries give two slots; their 360 by 320 sizes set the crop aspect that
        // assertSlotCropped checks.
        Files.writeString(template.toPath(), "{\"data\":[{\"id\":\"image_0\",\"w\":\"360\",\"h\":\"320\"},{\"id\":\"image_1\",\"w\":\"360\",\"h\":\"320\"}]}");
        // FileUtils.getInstance() returns a shared instance, so AddImages reads this template path
        // when it is built.
        FileUtils.getInstance().setTemplatePath(template.getPath());
        AddImages activity = Robolectric.buildActivity(AddImages.class, intent).setup().get();
        assertEquals("Please add 2\n Photos", activity.binding.titleText.getText().toString());
        assertEquals(2, activity.adapter.getItemCount());
        return activity;
    }

    private static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        // Measuring and laying out at 1080x1920 forces a layout pass, so holders exist for the
        // positions that fit on screen.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static Intent tapSlot(AddImages activity, int slot) {
        ((AddImagesAdapter.ViewHolder) holder(activity.binding.recyclerView, slot)).root.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK + " image/*", pick.getAction() + " " + pick.getType());
        return pick;
    }

    /**
     * Builds the crop activity from the last intent the host started and delivers that activity's
     * result code and data back to the host, as a return from it would.
     */
    private static void crop(Activity host) {
        Intent crop = shadowOf(host).getNextStartedActivity();
        UCropActivity activity = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        shadowOf(host).receiveResult(crop, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
    }

    private static void assertSlotCropped(int slot) {
        Bitmap bitmap = BitmapFactory.decodeFile(AddImages.selectedImages.get(slot).imagePath);
        // 360 / 320 = 1.125; the 0.01 tolerance allows for whole-pixel rounding in the cropped
        // size.
        assertEquals(360f / 320, (float) bitmap.getWidth() / bitmap.getHeight(), 0.01);
    }

    /**
     * Clicks the toolbar's third child as the create button, so this depends on the toolbar's
     * child order.
     */
    private static void tapCreate(AddImages activity) {
        ((ViewGroup) activity.findViewById(R.id.toolbar)).getChildAt(2).performClick();
    }

    @Test
    public void bothPickersFillTheSlotsFromAPreviewAndTheEditorOpens() throws Exception {
        File wide = image("Camera", 400, 200);
        File tall = image("Trips", 360, 720);
        // setupContentProvider returns the registered instance, so the files can be set on it
        // directly.
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY).files = List.of(wide, tall);
        FileUtils.getInstance().setPreviewPath(wide.getPath());
        FileUtils.getInstance().setBgmusicPath(wide.getPath());
        // ShadowMediaPlayer needs media info for each data source; this gives an empty info for
        // any source, so the preview's players can be set up.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class).setup().get();
        preview.binding.linearLayout.performClick();
        AddImages activity = addImages(shadowOf(preview).getNextStartedActivity());

        // Slot 0 through the album picker.
        Intent pick = tapSlot(activity, 0);
        // Two activities answer the pick intent: the album grid and PicImages, both used below.
        assertEquals(2, activity.getPackageManager().queryIntentActivities(pick, 0).size());
        SelectPhotoActivity select = Robolectric.buildActivity(SelectPhotoActivity.class, new Intent(pick)).setup().get();
        GridView grid = select.findViewById(R.id.gridView1);
        // The grid gets its adapter only after a background load, so the test waits up to 10
        // seconds.
        TestCatalogue.waitFor(() -> grid.getAdapter() != null, 10000);
        grid.performItemClick(null, 0, 0);
        shadowOf(activity).receiveResult(pick, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        crop(activity);
        assertSlotCropped(0);
        // A filled slot hides its selected icon.
        assertEquals(View.GONE, ((AddImagesAdapter.ViewHolder) holder(activity.binding.recyclerView, 0)).selectedIcon.getVisibility());

        // Slot 1 through PicImages: the second folder's image.
        pick = tapSlot(activity, 1);
        PicImages pic = Robolectric.buildActivity(PicImages.class, new Intent(pick)).setup().get();
        ((ImageFolderRecyclerView.ViewHolder) holder(pic.binding.firstRecyclerView, 1)).folderLayout.performClick();
        // Tapping folder row 1 loads that folder's images in the background; the wait ends when
        // the second list holds only the Trips image.
        TestCatalogue.waitFor(() -> pic.binding.secondRecyclerView.getAdapter() != null
                && ((ImagesRecyclerView) pic.binding.secondRecyclerView.getAdapter()).imagePaths.equals(List.of(tall.getPath())), 10000);
        // Rebinding the folder rows keeps the chosen folder.
        pic.binding.firstRecyclerView.getAdapter().notifyDataSetChanged();
        // Laying out again rebinds the folder rows after the data change.
        holder(pic.binding.firstRecyclerView, 0);
        assertEquals(tall.getParent(), pic.imagePath);
        ((ImagesRecyclerView.ViewHolder) holder(pic.binding.secondRecyclerView, 0)).card.performClick();
        crop(pic);
        // PicImages finishes itself once the crop result arrives.
        assertTrue(pic.isFinishing());
        assertSlotCropped(1);

        tapCreate(activity);
        assertEquals(EditActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void createWithAnEmptySlotStaysAndAsksForAllPhotos() throws Exception {
        AddImages activity = addImages(null);
        tapCreate(activity);
        assertEquals("Please add All Photos", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A template that cannot be read gives no slots, not those of the last visit.
        FileUtils.getInstance().setTemplatePath(new File(tmp.getRoot(), "missing.txt").getPath());
        // A fresh AddImages built after the path change gives zero slots.
        assertEquals(0, Robolectric.buildActivity(AddImages.class).setup().get().adapter.getItemCount());
    }
}
