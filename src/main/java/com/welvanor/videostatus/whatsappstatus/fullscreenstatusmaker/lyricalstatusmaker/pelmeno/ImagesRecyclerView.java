/*
 * Shows image thumbnails from file paths, and on a tap opens UCrop on that image, with the
 * PicImages host as the activity that gets the result. The crop aspect ratio comes from the shared
 * AddImages.selectedImages entry at AddImagesAdapter.selectedPosition, so that selection must
 * exist before a thumbnail is tapped. Each crop writes to a new file in the host's cache
 * directory, named by the current time in milliseconds.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.databinding.SelectvideosItemBinding;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;

public class ImagesRecyclerView extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<String> imagePaths;


    public ImagesRecyclerView(Context context, ArrayList<String> imagePaths) {


        this.context = context;
        this.imagePaths = imagePaths;


    }

    @Override
    public int getItemCount() {
        return imagePaths.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        ViewHolder adapterHolder = (ViewHolder) holder;

        // Glide loads the file in the background and sets the image on the thumbnail once it is
        // decoded.
        Glide.with(context).load(new File(imagePaths.get(position)).getAbsoluteFile()).into(adapterHolder.thumbnail);


        // The lambda keeps the position from bind time, so imagePaths must not change between a
        // bind and a tap unless the rows are rebound.
        adapterHolder.card.setOnClickListener(view -> {

            // The output is "<cacheDir>/<millis>.jpg". A width of 9 and a height of 16 give a
            // portrait crop box, and start launches the crop screen for a result on the host.
            UCrop.of(Uri.fromFile(new File(imagePaths.get(position))), Uri.fromFile(new File(((PicImages) context).getCacheDir(), System.currentTimeMillis() + ".jpg")))
                    .withAspectRatio(AddImages.selectedImages.get(AddImagesAdapter.selectedPosition).width, AddImages.selectedImages.get(AddImagesAdapter.selectedPosition).height)
                    .start(((PicImages) context));

        });


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        // The row is inflated without a parent, so the root's XML layout parameters give way to
        // the layout manager's defaults.
        SelectvideosItemBinding binding = SelectvideosItemBinding.inflate(LayoutInflater.from(context));


        return new ViewHolder(binding);

    }


    /**
     * Keeps the thumbnail view and the card that takes the tap.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public CardView card;

        public ViewHolder(@NonNull SelectvideosItemBinding binding) {
            super(binding.getRoot());


            thumbnail = binding.thumbnail;
            card = binding.selectionCard;
        }
    }
}
