/*
 * Wraps a folder-row layout in typed fields. inflate builds the view tree with no parent, finds
 * the name TextView and the container LinearLayout by ID, and returns them together with the root
 * FrameLayout. If either view is missing, it throws a NullPointerException that names the missing
 * ID's resource.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.R;

/**
 * Binding for a folder row: the folder's name inside a clickable container.
 */
public final class VideofolderItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView folderName;

  @NonNull
  public final LinearLayout folderContainer;

  private VideofolderItemBinding(@NonNull FrameLayout rootView, @NonNull TextView folderName,
      @NonNull LinearLayout folderContainer) {
    this.rootView = rootView;
    this.folderName = folderName;
    this.folderContainer = folderContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideofolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root is returned unattached, and the layout
    // params from its XML are not applied; the caller must add the root to a parent.
    View view = inflater.inflate(R.layout.videofolder_item, null, false);
    // id always holds the ID about to be looked up, so the error path reports the first view that
    // was not found: folderName first, then folderContainer.
    int id = R.id.folderName;
    TextView folderName = ViewBindings.findChildViewById(view, R.id.folderName);
    if (folderName != null) {
      id = R.id.folderContainer;
      LinearLayout folderContainer = ViewBindings.findChildViewById(view, R.id.folderContainer);
      if (folderContainer != null) {
        // The cast relies on the layout's root element being a FrameLayout; any other root type
        // fails here with a ClassCastException.
        return new VideofolderItemBinding((FrameLayout) view, folderName, folderContainer);
      }
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
