/*
 * Inflates an animation item layout, requires one ImageView child found by a raw numeric ID, and
 * wraps the RelativeLayout root. The image is only checked, not exposed, so getRoot is the only
 * accessor.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.R;

public final class ItemAnimationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemAnimationsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnimationsBinding inflate(@NonNull LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.item_animations, null, false);
    ImageView imageView = ViewBindings.findChildViewById(view, 2131362072);
    if (imageView == null) {
      String missingId = view.getResources().getResourceName(2131362072);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root itself fills both the rootView and relativeLayout parameters. The image is passed
    // in but not stored.
    RelativeLayout relativeLayout = (RelativeLayout) view;
    return new ItemAnimationsBinding(relativeLayout, imageView, relativeLayout);
  }
}
