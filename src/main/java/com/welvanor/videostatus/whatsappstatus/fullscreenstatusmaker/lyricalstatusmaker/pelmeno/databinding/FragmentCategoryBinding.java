/*
 * Inflates the category fragment layout, requires a RecyclerView under R.id.rv_cat and wraps it
 * together with the RelativeLayout root. With only one child to check, inflate tests it directly
 * instead of tracking an id variable.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.R;

public final class FragmentCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentCategoryBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvCat) {
    this.rootView = rootView;
    this.recyclerView = rvCat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is detached and its XML layout params are not
    // resolved.
    View view = inflater.inflate(R.layout.fragment_category, null, false);
    RecyclerView rvCat = ViewBindings.findChildViewById(view, R.id.rv_cat);
    if (rvCat == null) {
      // A missing RecyclerView is reported by its resource name.
      String missingId = view.getResources().getResourceName(R.id.rv_cat);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new FragmentCategoryBinding((RelativeLayout) view, rvCat);
  }
}
