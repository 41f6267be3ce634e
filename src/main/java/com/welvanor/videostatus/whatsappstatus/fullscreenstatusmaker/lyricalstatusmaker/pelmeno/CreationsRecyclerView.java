/*
 * RecyclerView adapter for a mixed list of file path strings and NativeAdClass markers.
 * getItemViewType picks the ad layout by position, at every nonzero multiple of 3, while
 * onBindViewHolder picks by the item's class. The two agree only while markers sit at exactly
 * those indexes. A path is shown as a Glide thumbnail that opens ShareActivity on tap. An ad slot
 * loads a native ad into its container when a network is active and hides the container otherwise.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

public class CreationsRecyclerView extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type ids returned by getItemViewType and compared in onCreateViewHolder.
     */
    private int AD_TYPE = 0;
    private int CONTENT_TYPE = 1;
    public Context context;
    public ArrayList<Object> items;

    /**
     * Shared by all rows and rewritten on each bind and each click, so it holds whichever path was
     * bound or clicked last.
     */
    private String path;
    public static class AdViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout adContainer;
        public AdViewHolder(@NonNull View v) {
            // A view inflated with attachToRoot false has no parent, so getRootView returns the
            // view itself and the holder wraps the inflated layout.
            super(v.getRootView());
            adContainer = v.findViewById(R.id.ad_frame);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        public ViewHolder(@NonNull View v) {
            super(v.getRootView());
            thumbnail = v.findViewById(R.id.thumb);

        }
    }

    public CreationsRecyclerView(Context context2, ArrayList<Object> items2) {
        this.context = context2;
        this.items = items2;
    }
    /**
     * Registers each asset view with the NativeAdView, fills the ones the ad supplies and hides
     * the rest, then calls setNativeAd after all of them. A missing text asset becomes INVISIBLE
     * and keeps its space, while a missing icon becomes GONE. Any exception, such as a view id
     * absent from ad_unified, is printed and leaves the view partly filled.
     */
    private void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        try {
            adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media_1));
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_app_icon));
            adView.setPriceView(adView.findViewById(R.id.ad_price));
            adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
            adView.setStoreView(adView.findViewById(R.id.ad_store));

            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
            if (nativeAd.getBody() == null) {
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            }
            if (nativeAd.getCallToAction() == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }
            if (nativeAd.getIcon() == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }
            if (nativeAd.getPrice() == null) {
                adView.getPriceView().setVisibility(View.INVISIBLE);
            } else {
                adView.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
            }
            if (nativeAd.getStore() == null) {
                adView.getStoreView().setVisibility(View.INVISIBLE);
            } else {
                adView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
            }
            if (nativeAd.getStarRating() == null) {
                adView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }
            adView.setNativeAd(nativeAd);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
    /**
     * Loads a fresh ad on every bind of an ad slot. Each container holds its NativeAd as its tag,
     * and the ad it showed before is destroyed when it is replaced.
     */
    private void refreshAd(final FrameLayout container) {
        AdLoader.Builder builder = new AdLoader.Builder(this.context, context.getString(R.string.admob_native));

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(@NonNull final NativeAd nativeAd) {

                if (container.getTag() instanceof NativeAd) {
                    ((NativeAd) container.getTag()).destroy();
                }
                container.setTag(nativeAd);
                // The cast requires the adapter's context to be a Creations activity. Inflating
                // with a null parent means the root's XML layout params are not applied.
                NativeAdView nativeAdView = (NativeAdView) ((Creations) CreationsRecyclerView.this.context).getLayoutInflater().inflate(R.layout.ad_unified, null);
                populateUnifiedNativeAdView(nativeAd, nativeAdView);
                // Clearing first keeps a single ad view per container when a slot is rebound.
                container.removeAllViews();
                container.addView(nativeAdView);

            }
        });
        AdLoader adLoader = builder.build();
        AdRequest.Builder builder2 = new AdRequest.Builder();

        // Loading is asynchronous, so the container keeps its earlier content until the listener
        // above runs. No failure listener is set, so nothing changes when a load fails.
        adLoader.loadAd(builder2.build());
    }
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo is null when no network is active, so the null check must come
        // before isConnected.
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Index 0 is never an ad, matching Creations, which starts inserting markers at index 3.
        if (i == 0) {
            return CONTENT_TYPE;
        }
        // Ad slots keep the ad view type offline too; the ad holder hides itself then
        return i % 3 == 0 ? AD_TYPE : CONTENT_TYPE;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, int i) {
        // The holder was created for this position's view type, so these casts hold only while
        // getItemViewType and the item classes agree.
        if (items.get(i) instanceof NativeAdClass) {
            AdViewHolder adViewHolder = (AdViewHolder) viewHolder;
            if (isNetworkConnected()) {
                adViewHolder.adContainer.setVisibility(View.VISIBLE);
                refreshAd(adViewHolder.adContainer);
            } else {
                adViewHolder.adContainer.setVisibility(View.GONE);
            }
        } else if (items.get(i) instanceof String) {
            this.path = (String) items.get(i);
            final ViewHolder imageHolder = (ViewHolder) viewHolder;
            Glide.with(context).load(path).into(imageHolder.thumbnail);
            imageHolder.thumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The path is read again at the holder's current position at click time, so it
                    // follows items that moved since binding. ShareActivity receives it under the
                    // "finalVideo" extra.
                    path = (String) items.get(imageHolder.getAdapterPosition());
                    context.startActivity(new Intent(context, ShareActivity.class)
                            .putExtra("finalVideo", path));
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (i == this.AD_TYPE) {
            // Both layouts are inflated with the list as parent but not attached, so their XML
            // layout params apply inside the grid.
            return new AdViewHolder(LayoutInflater.from(this.context).inflate(R.layout.ad_view_layout, viewGroup, false));
        }
        return new ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.recycler_view_layout, viewGroup, false));
    }
}
