/*
 * One View.OnClickListener type serves the item clicks of three adapters. Each constructor fixes
 * kind (0 animations, 1 category names, 2 trending) and stores its adapter and view holder as
 * plain Objects. onClick switches on kind and casts both back to the types that constructor took,
 * so the casts always match. The call goes to that adapter's static onItemClick with the clicked
 * view.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno;

import android.view.View;

public final class AdapterClickListener implements View.OnClickListener {
    /**
     * Set only by the constructors; the default branch of onClick handles kind 2.
     */
    public final int kind;
    public final Object holder;
    public final Object target;

    public AdapterClickListener(AnimationsAdapter animationsAdapter, AnimationsAdapter.ViewHolder viewHolder) {
        this.kind = 0;
        this.target = animationsAdapter;
        this.holder = viewHolder;
    }

    public AdapterClickListener(CategoryNamesAdapter categoryNamesAdapter, CategoryNamesAdapter.ViewHolder viewHolder) {
        this.kind = 1;
        this.target = categoryNamesAdapter;
        this.holder = viewHolder;
    }

    public AdapterClickListener(TrendingAnimationsAdapter trendingAnimationsAdapter, TrendingAnimationsAdapter.ViewHolder viewHolder) {
        this.kind = 2;
        this.target = trendingAnimationsAdapter;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AnimationsAdapter.onItemClick((AnimationsAdapter) this.target, (AnimationsAdapter.ViewHolder) this.holder, view);
                return;
            case 1:
                CategoryNamesAdapter.onItemClick((CategoryNamesAdapter) this.target, (CategoryNamesAdapter.ViewHolder) this.holder, view);
                return;
            default:
                TrendingAnimationsAdapter.onItemClick((TrendingAnimationsAdapter) this.target, (TrendingAnimationsAdapter.ViewHolder) this.holder, view);
                return;
        }
    }
}
