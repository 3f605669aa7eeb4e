package com.valremex.naturephotoframeshq.model

/** One category of promoted apps. */
class Promotion {
    var categeoryname: String? = null
    var customApps: List<AppModel>? = null
}
