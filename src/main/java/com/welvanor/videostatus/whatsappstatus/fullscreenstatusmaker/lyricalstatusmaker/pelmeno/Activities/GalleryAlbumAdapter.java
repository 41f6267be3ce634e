/*
 * Binds a list of albums to rows that show a thumbnail and a name, and forwards a tap on a row to
 * a click listener taken from the hosting fragment. Rows are reused through a ViewHolder kept in
 * each view's tag, so every getView call rebinds a reused row's thumbnail, title and click handler
 * for its position.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.Activities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class GalleryAlbumAdapter extends ArrayAdapter<GalleryAlbum> {
    private LayoutInflater mInflater;
    private OnGalleryAlbumClickListener mListener;

    /**
     * Caches the row's child views so a reused row skips the findViewById lookups.
     */
    public class ViewHolder {
        public ImageView image;
        public TextView title;

        private ViewHolder() {
        }
    }

    public GalleryAlbumAdapter(GalleryAlbumFragment galleryAlbumFragment, Context context, List<GalleryAlbum> list) {
        super(context, 2131558471, list);
        this.mInflater = LayoutInflater.from(context);
        // The fragment itself is the listener and receives the album when a row is tapped.
        this.mListener = galleryAlbumFragment;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = this.mInflater.inflate(2131558471, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.image = (ImageView) view.findViewById(2131362351);
            viewHolder.title = (TextView) view.findViewById(2131362355);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        final GalleryAlbum album = (GalleryAlbum) getItem(i);
        if (!(album == null || viewHolder == null)) {
            if (album.getImagePaths().size() > 0) {
                PhotoUtils.loadImage(getContext(), viewHolder.image, (String) album.getImagePaths().get(0));
            } else {
                // Clearing the image keeps a reused row from showing the previous album's
                // thumbnail when this album has no paths.
                viewHolder.image.setImageBitmap(null);
            }
            viewHolder.title.setText(album.getName());
            // A new listener is set on each bind so that it captures this position's album rather
            // than the album the reused row showed before.
            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    if (GalleryAlbumAdapter.this.mListener != null) {
                        GalleryAlbumAdapter.this.mListener.onGalleryAlbumClick(album);
                    }
                }
            });
        }
        return view;
    }
}
