/*
 * Lists promoted apps with a row layout chosen by the caller, which must contain ad_logo and
 * ad_title views for CustomPromotionViewHolder to find. The Context is cast to
 * CustomAppClickListener, and the holder reads it together with models on each tap. TAG labels the
 * holder's log lines.
 */
package com.valremex.naturephotoframeshq.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import com.bumptech.glide.Glide
import com.valremex.naturephotoframeshq.R
import com.valremex.naturephotoframeshq.listener.CustomAppClickListener
import com.valremex.naturephotoframeshq.model.AppModel

class CustomPromotionAdapter(private val context: Context,
                             internal val models: List<AppModel>?,
                             private val layoutId: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    internal val listener: CustomAppClickListener = context as CustomAppClickListener

    override fun getItemCount(): Int {
        return models?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflating against parent without attaching gives the row the RecyclerView's layout
        // params and leaves attaching it to the RecyclerView.
        val inflater = LayoutInflater.from(context).inflate(layoutId, parent, false)
        return CustomPromotionViewHolder(this,inflater)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CustomPromotionViewHolder -> {
                // A null list yields a null model here, though getItemCount already returns 0 in
                // that case.
                val model = models?.get(position)

                if (model != null) {
                    holder.title.text = model.getAppname()
                    // This writes the logo reference to standard output, not to Logcat.
                    System.out.print(model.getApplogo())
                    Glide.with(context)
                            .load(model.getApplogo())
                            .into(holder.logo)
                } else {
                    System.out.print("Error occured " + model)
                }

                // The animation starts even when the model is null, so a recycled logo animates
                // whatever image it already held.
                holder.logo.startAnimation(AnimationUtils.loadAnimation(context, R.anim.zoom_show))
            }
        }
    }


    companion object {
        val TAG = "CustomPromotionAdapter"
    }
}
