/*
 * Inflates a name list item with a LinearLayout root and exposes a thumbnail image, a name text
 * and a container. Both children are found by raw numeric IDs. inflate tracks which one it is
 * checking, so a missing view is named in the NullPointerException.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.R;

public final class ItemForNamesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView nameText;

  /**
   * The parameter named relativeLayout is a LinearLayout. inflate passes the root here, so
   * container and getRoot refer to the same view.
   */
  private ItemForNamesBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView title, @NonNull LinearLayout relativeLayout) {
    this.rootView = rootView;
    this.thumbnail = image;
    this.nameText = title;
    this.container = relativeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForNamesBinding inflate(@NonNull LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.item_for_names, null, false);
    int id = 2131362073;
    ImageView image = ViewBindings.findChildViewById(view, 2131362073);
    if (image != null) {
      id = 2131362168;
      TextView title = ViewBindings.findChildViewById(view, 2131362168);
      if (title != null) {
        // Casting the root once and reusing it makes container the same object as rootView. For
        // example, padding set through container changes the root.
        LinearLayout relativeLayout = (LinearLayout) view;
        return new ItemForNamesBinding(relativeLayout, image, title, relativeLayout);
      }
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
