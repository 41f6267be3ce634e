/*
 * Inflates an image list item whose root is a CardView and exposes an image, a selection icon and
 * a RelativeLayout container. inflate checks three children in order and raises
 * NullPointerException naming the first missing one. Otherwise it hands them to the constructor,
 * which stores them by position.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.R;

public final class AddimagesItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final RelativeLayout container;

  /**
   * Fields are filled by position, not by ID: image gets the view under the raw numeric ID,
   * selectedIcon the one under R.id.clickImage, and container the RelativeLayout under
   * R.id.imageDel.
   */
  private AddimagesItemBinding(@NonNull CardView rootView, @NonNull ImageView firstImageView,
      @NonNull ImageView secondImageView, @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.image = firstImageView;
    this.selectedIcon = secondImageView;
    this.container = container;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddimagesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the card's XML layout params are not applied until the view is added to
    // a parent.
    View view = inflater.inflate(R.layout.addimages_item, null, false);
    // The first lookup uses a raw numeric ID rather than an R.id constant. The same value is used
    // again in AudioListBinding for its album image.
    int id = 2131362063;
    ImageView image = ViewBindings.findChildViewById(view, 2131362063);
    if (image != null) {
      id = R.id.clickImage;
      ImageView clickImage = ViewBindings.findChildViewById(view, R.id.clickImage);
      if (clickImage != null) {
        id = R.id.imageDel;
        RelativeLayout imageDel = ViewBindings.findChildViewById(view, R.id.imageDel);
        if (imageDel != null) {
          return new AddimagesItemBinding((CardView) view, image, clickImage, imageDel);
        }
      }
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
