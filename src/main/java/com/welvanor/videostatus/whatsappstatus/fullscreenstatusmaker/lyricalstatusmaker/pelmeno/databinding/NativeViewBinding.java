/*
 * Inflates the native_view layout and looks up its adContainer child. It returns a binding holding
 * both, or throws when the child is absent.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.R;

/**
 * Binding for a list row that holds a native ad in its container.
 */
public final class NativeViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  private NativeViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's layout_ attributes are not applied, and the root is
    // returned unattached.
    View view = inflater.inflate(R.layout.native_view, null, false);
    int id = R.id.adContainer;
    FrameLayout adContainer = ViewBindings.findChildViewById(view, R.id.adContainer);
    if (adContainer != null) {
      // The cast requires the layout's root to be a FrameLayout.
      return new NativeViewBinding((FrameLayout) view, adContainer);
    }
    // The message names the missing resource, taken from the saved id.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
