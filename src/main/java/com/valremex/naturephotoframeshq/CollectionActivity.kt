/*
 * Lists the files returned by FileHelper in a two-column grid under a small banner ad, and shows
 * an empty-state text when there are none. Tapping a file opens FullScreenViewActivity with its
 * position. That activity reads the file list from FileHelper again on its own, so the position is
 * only valid if both reads give the same order. An interstitial ad is loaded in onCreate and shown
 * on back press.
 */
package com.valremex.naturephotoframeshq

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.valremex.naturephotoframeshq.adapter.FilesAdapter
import com.valremex.naturephotoframeshq.listener.ImageClickListener
import com.valremex.naturephotoframeshq.helper.FileHelper
import com.valremex.naturephotoframeshq.model.FileModel
import com.valremex.naturephotoframeshq.model.NaiveUser

class CollectionActivity : TopActivity(), ImageClickListener {

    private lateinit var fileHelper: FileHelper
    private lateinit var filesAdapter: FilesAdapter
    private lateinit var recyclerView: RecyclerView
    private lateinit var gridLayoutManager: GridLayoutManager
    private var files = ArrayList<FileModel>()
    /**
     * The view is looked up on every access instead of being cached, so it can only be read after
     * setContentView has run.
     */
    private val emptyTextView: TextView get() = findViewById(R.id.emptyTextView)

    override fun onImageClick(clickedFrame: NaiveUser, position: Int) {}

    override fun onImageClick(position: Int) {
        // Negative positions are dropped, so only an index of 0 or more starts the full-screen
        // viewer.
        if (position >= 0) {
            val intent = Intent(this, FullScreenViewActivity::class.java)
            intent.putExtra("position", position)
            startActivity(intent)
        }
    }

    override fun onBackPressed() {
        // The ad call runs before the default back handling closes the screen.
        showInterstitialAd()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_collections)
        setupSmallBannerAd(R.id.rootViewGroup)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        loadInterstitialAd(true)

        recyclerView = findViewById(R.id.coll_recyclerView)

        fileHelper = FileHelper(this)
        files = fileHelper.files
        // Both branches set the visibility explicitly, so an empty list shows the text and any
        // file hides it.
        if (files.isNotEmpty()) {
            emptyTextView.visibility = View.GONE
        } else {
            emptyTextView.visibility = View.VISIBLE
        }

        gridLayoutManager = GridLayoutManager(this, 2)
        recyclerView.layoutManager = gridLayoutManager
        filesAdapter = FilesAdapter(this, files, R.layout.file_list_item)
        recyclerView.adapter = filesAdapter
    }
}
