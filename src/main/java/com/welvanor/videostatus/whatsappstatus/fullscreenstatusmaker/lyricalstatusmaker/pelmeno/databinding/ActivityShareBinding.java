/*
 * Inflates the share screen layout and gathers its child views into one holder whose root is a
 * RelativeLayout. inflate looks up six children in a fixed order and tracks the ID of the current
 * lookup, so the first absent view is named in the thrown exception. Only when all six are found
 * does it call the private constructor. The constructor keeps four of them as public fields next
 * to the root, and callers reach the views through these fields and getRoot.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.R;

public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final VideoView videoView;

  /**
   * The first ImageView and relativeLayout2 are required by inflate but not stored. The public
   * imageView field takes imageView2, which is the view found under R.id.wallpaperImageView.
   */
  private ActivityShareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull VideoView videoView, @NonNull FrameLayout frameLayout, @NonNull ImageView imageView2,
      @NonNull RelativeLayout relativeLayout2, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imageView = imageView2;
    this.linearLayout = linearLayout;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent and attachToRoot false returns a detached view whose XML layout
    // params are not resolved against any parent.
    View view = inflater.inflate(R.layout.activity_share, null, false);
    // id always holds the ID of the lookup in progress, so a failed nested check reports exactly
    // that view. For example, if the VideoView is missing, id is R.id.videoView at the throw.
    int id = 2131361897;
    ImageView imageView = ViewBindings.findChildViewById(view, 2131361897);
    if (imageView != null) {
      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(view, R.id.videoView);
      if (videoView != null) {
        id = 2131362169;
        FrameLayout frameLayout = ViewBindings.findChildViewById(view, 2131362169);
        if (frameLayout != null) {
          id = R.id.wallpaperImageView;
          ImageView imageView1 = ViewBindings.findChildViewById(view, R.id.wallpaperImageView);
          if (imageView1 != null) {
            id = R.id.imageViewContainer;
            RelativeLayout imageViewContainer = ViewBindings.findChildViewById(view, R.id.imageViewContainer);
            if (imageViewContainer != null) {
              id = R.id.bottomRl;
              LinearLayout bottomRl = ViewBindings.findChildViewById(view, R.id.bottomRl);
              if (bottomRl != null) {
                // The root is cast to RelativeLayout, so a layout with a different root type would
                // fail here with ClassCastException.
                return new ActivityShareBinding((RelativeLayout) view, imageView, videoView, frameLayout, imageView1, imageViewContainer, bottomRl);
              }
            }
          }
        }
      }
    }
    // getResourceName turns the failing numeric ID into its resource name for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
