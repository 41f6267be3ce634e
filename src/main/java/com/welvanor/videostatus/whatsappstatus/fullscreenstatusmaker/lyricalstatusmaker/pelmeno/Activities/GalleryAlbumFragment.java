/*
 * Shows a list of photo albums beside a grid of one album's images, and passes a tapped image path
 * to the hosting activity. onCreateView finds the views and starts LoadAlbumsTask, which fills the
 * album list and, through the static accessors, shows the first album in the grid. Tapping an
 * album replaces the grid's contents via onGalleryAlbumClick. mImages is set to the same list the
 * grid's adapter shows, so a grid position indexes straight into it. The list's scroll state saved
 * in onPause is restored when the task finishes loading.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.Activities;

import android.app.Fragment;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import java.util.ArrayList;

 public
class GalleryAlbumFragment extends Fragment implements OnGalleryAlbumClickListener {
    private GalleryAlbumAdapter mAdapter;
    private ArrayList<GalleryAlbum> mAlbums;
    private OnSelectImageListener mListener;
    private ArrayList<String> mImages;
    /**
     * Set in onPause and read by LoadAlbumsTask after a reload; it is null until the first pause.
     */
    private Parcelable mListViewState;
    private ListView mListView;
    private GridView mGridView;
    private View mProgressBar;

    // Accessors used by LoadAlbumsTask
    public static View getProgressBar(GalleryAlbumFragment fragment) {
        return fragment.mProgressBar;
    }

    public static ArrayList<GalleryAlbum> getAlbums(GalleryAlbumFragment fragment) {
        return fragment.mAlbums;
    }

    /**
     * Like the other setters, this returns the assigned value so callers can use it inline.
     */
    public static ArrayList<GalleryAlbum> setAlbums(GalleryAlbumFragment fragment, ArrayList<GalleryAlbum> albums) {
        fragment.mAlbums = albums;
        return albums;
    }

    public static GalleryAlbumAdapter getAdapter(GalleryAlbumFragment fragment) {
        return fragment.mAdapter;
    }

    public static GalleryAlbumAdapter setAdapter(GalleryAlbumFragment fragment, GalleryAlbumAdapter adapter) {
        fragment.mAdapter = adapter;
        return adapter;
    }

    public static ListView getListView(GalleryAlbumFragment fragment) {
        return fragment.mListView;
    }

    public static GridView getGridView(GalleryAlbumFragment fragment) {
        return fragment.mGridView;
    }

    public static ArrayList<String> getImages(GalleryAlbumFragment fragment) {
        return fragment.mImages;
    }

    public static ArrayList<String> setImages(GalleryAlbumFragment fragment, ArrayList<String> images) {
        fragment.mImages = images;
        return images;
    }

    public static Parcelable getListViewState(GalleryAlbumFragment fragment) {
        return fragment.mListViewState;
    }

    public static OnSelectImageListener getListener(GalleryAlbumFragment fragment) {
        return fragment.mListener;
    }

    
    public interface OnSelectImageListener {
        void onImageSelected(String str);
    }

     
    @Override
    @Nullable
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(2131558466, viewGroup, false);
        this.mListView = (ListView) inflate.findViewById(2131362101);
        this.mProgressBar = inflate.findViewById(2131362220);
        this.mGridView = (GridView) inflate.findViewById(2131362042);
        // The views must be assigned before this call, because the task's onPreExecute runs at
        // once on this thread and shows mProgressBar. The thread pool executor lets the query run
        // alongside other AsyncTasks instead of waiting in the default serial queue.
        new LoadAlbumsTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        return inflate;
    }

     
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onGalleryAlbumClick(GalleryAlbum album) {
        getString(2131886115);
        // Swapping mImages together with the grid adapter keeps grid position i pointing at
        // mImages.get(i) in onGalleryItemClick.
        this.mImages = (ArrayList) album.getImagePaths();
        System.out.println("jhs vcjv " + this.mImages);
        if (this.mImages != null) {
            GalleryAlbumImageAdapter galleryAlbumImageAdapter = new GalleryAlbumImageAdapter(getActivity(), this.mImages);
            this.mGridView.setAdapter(galleryAlbumImageAdapter);
            this.mGridView.setOnItemClickListener(new GalleryItemClickListener(this));
        }
    }

    private void onGalleryItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // Null when the activity does not implement OnSelectImageListener, and in that case image
        // taps do nothing.
        if (this.mListener != null) {
            this.mListener.onImageSelected(this.mImages.get(i));
        }
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The listener is taken only from an activity that implements the interface.
        if (getActivity() instanceof OnSelectImageListener) {
            this.mListener = (OnSelectImageListener) getActivity();
        }
    }

    public void onPause() {
        if (this.mListView != null) {
            this.mListViewState = this.mListView.onSaveInstanceState();
        }
        super.onPause();
    }

    /**
     * Static bridge that lets a listener object outside this class reach the private click
     * handler.
     */
    public static void handleGalleryItemClick(GalleryAlbumFragment fragment, AdapterView adapterView, View view, int i, long j) {
        fragment.onGalleryItemClick(adapterView, view, i, j);
    }
}
