package com.valremex.naturephotoframeshq.model

/** One section of the cross-promotion dialog. */
class SectionDataModel {
    var headerTitle: String? = null
    var allItemsInSection: List<AppModel>? = null
}
