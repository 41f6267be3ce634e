/*
 * Queries the device's image media store on a background thread, groups the image paths by bucket
 * into albums, and hands the album list to GalleryAlbumFragment on the UI thread. onPreExecute
 * shows the fragment's progress bar and doInBackground builds the albums. onPostExecute then hides
 * the bar, installs the album list adapter and shows the first album's images in the grid.
 * Fragment fields are read and written through the fragment's static accessors.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.Activities;

import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;

class LoadAlbumsTask extends AsyncTask {

    /**
     * Shared by every callback; the task reads and fills this fragment's views and lists.
     */
    public final GalleryAlbumFragment galleryAlbumFragment;
     
     
    @Override
    public Object doInBackground(Object[] voidArr) {
        // Keyed by bucket id, boxed to Long in both get and put, so every row of one bucket lands
        // in the same album.
        final HashMap hashMap = new HashMap();
        Cursor cursor = null;
        final String[] projection = {"_id", "_data", "bucket_id", "bucket_display_name", "datetaken"};
        try {
            cursor = galleryAlbumFragment.getActivity().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, "", null, "");
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String bucketName = cursor.getString(cursor.getColumnIndex("bucket_display_name"));
                    long dateTaken = cursor.getLong(cursor.getColumnIndex("datetaken"));
                    String path = cursor.getString(cursor.getColumnIndex("_data"));
                    long bucketId = cursor.getLong(cursor.getColumnIndex("bucket_id"));
                    // Example: rows (bucket 7, a), (bucket 9, b), (bucket 7, c) yield two albums,
                    // 7 with paths [a, c] and 9 with [b].
                    GalleryAlbum album = (GalleryAlbum) hashMap.get(bucketId);
                    if (album == null) {
                        GalleryAlbum newAlbum = new GalleryAlbum(bucketId, bucketName);
                        // The date comes from the first row of the bucket that the cursor returns;
                        // later rows of the same bucket only add their paths.
                        newAlbum.setDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(dateTaken)));
                        newAlbum.getImagePaths().add(path);
                        hashMap.put(bucketId, newAlbum);
                    } else {
                        album.getImagePaths().add(path);
                    }
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            // If the query or a read fails, the albums gathered so far are still returned,
            // possibly none.
            e.printStackTrace();
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
        // The cursor is closed here both after a normal run and after a caught Exception.
        if (cursor != null) {
            cursor.close();
        }
        // HashMap iteration order is unspecified, so the album order, and which album counts as
        // first, need not follow the query order.
        Collection<GalleryAlbum> values = hashMap.values();
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(values);
        return arrayList;
    }

     
    @Override
    
    public void onPostExecute(Object arrayList) {
        super.onPostExecute((ArrayList<GalleryAlbum>)arrayList);
        // The fragment may have been detached while the query ran; without this check
        // getActivity() would be null when the adapters are built.
        if (galleryAlbumFragment.isAdded() && galleryAlbumFragment.getActivity() != null) {
            GalleryAlbumFragment.getProgressBar(galleryAlbumFragment).setVisibility(View.GONE);
            GalleryAlbumFragment.setAlbums(galleryAlbumFragment, (ArrayList<GalleryAlbum>) arrayList);
            System.out.println("cvjxv " + GalleryAlbumFragment.getAlbums(galleryAlbumFragment));
            GalleryAlbumFragment.setAdapter(galleryAlbumFragment, new GalleryAlbumAdapter(galleryAlbumFragment, galleryAlbumFragment.getActivity(), GalleryAlbumFragment.getAlbums(galleryAlbumFragment)));
            GalleryAlbumFragment.getListView(galleryAlbumFragment).setAdapter(GalleryAlbumFragment.getAdapter(galleryAlbumFragment));
            // Marks the first row checked to match the grid, which is given album 0's images
            // below.
            GalleryAlbumFragment.getListView(galleryAlbumFragment).setItemChecked(0, true);
            // With no albums, the list adapter is still set but the grid is left without an
            // adapter.
            if (!GalleryAlbumFragment.getAlbums(galleryAlbumFragment).isEmpty()) {
                System.out.println("sAVJHXGVhj  " + ((GalleryAlbum) GalleryAlbumFragment.getAlbums(galleryAlbumFragment).get(0)).getImagePaths());
                GalleryAlbumImageAdapter galleryAlbumImageAdapter = new GalleryAlbumImageAdapter(galleryAlbumFragment.getActivity(), ((GalleryAlbum) GalleryAlbumFragment.getAlbums(galleryAlbumFragment).get(0)).getImagePaths());
                GalleryAlbumFragment.getGridView(galleryAlbumFragment).setAdapter(galleryAlbumImageAdapter);
                // mImages is set to the same list as the grid adapter, so grid positions index
                // into it when an image is tapped.
                GalleryAlbumFragment.setImages(galleryAlbumFragment, (ArrayList<String>)((GalleryAlbum) GalleryAlbumFragment.getAlbums(galleryAlbumFragment).get(0)).getImagePaths());
                GalleryAlbumFragment.getGridView(galleryAlbumFragment).setOnItemClickListener(new GalleryItemClickListener(this));
            }
            // Restores the list state saved in the fragment's onPause, so a recreated view returns
            // to where the user left it.
            if (GalleryAlbumFragment.getListViewState(galleryAlbumFragment) != null) {
                GalleryAlbumFragment.getListView(galleryAlbumFragment).onRestoreInstanceState(GalleryAlbumFragment.getListViewState(galleryAlbumFragment));
            }
        }
    }

    /**
     * Looks up the path at the tapped position in the fragment's current mImages, and passes it to
     * the activity's listener when one is set.
     */
    private void onItemClicked(AdapterView<?> adapterView, View view, int i, long j) {
        if (GalleryAlbumFragment.getListener(galleryAlbumFragment) != null) {
            GalleryAlbumFragment.getListener(galleryAlbumFragment).onImageSelected((String) GalleryAlbumFragment.getImages(galleryAlbumFragment).get(i));
        }
    }

    public void onPreExecute() {
        super.onPreExecute();
        // Runs on the UI thread before doInBackground; the bar stays visible until onPostExecute
        // hides it.
        GalleryAlbumFragment.getProgressBar(galleryAlbumFragment).setVisibility(View.VISIBLE);
    }

    public LoadAlbumsTask(GalleryAlbumFragment galleryAlbumFragment) {
        this.galleryAlbumFragment = galleryAlbumFragment;
    }

    /**
     * Static bridge that gives outside listener objects access to the private onItemClicked.
     */
    public static void handleItemClick(LoadAlbumsTask task, AdapterView adapterView, View view, int i, long j) {
        task.onItemClicked(adapterView, view, i, j);
    }
}
