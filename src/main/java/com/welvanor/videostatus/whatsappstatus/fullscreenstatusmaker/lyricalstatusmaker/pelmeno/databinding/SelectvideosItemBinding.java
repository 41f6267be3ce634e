/*
 * Inflates selectvideos_item and looks up its thumbnail and selectionCard children, in that order.
 * It returns a binding over the root and both views, or throws for the first one absent.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.R;

/**
 * Binding for an image grid cell: a thumbnail inside a selection card.
 */
public final class SelectvideosItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final CardView selectionCard;

  private SelectvideosItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView thumbnail,
      @NonNull CardView selectionCard) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.selectionCard = selectionCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectvideosItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the root's layout_ attributes are not applied
    // here.
    View view = inflater.inflate(R.layout.selectvideos_item, null, false);
    // id always holds the view being looked up, so the error names the first missing one. For
    // example, if thumbnail is found but selectionCard is not, id was just set to selectionCard
    // and the message reports it.
    int id = R.id.thumbnail;
    ImageView thumbnail = ViewBindings.findChildViewById(view, R.id.thumbnail);
    if (thumbnail != null) {
      id = R.id.selectionCard;
      CardView selectionCard = ViewBindings.findChildViewById(view, R.id.selectionCard);
      if (selectionCard != null) {
        // The root must be a FrameLayout for this cast.
        return new SelectvideosItemBinding((FrameLayout) view, thumbnail, selectionCard);
      }
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
