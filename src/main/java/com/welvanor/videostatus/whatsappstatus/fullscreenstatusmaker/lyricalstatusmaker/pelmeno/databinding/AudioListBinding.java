/*
 * Inflates one audio row with a CardView root and requires a title, an album image and a subtitle,
 * but exposes only the two TextViews. Lookups run in that order, and the first missing view is
 * named in a NullPointerException.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.R;

public final class AudioListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * album is required by inflate but not stored. title and subtitle take the views under
   * R.id.title_text and R.id.subtitle_text.
   */
  private AudioListBinding(@NonNull CardView rootView, @NonNull TextView titleText,
      @NonNull ImageView album, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.title = titleText;
    this.subtitle = subtitleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /** Resolves the row's layout params against parent, without attaching it. */
  @NonNull
  public static AudioListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // parent may be null, in which case the row's params stay unresolved, just as in the
    // single-argument inflate methods of the other bindings.
    View view = inflater.inflate(R.layout.audio_list, parent, false);
    int id = R.id.title_text;
    TextView titleText = ViewBindings.findChildViewById(view, R.id.title_text);
    if (titleText != null) {
      id = 2131362063;
      ImageView album = ViewBindings.findChildViewById(view, 2131362063);
      if (album != null) {
        id = R.id.subtitle_text;
        TextView subtitleText = ViewBindings.findChildViewById(view, R.id.subtitle_text);
        if (subtitleText != null) {
          return new AudioListBinding((CardView) view, titleText, album, subtitleText);
        }
      }
    }
    // id names the lookup that failed. For example, a row without a subtitle raises
    // NullPointerException carrying the resource name of R.id.subtitle_text.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
