/*
 * Routes a click on a CategoryNamesAdapter view to one of two static handlers on that adapter,
 * chosen by the kind the caller passes in.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno;

import android.view.View;

public final class CategoryClickListener implements View.OnClickListener {
    public final int kind;
    public final CategoryNamesAdapter adapter;

    public CategoryClickListener(CategoryNamesAdapter categoryNamesAdapter, int i) {
        // No range check is made: 0 selects onPrimaryClick and every other value selects
        // onSecondaryClick.
        this.kind = i;
        this.adapter = categoryNamesAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CategoryNamesAdapter.onPrimaryClick(this.adapter, view);
                return;
            default:
                CategoryNamesAdapter.onSecondaryClick(this.adapter, view);
                return;
        }
    }
}
