/*
 * Callback receiving the GalleryAlbum that was tapped.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.Activities;

public interface OnGalleryAlbumClickListener {
    void onGalleryAlbumClick(GalleryAlbum album);
}
