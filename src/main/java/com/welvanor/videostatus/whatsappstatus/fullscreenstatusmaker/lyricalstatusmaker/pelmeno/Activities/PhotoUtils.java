package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.Activities;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class PhotoUtils {

    /** Loads the image file at path into imageView. */
    public static void loadImage(Context context, ImageView imageView, String path) {
        // Glide decodes off the main thread and ties the request to the lifecycle of context.
        Glide.with(context).load(path).into(imageView);
    }
}
