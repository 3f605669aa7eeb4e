/*
 * Shows the apps passed in the starting intent as a three-column grid and uses the category extra
 * as the screen title. Tapping an app passes its package name to rateApp. Section clicks are
 * ignored here.
 */
package com.valremex.naturephotoframeshq

import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import com.valremex.naturephotoframeshq.adapter.CustomPromotionAdapter
import com.valremex.naturephotoframeshq.listener.CustomAppClickListener
import com.valremex.naturephotoframeshq.model.AppModel

class AppsActivity : TopActivity(), CustomAppClickListener {

    private lateinit var appList: List<AppModel>

    private lateinit var recyclerView: RecyclerView
    private lateinit var gridLayoutManager: GridLayoutManager
    private lateinit var promotionAdapter: CustomPromotionAdapter

    private lateinit var category: String

    /**
     * Only the package name of the tapped app is read and passed on to rateApp from TopActivity.
     */
    override fun onAppClick(app: AppModel) {
        rateApp(app.packagename)
    }

    override fun onSectionClick(appsList: List<AppModel>, sectionName: String) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_apps)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The starting intent must carry both "app_list" and "category". A missing extras bundle
        // throws at the !!, and a value of another type fails the cast.
        appList = intent.extras!!.get("app_list") as List<AppModel>
        category = intent.extras!!.get("category") as String
        title = category
        recyclerView = findViewById(R.id.ad_recycler)
        gridLayoutManager = GridLayoutManager(this, 3)
        promotionAdapter = CustomPromotionAdapter(this, appList, com.valremex.naturephotoframeshq.R.layout.card_back_list)
        recyclerView.layoutManager = gridLayoutManager
        recyclerView.adapter = promotionAdapter
    }
}
