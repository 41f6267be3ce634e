/*
 * Inflates sticker_list_item and finds its thumbnail child. It returns a binding over the root and
 * that image, or throws naming the missing id.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.R;

/**
 * Binding for an animation list row: its thumbnail.
 */
public final class StickerListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView thumbnail;

  private StickerListItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and its layout_ attributes are not
    // applied.
    View view = inflater.inflate(R.layout.sticker_list_item, null, false);
    int id = R.id.thumbnail;
    ImageView thumbnail = ViewBindings.findChildViewById(view, R.id.thumbnail);
    if (thumbnail != null) {
      // The cast requires the root of the layout to be a FrameLayout.
      return new StickerListItemBinding((FrameLayout) view, thumbnail);
    }
    // getResourceName turns the stored id into its resource name for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
