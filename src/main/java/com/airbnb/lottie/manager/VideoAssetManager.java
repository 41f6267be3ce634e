/*
 * Resolves a video asset id to a bitmap by making sure the asset's file sits in the app cache,
 * copying it once from the app's assets folder, then reading its metadata and asking the delegate
 * for a frame. The constructor fixes the context and the asset map, and c can swap the delegate
 * later. Without a delegate, a returns null even when the file is ready. Cached files are reused
 * across calls because file existence is the only check.
 */
package com.airbnb.lottie.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieVideoAsset;
import com.airbnb.lottie.VideoAssetDelegate;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class VideoAssetManager {
    private static final Object bitmapHashLock;
    private String imagesFolder;
    private final Map<String, LottieVideoAsset> imageAssets;
    private final Context context;
    @Nullable
    private VideoAssetDelegate delegate;

    static {
        bitmapHashLock = new Object();
    }

    /**
     * The folder gets a trailing slash, so "videos" becomes "videos/" before file names are
     * appended. When the callback is not a View, the manager keeps an empty map, a null context
     * and no delegate, so a returns null for every id before touching the context.
     */
    public VideoAssetManager(Drawable.Callback callback, String imagesFolder, VideoAssetDelegate delegate, Map<String, LottieVideoAsset> imageAssets) {
        this.imagesFolder = imagesFolder;
        if (!TextUtils.isEmpty(imagesFolder) && this.imagesFolder.charAt(imagesFolder.length() - 1) != '/') {
            this.imagesFolder += '/';
        }
        if (!(callback instanceof View)) {
            Log.w("LOTTIE", "LottieDrawable must be inside of a view for images to work.");
            this.imageAssets = new HashMap<>();
            this.context = null;
            return;
        }
        this.context = ((View) callback).getContext();
        this.imageAssets = imageAssets;
        this.delegate = delegate;
    }

    @Nullable
    public Bitmap a(String id, int time) {
        String str;
        LottieVideoAsset asset = this.imageAssets.get(id);
        if (asset == null) {
            return null;
        }
        String fileName = asset.a();
        Context context = this.context;
        // Uses the external cache when external storage reports "mounted", otherwise the internal
        // cache. The parent directory is created below in case the cache directory or a folder in
        // the file name does not exist yet.
        if ("mounted".equals(Environment.getExternalStorageState())) {
            str = context.getExternalCacheDir().getAbsolutePath();
        } else {
            str = context.getCacheDir().getAbsolutePath();
        }
        String imageFilePath = str + File.separator + fileName;
        File imageCacheDir = new File(imageFilePath);
        if (!imageCacheDir.getParentFile().exists()) {
            imageCacheDir.getParentFile().mkdirs();
        }
        File imgFile = new File(imageFilePath);
        if (imgFile.exists()) {
            asset.b(imgFile.getAbsolutePath());
            VideoAssetDelegate videoAssetDelegate = this.delegate;
            if (videoAssetDelegate != null) {
                Bitmap bitmap = videoAssetDelegate.a(asset, time);
                return bitmap;
            }
            return null;
        }
        InputStream is = null;
        try {
            // This IllegalStateException is not an IOException, so it propagates to the caller
            // instead of producing a null result.
            if (TextUtils.isEmpty(this.imagesFolder)) {
                throw new IllegalStateException("You must set an images folder before loading an image. Set it with LottieComposition#setImagesFolder or LottieDrawable#setImagesFolder");
            }
            is = this.context.getAssets().open(this.imagesFolder + fileName);
        } catch (IOException e) {
            Log.w("LOTTIE", "Unable to open asset.", e);
            return null;
        }
        try (InputStream input = is; FileOutputStream fos = new FileOutputStream(imgFile.getAbsolutePath())) {
            int len = 0;
            byte[] buffer = new byte[1024];
            // Copies in 1 KB chunks until read returns -1; both streams close on every path.
            while (true) {
                int read = is.read(buffer);
                len = read;
                if (read != -1) {
                    fos.write(buffer, 0, len);
                } else {
                    fos.flush();
                    is.close();
                    fos.close();
                    break;
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            // A partial copy would pass the cache check above on every later call.
            imgFile.delete();
        }
        // Checked again because a failed copy leaves no file behind.
        if (imgFile.exists()) {
            asset.b(imgFile.getAbsolutePath());
            VideoAssetDelegate videoAssetDelegate2 = this.delegate;
            if (videoAssetDelegate2 != null) {
                Bitmap bitmap2 = videoAssetDelegate2.a(asset, time);
                return bitmap2;
            }
            return null;
        }
        return null;
    }

    /**
     * True when both contexts are null, or when the stored context equals the given one; a null
     * stored context with a non-null argument gives false.
     */
    public boolean b(Context context) {
        return (context == null && this.context == null) || (this.context != null && this.context.equals(context));
    }

    /**
     * Passing null makes every later call to a return null.
     */
    public void c(@Nullable VideoAssetDelegate assetDelegate) {
        this.delegate = assetDelegate;
    }
}
