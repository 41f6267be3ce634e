/*
 * Holds a GridView root for a photo selection layout. The private constructor also takes gridView1
 * but keeps only the root, and there is no inflate method.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.databinding;

import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentSelectGalleryPhotoBinding implements ViewBinding {
  @NonNull
  private final GridView rootView;

  private FragmentSelectGalleryPhotoBinding(@NonNull GridView rootView,
      @NonNull GridView gridView1) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GridView getRoot() {
    return rootView;
  }
}
