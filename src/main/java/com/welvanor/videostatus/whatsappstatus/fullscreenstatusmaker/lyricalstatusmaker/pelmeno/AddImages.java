/*
 * Builds one photo slot per entry in a template JSON file and shows the slots in a two-column
 * grid. The grid is backed by the static selectedImages list that AddImagesAdapter also holds. A
 * tap on a slot stores its index in AddImagesAdapter.selectedPosition and starts an image pick
 * with request code 2000. onActivityResult sends the picked image to UCrop at that slot's
 * width:height ratio, resolves the crop output to a file path, stores it in the slot and redraws
 * the grid. create moves on to EditActivity only when no slot path is an empty string.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.gms.ads.AdRequest;
import com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.databinding.ActivityAddImagesBinding;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileInputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddImages extends AppCompatActivity {

    /**
     * Static, so it outlives this activity instance. onCreate clears and refills it, and the
     * adapter binds this same list object, so any path written here appears after
     * notifyDataSetChanged.
     */
    public static ArrayList<SelectImageModel> selectedImages = new ArrayList<>();

    /**
     * The adapter sets this true before it launches the picker, and onResume sets it back to
     * false.
     */
    public static boolean pickingImage = false;

    public ActivityAddImagesBinding binding;

    public String filePath;

    /**
     * The template's "data" array, with one object per slot that carries "w" and "h" values.
     */
    public JSONArray dataArray;

    public String jsonText;

    public AddImagesAdapter adapter;

    public FileUtils fileUtils;

    /**
     * Asks the provider for the "_data" column of the rows matching selection and returns the
     * first row's value. It returns null when the cursor is null or empty, and the finally block
     * closes the cursor even when getColumnIndexOrThrow throws.
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        final String column = "_data";
        final String[] projection = {column};

        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                final int column_index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(column_index);
            }
        } finally {
            if (cursor != null) cursor.close();
        }
        return null;
    }

    /**
     * Takes a View so it can act as a click handler, and behaves like the Back key.
     */
    public void back (View view) {
        onBackPressed();
    }

    /**
     * contains uses equals, so any slot whose path is still "" blocks the move; for example, paths
     * "a.jpg", "", "b.jpg" show the toast. finish removes this screen, so Back from EditActivity
     * does not come back here.
     */
    public void create (View view) {
        ArrayList<String> photos = new ArrayList<>();
        for (int i = 0; i < selectedImages.size() ; i++) {
            photos.add(selectedImages.get(i).imagePath);
        }
        if(photos.contains("")) {
            Toast.makeText(this, "Please add All Photos", Toast.LENGTH_SHORT).show();
        }
        else {
            Intent intent = new Intent(AddImages.this, EditActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 2000 is the picker that the adapter starts. The crop target is a cache file named
        // by the current milliseconds, so each crop gets a new file.
        if (requestCode == 2000 && resultCode == RESULT_OK) {
            Uri destination = Uri.fromFile(new File(getCacheDir(), System.currentTimeMillis() + ".jpg"));

            UCrop crop = UCrop.of(data.getData(), destination);

            // For example, a slot with w 720 and h 1280 crops at 9:16.
            crop.withAspectRatio(selectedImages.get(AddImagesAdapter.selectedPosition).width, selectedImages.get(AddImagesAdapter.selectedPosition).height);

            crop.start(AddImages.this);
        }

        // This branch reads the crop output URI from UCrop's extra and turns it into a filesystem
        // path. When no branch matches, uriString stays null.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            Uri fileUri = data.getParcelableExtra("com.yalantis.ucrop.OutputUri");
            String uriString = null;

            if (DocumentsContract.isDocumentUri(AddImages.this, fileUri)) {
                // ExternalStorageProvider
                if ("com.android.externalstorage.documents".equals(fileUri.getAuthority())) {
                    String docId = DocumentsContract.getDocumentId(fileUri);
                    String[] split = docId.split(":");
                    String type = split[0];

                    // A document id such as "primary:DCIM/x.jpg" becomes the external storage
                    // directory plus "/DCIM/x.jpg". Any other volume type leaves the path null.
                    if ("primary".equalsIgnoreCase(type)) {
                        uriString = Environment.getExternalStorageDirectory() + "/" + split[1];
                    }


                    // DownloadsProvider
                } else if ("com.android.providers.downloads.documents".equals(fileUri.getAuthority())) {

                    String id = DocumentsContract.getDocumentId(fileUri);
                    // The downloads document id is parsed as a long and appended to the
                    // public_downloads content URI before the lookup.
                    uriString = getDataColumn(AddImages.this, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id)), null, null);


                    // MediaProvider
                } else if ("com.android.providers.media.documents".equals(fileUri.getAuthority())) {
                    // An id such as "image:42" picks the images table and queries it with _id =
                    // 42.
                    String docId = DocumentsContract.getDocumentId(fileUri);
                    String[] split = docId.split(":");
                    String type = split[0];

                    Uri contentUri = null;
                    if ("image".equals(type)) {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    } else if ("video".equals(type)) {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    } else if ("audio".equals(type)) {
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    }

                    final String selection = "_id=?";
                    final String[] selectionArgs = new String[]{
                            split[1]
                    };
                    uriString = getDataColumn(AddImages.this, contentUri, selection, selectionArgs);
                }
            } else if ("content".equalsIgnoreCase(fileUri.getScheme())) {
                uriString = getDataColumn(AddImages.this, fileUri, null, null);
            } else if ("file".equalsIgnoreCase(fileUri.getScheme())) {
                uriString = fileUri.getPath();
            }
            
            // The path goes into the slot that was tapped last. The adapter binds this same list,
            // so the redraw shows the new image.
            selectedImages.get(AddImagesAdapter.selectedPosition).imagePath = uriString;
            adapter.notifyDataSetChanged();
        } else if (resultCode == UCrop.RESULT_ERROR) {
            final Throwable cropError = (Throwable) data.getSerializableExtra("com.yalantis.ucrop.Error");
            Toast.makeText(this, "Crop failed: " + cropError, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddImagesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        fileUtils = FileUtils.getInstance();
        filePath = fileUtils.getTemplatePath();

        // The banner is loaded only when an active network reports that it is connected. Otherwise
        // it is set to GONE, so it takes up no layout space.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null && connectivityManager.getActiveNetworkInfo().isConnected()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            binding.adView.setVisibility(View.VISIBLE);
            binding.adView.loadAd(adRequest);
        } else {
            binding.adView.setVisibility(View.GONE);
        }

        // If reading fails, jsonText stays null and the JSONObject constructor below receives
        // null.
        // It then throws NullPointerException, which leaves no slots. Closing the channel closes
        // its stream.
        try (FileChannel fileChannel = new FileInputStream(filePath).getChannel()) {
            // Maps the whole file read-only and decodes it with the platform's default charset.
            MappedByteBuffer byteBuffer = fileChannel.map(FileChannel.MapMode.READ_ONLY, 0, fileChannel.size());

            jsonText = Charset.defaultCharset().decode(byteBuffer).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {

            // Throws JSONException when "data" is missing or is not an array. The catch below
            // handles it.
            dataArray = new JSONObject(jsonText).getJSONArray("data");

            String title = "";

            // Example: three entries give "Please add 3" and then "Photos" on a second line, while
            // one entry gives "Photo".
            if (dataArray.length() > 1) {
                title = "Please add " + dataArray.length()  + "\n Photos";
            } else {
                title = "Please add " + dataArray.length()  + "\n Photo";
            }

            binding.titleText.setText(title);

            // Clearing first keeps slots from an earlier visit from piling up, because the list is
            // static.
            selectedImages.clear();

            for (int i = 0; i < dataArray.length(); i++) {

                int height = 0, width = 0;
                SelectImageModel selectImageModel = new SelectImageModel();
                // A non-numeric "w" or "h" throws NumberFormatException, which is not one of the
                // caught types and so leaves onCreate.
                String w = dataArray.getJSONObject(i).getString("w");
                height = Integer.parseInt(dataArray.getJSONObject(i).getString("h"));
                width = Integer.parseInt(w);
                selectImageModel.height = height;
                selectImageModel.width = width;

                selectedImages.add(selectImageModel);

            }

        } catch (JSONException | NullPointerException e) {
            e.printStackTrace();
            // Clearing here drops any slots added before the failure, which leaves an empty grid.
            selectedImages.clear();
        }

        adapter = new AddImagesAdapter(AddImages.this, selectedImages);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerView.setAdapter(adapter);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the picking flag each time the screen comes back, and redraws the slots in case
        // their paths changed.
        pickingImage = false;
        adapter.notifyDataSetChanged();
    }

}
