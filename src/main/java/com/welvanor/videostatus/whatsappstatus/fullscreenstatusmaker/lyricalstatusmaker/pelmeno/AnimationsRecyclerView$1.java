/*
 * Click listener that holds an AnimationsRecyclerView and requires it to be non-null when a view
 * is clicked.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno;

import android.view.View;

import java.util.Objects;

class AnimationsRecyclerView$1 implements View.OnClickListener {
    public AnimationsRecyclerView adapter;

    @Override
    public void onClick(View v) {
        Objects.requireNonNull(adapter);
        throw null;
    }
}
