/*
 * Inflates the audio cut dialog layout under a RelativeLayout root and exposes a title, a play
 * image, a time text, cancel and confirm texts, and a RangeSeekBar. inflate checks six children
 * one after another, each lookup nested inside the previous success, so construction happens only
 * when every view exists. Otherwise id names the first missing view in the NullPointerException.
 * The constructor stores every argument except the root under its public field.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaygoo.widget.RangeSeekBar;
import com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.R;

public final class DailogAudioCutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final RangeSeekBar rangeSeekBar;

  /**
   * Arguments are bound by position: firstText to titleText, secondText to timeText, thirdText to
   * cancelButton and forthText to confirmButton. The RangeSeekBar comes from R.id.rangeSeekbar1.
   */
  private DailogAudioCutBinding(@NonNull RelativeLayout rootView, @NonNull TextView firstText,
      @NonNull ImageView imageView, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull TextView forthText, @NonNull RangeSeekBar rangeSeekBar) {
    this.rootView = rootView;
    this.titleText = firstText;
    this.playButton = imageView;
    this.timeText = secondText;
    this.cancelButton = thirdText;
    this.confirmButton = forthText;
    this.rangeSeekBar = rangeSeekBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogAudioCutBinding inflate(@NonNull LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.dailog_audio_cut, null, false);
    // The lookup order decides which view is reported when several are absent. For example, with
    // both secondText and rangeSeekbar1 missing, only the name of R.id.secondText appears, because
    // the chain stops at the first null.
    int id = R.id.firstText;
    TextView firstText = ViewBindings.findChildViewById(view, R.id.firstText);
    if (firstText != null) {
      // The play image uses a raw numeric ID. id is set to it before the lookup, so a failure
      // still reports its name.
      id = 2131361992;
      ImageView imageView = ViewBindings.findChildViewById(view, 2131361992);
      if (imageView != null) {
        id = R.id.secondText;
        TextView secondText = ViewBindings.findChildViewById(view, R.id.secondText);
        if (secondText != null) {
          id = R.id.thirdText;
          TextView thirdText = ViewBindings.findChildViewById(view, R.id.thirdText);
          if (thirdText != null) {
            id = R.id.forthText;
            TextView forthText = ViewBindings.findChildViewById(view, R.id.forthText);
            if (forthText != null) {
              id = R.id.rangeSeekbar1;
              RangeSeekBar rangeSeekbar1 = ViewBindings.findChildViewById(view, R.id.rangeSeekbar1);
              if (rangeSeekbar1 != null) {
                return new DailogAudioCutBinding((RelativeLayout) view, firstText, imageView, secondText, thirdText, forthText, rangeSeekbar1);
              }
            }
          }
        }
      }
    }
    // getResourceName is called on the inflated view's resources, so the message shows the
    // package-qualified resource name rather than the integer.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
