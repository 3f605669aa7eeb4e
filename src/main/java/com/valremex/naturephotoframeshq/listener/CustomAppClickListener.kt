package com.valremex.naturephotoframeshq.listener

import com.valremex.naturephotoframeshq.model.AppModel

/** Taps in the promoted-apps lists: one app, or a section's "More". */
interface CustomAppClickListener {
    fun onAppClick(app: AppModel)

    fun onSectionClick(appsList: List<AppModel>, sectionName: String)
}
