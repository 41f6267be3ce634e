/*
 * Inflates a progress dialog layout with a CardView root and exposes an ad container FrameLayout,
 * a ProgressBar and a progress TextView. inflate requires four children and stops at the first
 * absent one with a NullPointerException naming it. The constructor keeps three of them.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.R;

public final class DiwnloadingDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  /**
   * progressText is bound to titleText, the view under R.id.titleText. title, found under a raw
   * numeric ID, is checked but not kept.
   */
  private DiwnloadingDialogBinding(@NonNull CardView rootView, @NonNull FrameLayout frameLayout,
      @NonNull TextView titleText, @NonNull TextView title, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.adContainer = frameLayout;
    this.progressText = titleText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiwnloadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.diwnloading_dialog, null, false);
    // Lookups go in the order frame, titleText, title, progress. id is updated before each one, so
    // the thrown message identifies which of the four is absent.
    int id = 2131362059;
    FrameLayout frameLayout = ViewBindings.findChildViewById(view, 2131362059);
    if (frameLayout != null) {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(view, R.id.titleText);
      if (titleText != null) {
        id = 2131362215;
        TextView title = ViewBindings.findChildViewById(view, 2131362215);
        if (title != null) {
          id = R.id.progress;
          ProgressBar progress = ViewBindings.findChildViewById(view, R.id.progress);
          if (progress != null) {
            // The cast requires the layout to have a CardView root.
            return new DiwnloadingDialogBinding((CardView) view, frameLayout, titleText, title, progress);
          }
        }
      }
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
