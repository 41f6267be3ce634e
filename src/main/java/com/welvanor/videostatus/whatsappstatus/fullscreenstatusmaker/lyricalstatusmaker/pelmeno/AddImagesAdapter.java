/*
 * Binds each photo slot to a grid cell that shows the slot's image through Glide and hides the
 * selection icon once the slot has a path. Clicking a cell stores its position in the static
 * selectedPosition and marks AddImages as picking. It then starts an image pick with request code
 * 2000 from the host activity. AddImages reads selectedPosition when the pick and crop results
 * come back, so only the last tapped slot receives the result.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.databinding.AddimagesItemBinding;

import java.util.ArrayList;

public class AddImagesAdapter extends RecyclerView.Adapter {

    public ArrayList<SelectImageModel> images;

    /**
     * Static, so AddImages can read it in onActivityResult without a reference to the adapter.
     */
    public static int selectedPosition;

    /**
     * The click handler casts this to AddImages, so any other context throws ClassCastException
     * when a cell is tapped.
     */
    public Context context;

    public AddImagesAdapter(Context context, ArrayList<SelectImageModel> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        // The selection icon is hidden once a slot has a path; a null path here throws
        // NullPointerException.
        // A recycled holder of an empty slot shows it again.
        if (!images.get(position).imagePath.equals("")) {
            viewHolder.selectedIcon.setVisibility(View.GONE);
        } else {
            viewHolder.selectedIcon.setVisibility(View.VISIBLE);
        }
        Glide.with(context).load(images.get(position).imagePath).into(viewHolder.image);

        viewHolder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at click time rather than capturing the bound position,
                // because the holder may be rebound to a different slot later.
                selectedPosition = viewHolder.getAdapterPosition();

                AddImages addImages = (AddImages) context;

                addImages.pickingImage = true;

                ((AddImages) context).startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), 2000);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With no parent passed, the item root's layout parameters are not resolved against the
        // RecyclerView, which applies its own defaults instead.
        AddimagesItemBinding binding = AddimagesItemBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new ViewHolder(binding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout root;

        public ImageView image, selectedIcon;

        public ViewHolder(@NonNull AddimagesItemBinding binding) {
            super(binding.getRoot());

            root = binding.container;
            image = binding.image;
            selectedIcon = binding.selectedIcon;


        }
    }
}
