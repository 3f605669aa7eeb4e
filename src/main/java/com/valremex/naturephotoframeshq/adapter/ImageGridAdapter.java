/*
 * Grid adapter over a list of FileModel entries that shows each file as a square ImageView of the
 * given size. Views are reused when the grid passes one back, and Glide loads each file into its
 * view, first showing a thumbnail at a tenth of full size. Item ids are simply the positions.
 */
package com.valremex.naturephotoframeshq.adapter;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.valremex.naturephotoframeshq.model.FileModel;

import java.io.File;
import java.util.ArrayList;

public final class ImageGridAdapter extends BaseAdapter {
    private static BitmapDecoder decoder = new BitmapDecoder((byte) 0);
    private final Activity activity;
    /**
     * The list passed in is kept as is, so getCount and getView read its current contents on each
     * call.
     */
    private final ArrayList<FileModel> filePaths;
    private final int imageSize;

    public ImageGridAdapter(Activity activity, ArrayList<FileModel> imagePaths, int imageSize) {
        this.activity = activity;
        this.filePaths = imagePaths;
        this.imageSize = imageSize;
    }

    @Override
    public final int getCount() {
        return this.filePaths.size();
    }

    @Override
    public final Object getItem(int position) {
        Object item = this.filePaths.get(position);
        return item;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        int width;
        int height;
        // A new ImageView is made only when no recycled view is offered; a view that is offered
        // must be an ImageView, because it is cast below.
        if (convertView == null) {
            convertView = new ImageView(this.activity);
        }
        ImageView imageView = (ImageView) convertView;
        String filePath = this.filePaths.get(position).getFilePath();
        BitmapDecoder.decodeSampled(filePath, this.imageSize, this.imageSize);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            imageView.setElevation(20.0f);
            imageView.setCameraDistance(imageView.getWidth() * 10);
        }
        width = this.imageSize;
        height = this.imageSize;
        // AbsListView.LayoutParams suit a view placed in an AbsListView-based grid, and with both
        // sides equal to imageSize every cell is square.
        imageView.setLayoutParams(new AbsListView.LayoutParams(width, height));
        Glide.with(this.activity).load(new File(this.filePaths.get(position).getFilePath())).thumbnail(0.1f).into(imageView);
        return imageView;
    }
}
