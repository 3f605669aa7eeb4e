/*
 * Shows a list of FileModel entries, each row holding the file's name and its image, which Glide
 * loads from the file path. The Context is cast to ImageClickListener, and FilesViewHolder calls
 * that listener with the tapped row's position rather than with the file itself.
 */
package com.valremex.naturephotoframeshq.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.valremex.naturephotoframeshq.R
import com.valremex.naturephotoframeshq.listener.ImageClickListener
import com.valremex.naturephotoframeshq.model.FileModel

class FilesAdapter(
        private val context: Context,
        private val files: List<FileModel>?,
        layoutId: Int)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    internal val listener: ImageClickListener = context as ImageClickListener

    /**
     * A null files list throws NullPointerException here, so callers must always pass a list.
     */
    override fun getItemCount(): Int {
        return files!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The row layout is always file_list_item.
        val inflater = LayoutInflater.from(context).inflate(R.layout.file_list_item, parent, false)
        return FilesViewHolder(this, inflater)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {

            is FilesViewHolder -> {
                val file: FileModel? = files?.get(position)

                if (file != null) {
                    holder.name.text = file.getFileName()
                    // Glide receives getFilePath as it is, so the value must be a path or URI that
                    // Glide can load.
                    Glide.with(context)
                            .load(file.getFilePath())
                            .into(holder.image)
                } else {
                    System.out.print("Error occured " + file)
                }
            }
        }
    }

    companion object {
        val TAG = "FilesAdapter"
    }
}
