/*
 * Shows the files returned by FileHelper in a grid with a fixed number of columns. The column
 * width comes from the screen width, GridSettings' column count and a padding given in dp and
 * converted to pixels. That padding is used for the grid's outer padding and for both spacings.
 * Tapping a cell opens the full-screen viewer through GridItemClickListener.
 */
package com.valremex.naturephotoframeshq;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.GridView;

import com.valremex.naturephotoframeshq.adapter.ImageGridAdapter;
import com.valremex.naturephotoframeshq.helper.FileHelper;
import com.valremex.naturephotoframeshq.helper.GridSettings;
import com.valremex.naturephotoframeshq.model.FileModel;

import java.util.ArrayList;

public class GridViewActivity
extends TopActivity
{
    private ImageGridAdapter adapter;
    private int columnWidth;
    private GridView gridView;
    private FileHelper fileLoader;
    private ArrayList<FileModel> files = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_grid_view);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.gridView = (GridView)this.findViewById(R.id.grid_view);
        this.fileLoader = new FileHelper(this);
        Resources resources = this.getResources();
        float padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, GridSettings.getGridPadding(), resources.getDisplayMetrics());
        float screenWidth = this.fileLoader.getScreenWidth();
        // The padding is counted columns + 1 times: two outer edges plus columns - 1 gaps.
        // Example: a 1080 px screen, 3 columns and 8 px padding leave 1048 px, and the cast below
        // truncates that to 349 per column.
        float availableWidth = screenWidth - (float)(1 + GridSettings.getNumColumns()) * padding;
        this.columnWidth = (int)(availableWidth / GridSettings.getNumColumns());
        this.gridView.setNumColumns(GridSettings.getNumColumns());
        this.gridView.setColumnWidth(this.columnWidth);
        // NO_STRETCH keeps columns at exactly columnWidth.
        this.gridView.setStretchMode(GridView.NO_STRETCH);
        // The pixel padding is cast to int here, while the width sum used the float value, so
        // fractional padding leaves a little unused width.
        this.gridView.setPadding((int)padding, (int)padding, (int)padding, (int)padding);
        this.gridView.setHorizontalSpacing((int)padding);
        this.gridView.setVerticalSpacing((int)padding);
        this.files = this.fileLoader.getFiles();
        // The adapter receives columnWidth so each cell can size its image to the column.
        this.adapter = new ImageGridAdapter(this, this.files, this.columnWidth);
        this.gridView.setAdapter(this.adapter);
        this.gridView.setOnItemClickListener(new GridItemClickListener(this));
    }
}
