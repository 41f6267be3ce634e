/*
 * RecyclerView adapter that lists audio entries, showing each ModelAudio's title and artist in a
 * two-line row built from the AudioListBinding layout. A tap on a row is forwarded to
 * itemClickListener with the row's current adapter position.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.databinding.AudioListBinding;

import java.util.ArrayList;

public class AudioAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Must be assigned before any row is tapped, because the row click handler calls it with no
     * null check.
     */
    public OnItemClickListener itemClickListener;

    public ArrayList<ModelAudio> audios;

    public class viewHolder extends RecyclerView.ViewHolder {

        public TextView title, subtitle;

        public viewHolder(AudioListBinding b) {
            super(b.getRoot());

            title = b.title;
            subtitle = b.subtitle;

            b.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at click time, so it reflects later inserts or
                    // removals. It can be RecyclerView.NO_POSITION (-1) while the row is being
                    // removed, and that value is passed on unchanged.
                    itemClickListener.onItemClick(getAdapterPosition(), v);
                }
            });
        }
    }

    public interface OnItemClickListener {
        public abstract void onItemClick(int pos, View v);
    }

    public AudioAdapter(Context context, ArrayList<ModelAudio> audios) {
        this.context = context;
        this.audios = audios;

    }

    @Override
    public int getItemCount() {
        // The constructor stores the caller's list itself, so any change to it needs a matching
        // notify call before the rows redraw.
        return audios.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        viewHolder vHolder = (viewHolder) holder;

        vHolder.title.setText(audios.get(position).title);
        vHolder.subtitle.setText(audios.get(position).artist);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the list, so the row root's XML layout params give it the list's width.
        AudioListBinding b = AudioListBinding.inflate(LayoutInflater.from(context), parent);
        return new viewHolder(b);
    }
}
