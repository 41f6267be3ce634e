/*
 * Holds the RelativeLayout root of a gallery album layout. The class offers no inflate method and
 * keeps none of the GridView, ListView or ProgressBar passed to its private constructor, so
 * getRoot is its only accessor.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.databinding;

import android.widget.GridView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentGalleryAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentGalleryAlbumBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView gridView1, @NonNull ListView listView1, @NonNull ProgressBar progressBar1) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
