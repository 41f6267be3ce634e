/*
 * Inflates a bottom bar layout with a LinearLayout root and exposes a done image plus three
 * LinearLayout options. inflate looks up the image first, then layout1, layout2 and layout3, and
 * fails on the first missing one with its resource name. The constructor then maps the found views
 * onto the named fields.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.R;

public final class BottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout portraitOption;

  @NonNull
  public final ImageView doneButton;

  @NonNull
  public final LinearLayout landscapeOption;

  @NonNull
  public final LinearLayout squareOption;

  /**
   * Mapping is by position: layout1 becomes portraitOption, layout2 landscapeOption, layout3
   * squareOption, and the ImageView becomes doneButton. Swapping the argument order would silently
   * change which view each field refers to.
   */
  private BottomBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2, @NonNull LinearLayout layout3) {
    this.rootView = rootView;
    this.portraitOption = layout1;
    this.doneButton = imageView;
    this.landscapeOption = layout2;
    this.squareOption = layout3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomBinding inflate(@NonNull LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.bottom, null, false);
    // The image is looked up by a raw numeric ID rather than an R.id constant; the exception still
    // names it through getResourceName.
    int id = 2131361994;
    ImageView imageView = ViewBindings.findChildViewById(view, 2131361994);
    if (imageView != null) {
      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(view, R.id.layout1);
      if (layout1 != null) {
        id = R.id.layout2;
        LinearLayout layout2 = ViewBindings.findChildViewById(view, R.id.layout2);
        if (layout2 != null) {
          id = R.id.layout3;
          LinearLayout layout3 = ViewBindings.findChildViewById(view, R.id.layout3);
          if (layout3 != null) {
            // The root must be a LinearLayout for this cast to succeed.
            return new BottomBinding((LinearLayout) view, imageView, layout1, layout2, layout3);
          }
        }
      }
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
