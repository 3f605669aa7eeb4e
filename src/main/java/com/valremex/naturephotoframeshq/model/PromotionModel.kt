package com.valremex.naturephotoframeshq.model

/** The promotion JSON: its categories. */
class PromotionModel {
    var promotion: List<Promotion> = ArrayList()
}
