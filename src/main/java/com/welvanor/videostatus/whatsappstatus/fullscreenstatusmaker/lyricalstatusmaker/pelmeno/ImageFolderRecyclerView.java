/*
 * Shows a list of folder paths, one row per path, with each row labelled by the folder's own name.
 * Tapping a row runs ImageFolderRecyclerView$1, which hands that folder to the PicImages host to
 * load its images. The host passes in folderPaths and the adapter keeps that reference, so any
 * change to the list needs a notify call before rows show it.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.databinding.VideofolderItemBinding;

import java.io.File;
import java.util.ArrayList;

/**
 * Adapter of folder paths. Its context must be a PicImages, or the casts in binding and clicks
 * throw ClassCastException. The first bind, before any folder is chosen, also points the host's
 * imagePath at the first folder and starts LoadImages.
 */
public class ImageFolderRecyclerView extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<String> folderPaths;


    public ImageFolderRecyclerView(Context context, ArrayList<String> folderPaths) {


        this.context = context;
        this.folderPaths = folderPaths;


    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same value, the list size, so all rows share one view type;
        // onCreateViewHolder ignores viewType anyway.
        return folderPaths.size();
    }

    @Override
    public int getItemCount() {
        return folderPaths.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ViewHolder adapterHolder = (ViewHolder) holder;
        System.out.println("DCKDCKDC  " + folderPaths.get(position));




        // File.getName keeps only the last path segment, so "/storage/emulated/0/DCIM/Camera" is
        // shown as "Camera".
        adapterHolder.folderName.setText(new File(folderPaths.get(adapterHolder.getAdapterPosition())).getName());

        // This check runs on every bind, but only the first one sees null because it sets
        // imagePath; whichever row binds first, folder 0 is the one loaded.
        if (((PicImages) context).imagePath == null) {
            ((PicImages) context).imagePath = folderPaths.get(0);
            ((PicImages) context).new LoadImages().execute();
        }

        // Each bind sets a fresh listener, which replaces the one left from the row's previous
        // binding.
        adapterHolder.folderLayout.setOnClickListener(new ImageFolderRecyclerView$1(this, adapterHolder));


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        // The row is inflated without a parent, so its root's XML layout parameters are dropped
        // and the layout manager's defaults apply.
        VideofolderItemBinding binding = VideofolderItemBinding.inflate(LayoutInflater.from(context));


        return new ViewHolder(binding);

    }


    /**
     * Keeps the row container that takes the click and the text view that shows the folder name.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout folderLayout;

        public TextView folderName;

        public ViewHolder(@NonNull VideofolderItemBinding binding) {
            super(binding.getRoot());
            folderName = binding.folderName;
            folderLayout = binding.folderContainer;
        }
    }
}
