package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.Activities;

import java.util.ArrayList;
import java.util.List;

/**
 * One MediaStore bucket: its id and name, the date of its first image and its image paths.
 */
public class GalleryAlbum {
    private long id;
    private String name;
    private String date;
    /**
     * The list is created with the album, so getImagePaths never returns null.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();

    public GalleryAlbum(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Returns the list itself, not a copy, so changes made through it change the album.
     */
    public List<String> getImagePaths() {
        return imagePaths;
    }
}
