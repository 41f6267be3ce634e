/*
 * Supplies grid cells that each show one image, loaded from the path string at that position.
 * Cells are reused through a ViewHolder in the view tag. Each bind reloads the image for the
 * current path, so a reused cell does not keep its old picture.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.Activities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.List;

public class GalleryAlbumImageAdapter extends ArrayAdapter<String> {
    private LayoutInflater mInflater;
    private boolean mImageFitCenter = false;

    public class ViewHolder {
        public ImageView image;

        private ViewHolder() {
        }
    }

    public GalleryAlbumImageAdapter(Context context, List<String> list) {
        super(context, 2131558472, (List) list);
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            view = this.mInflater.inflate(2131558472, viewGroup, false);
            viewHolder.image = (ImageView) view.findViewById(2131362065);
            // The scale type is applied only when a cell is inflated, so a change to
            // mImageFitCenter affects only cells created after the change.
            if (this.mImageFitCenter) {
                viewHolder.image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        PhotoUtils.loadImage(getContext(), viewHolder.image, (String) getItem(i));
        return view;
    }
}
