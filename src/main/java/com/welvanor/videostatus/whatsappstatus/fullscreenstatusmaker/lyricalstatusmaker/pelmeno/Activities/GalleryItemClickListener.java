/*
 * Relays a grid tap to one of two static handlers. The constructor used leaves exactly one of
 * fragment and task non-null, and onItemClick passes the grid, row view, position and id to the
 * handler of whichever is set.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.Activities;

import android.view.View;
import android.widget.AdapterView;

/**
 * Grid tap of the album picker, relayed to the fragment or the task that set it.
 */
class GalleryItemClickListener implements AdapterView.OnItemClickListener {
    public final GalleryAlbumFragment fragment;
    public final LoadAlbumsTask task;

    public GalleryItemClickListener(GalleryAlbumFragment fragment) {
        this.fragment = fragment;
        this.task = null;
    }

    public GalleryItemClickListener(LoadAlbumsTask task) {
        this.fragment = null;
        this.task = task;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // fragment is checked first; otherwise task is used.
        if (fragment != null) {
            GalleryAlbumFragment.handleGalleryItemClick(fragment, adapterView, view, i, j);
        } else {
            LoadAlbumsTask.handleItemClick(task, adapterView, view, i, j);
        }
    }
}
