package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.databinding.ActivityPicImagesBinding;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;

/**
 * Image picker for AddImages' selected slot: the folders holding images on top, the chosen
 * folder's images below. A tapped image is cropped through UCrop (ImagesRecyclerView) and the
 * crop fills the slot.
 */
public class PicImages extends AppCompatActivity {

    public ActivityPicImagesBinding binding;

    /** The folder whose images are shown. */
    public String imagePath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPicImagesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Every folder that holds at least one image known to MediaStore, once each.
        ArrayList<String> folderPaths = new ArrayList<>();
        // With no selection, this lists every external image. DATA is the only projected column,
        // so it is column 0.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Images in the same folder yield the same parent path.
                String folder = new File(cursor.getString(0)).getParent();
                // Duplicates are dropped, and folders keep the order in which they were first
                // seen.
                if (!folderPaths.contains(folder)) {
                    folderPaths.add(folder);
                }
            }
            cursor.close();
        }

        binding.firstRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.secondRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // Binding the folder rows points imagePath at a folder and starts LoadImages.
        binding.firstRecyclerView.setAdapter(new ImageFolderRecyclerView(this, folderPaths));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The crop ImagesRecyclerView started: its file fills AddImages' slot.
        if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK) {
            Uri fileUri = data.getParcelableExtra("com.yalantis.ucrop.OutputUri");
            // AddImagesAdapter.selectedPosition must still index AddImages.selectedImages.
            // Finishing returns to AddImages.
            AddImages.selectedImages.get(AddImagesAdapter.selectedPosition).imagePath = fileUri.getPath();
            finish();
        }
    }

    /**
     * Lists the image files of imagePath and shows them in the image grid.
     */
    public class LoadImages extends AsyncTask<Void, Void, ArrayList<String>> {

        @Override
        protected ArrayList<String> doInBackground(Void... voids) {
            ArrayList<String> imagePaths = new ArrayList<>();
            // listFiles gives null when imagePath is not a readable directory, and then the grid
            // is empty. Subfolders are skipped.
            File[] files = new File(imagePath).listFiles();
            if (files != null) {
                for (File file : files) {
                    // The type is guessed from the file name's extension only, not from the file's
                    // contents.
                    String type = URLConnection.guessContentTypeFromName(file.getName());
                    if (file.isFile() && type != null && type.startsWith("image/")) {
                        imagePaths.add(file.getAbsolutePath());
                    }
                }
            }
            return imagePaths;
        }

        @Override
        protected void onPostExecute(ArrayList<String> imagePaths) {
            // This runs on the main thread. Each load replaces the adapter, so the grid shows the
            // last load to finish.
            binding.secondRecyclerView.setAdapter(new ImagesRecyclerView(PicImages.this, imagePaths));
        }
    }
}
