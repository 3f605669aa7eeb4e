/*
 * Shows a list of AppModel entries as cards, each with a name and a Glide-loaded logo that plays
 * the zoom animation on every bind. The hosting Context is also the click target: it is cast to
 * CustomAppClickListener once, at construction. AppViewHolder reads that listener and models to
 * report taps.
 */
package com.valremex.naturephotoframeshq.adapter

import android.content.Context
import android.os.Build
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.bumptech.glide.Glide
import com.valremex.naturephotoframeshq.R
import com.valremex.naturephotoframeshq.listener.CustomAppClickListener
import com.valremex.naturephotoframeshq.model.AppModel

class AppListAdapter(
        private val context: Context,
        internal val models: List<AppModel>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Construction throws ClassCastException unless the Context implements CustomAppClickListener.
     */
    internal val clickListener: CustomAppClickListener = context as CustomAppClickListener

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // No parent is passed, so layout attributes on the card's root are not turned into
        // RecyclerView layout params.
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.card_view_list, null)
        return AppViewHolder(this, view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder creates only AppViewHolder instances; any
        // other holder type would throw ClassCastException.
        holder as AppViewHolder
        // models is non-null here, because a null list makes getItemCount return 0 and so no bind
        // happens.
        val model = models!![position]
        if (model != null) {
            holder.title.text = model.getAppname()
            Glide.with(context)
                    .load(model.getApplogo())
                    .into(holder.logo)

            val animation: Animation = AnimationUtils.loadAnimation(context, R.anim.zoom)
            // setHasTransientState needs API 16 (Jelly Bean), so on older releases both the flag
            // and the animation listener are skipped.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                // Keep the logo in a transient state while the animation runs
                holder.logo.setHasTransientState(true)
                animation.setAnimationListener(TransientStateResetListener(holder))
            }
            // Rebinding a recycled card restarts the animation, so scrolling back to a row replays
            // the zoom.
            holder.logo.startAnimation(animation)

        }
    }

    override fun getItemCount(): Int {
        return models?.size ?: 0
    }
}
