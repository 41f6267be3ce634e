/*
 * Handles a tap on one folder row. It stores that folder's path as the host PicImages' imagePath
 * and starts a new LoadImages task there.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno;

import android.view.View;

class ImageFolderRecyclerView$1 implements View.OnClickListener {
    public final ImageFolderRecyclerView.ViewHolder holder;
    public final ImageFolderRecyclerView adapter;

    public ImageFolderRecyclerView$1(final ImageFolderRecyclerView adapter, final ImageFolderRecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * The path comes from the holder's adapter position read at click time, so a row rebound to
     * another folder selects the folder it now shows.
     */
    @Override
    public void onClick(final View view) {
        ((PicImages)this.adapter.context).imagePath = this.adapter.folderPaths.get(this.holder.getAdapterPosition());
        ((PicImages)this.adapter.context).new LoadImages().execute();
    }
}
