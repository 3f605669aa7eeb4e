/*
 * Forwards a click on a section's view to the SectionAdapter's CustomAppClickListener, passing the
 * item list and section name captured when this listener was built. The listener itself is fetched
 * from the adapter at click time.
 */
package com.valremex.naturephotoframeshq.adapter;

import android.view.View;

import com.valremex.naturephotoframeshq.listener.CustomAppClickListener;

import java.util.List;

final class SectionClickListener implements View.OnClickListener {
    private List items;
    private SectionAdapter owner;
    private String sectionName;

    SectionClickListener(SectionAdapter sectionAdapter, List singleSectionItems, String sectionName) {
        this.owner = sectionAdapter;
        this.items = singleSectionItems;
        this.sectionName = sectionName;
    }

    @Override
    public final void onClick(View v) {
        CustomAppClickListener listener = owner.getListener();
        List singleSectionItems = this.items;
        String str = this.sectionName;
        listener.onSectionClick(singleSectionItems, str);
    }
}
