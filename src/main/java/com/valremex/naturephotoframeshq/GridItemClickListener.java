/*
 * Opens FullScreenViewActivity for a tapped grid cell, passing the adapter position as the int
 * extra "position". The view and row id are not used.
 */
package com.valremex.naturephotoframeshq;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class GridItemClickListener
        implements AdapterView.OnItemClickListener {
    private GridViewActivity activity;

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent = new Intent(this.activity, FullScreenViewActivity.class);
        intent.putExtra("position", position);
        this.activity.startActivity(intent);
    }

    GridItemClickListener(GridViewActivity gridViewActivity) {
        this.activity = gridViewActivity;
    }
}
