/*
 * Runs the home screen that gets a photo from the camera or gallery and passes it on to
 * ImagesActivity, while filling a promotion strip and banner from promotion JSON saved in
 * preferences. openCamera and openGallery start the picker activities with the two request codes.
 * onActivityResult decodes the result into BitmapHolder.bitmap, then either shows a loaded
 * interstitial or opens ImagesActivity at once; onAdDismissed opens it in the first case. onCreate
 * decides whether the saved promotions are fresh enough to show at once or must be reloaded
 * through AdManager. The camera file Uri is kept in ImageConstants.cameraUri between openCamera
 * and onActivityResult.
 */
package com.valremex.naturephotoframeshq

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.support.v4.content.FileProvider
import android.text.format.DateUtils
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.valremex.naturephotoframeshq.listener.CustomAppClickListener
import com.valremex.naturephotoframeshq.util.AdManager
import com.valremex.naturephotoframeshq.util.ImageConstants
import com.valremex.naturephotoframeshq.util.PrefsHelper
import com.valremex.naturephotoframeshq.adapter.CustomPromotionAdapter
import com.valremex.naturephotoframeshq.model.AppModel
import com.valremex.naturephotoframeshq.model.PromotionModel
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable

class MainActivity : TopActivity(), CustomAppClickListener {

    val logTag = "MainActivity"
    /**
     * Looked up again in onPromotionsReady, because onCreate can call that method before its own
     * lookup below.
     */
    private var recyclerView: RecyclerView? = null
    private var layoutManager: GridLayoutManager? = null
    private var adapter: CustomPromotionAdapter? = null

    /**
     * Completes the flow from onActivityResult: when an interstitial was shown there in place of
     * navigation, this opens ImagesActivity, after loadInterstitialAd(true) requests the next ad.
     */
    override fun onAdDismissed() {

        loadInterstitialAd(true)

        val entryIntent = Intent(this@MainActivity, ImagesActivity::class.java)
        startActivity(entryIntent)
    }

    override fun onAppClick(app: AppModel) {
        rateApp(app.packagename)

    }

    override fun onSectionClick(appsList: List<AppModel>, sectionName: String) {
        val appIntent = Intent(this@MainActivity, AppsActivity::class.java)
        // The list must be Serializable at runtime, such as an ArrayList, or this cast throws
        // ClassCastException.
        appIntent.putExtra("app_list", appsList as Serializable)
        appIntent.putExtra("category", sectionName)
        startActivity(appIntent)
    }

    override fun onPermissionGranted(permission: String) {
        // Once camera access is granted, storage read access is asked for next,
        // because the capture goes to a file on external storage and is read back from there.
        if (permission.startsWith(Manifest.permission.CAMERA)) {
            // Checked first so the storage prompt is only raised when that permission isn't
            // already held.
            if (!ImageConstants.hasPermission(this@MainActivity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                requestPermission(PERMISSION_REQUEST_CODE, Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }
    }

    override fun onPromotionsReady() {
        recyclerView = findViewById(R.id.ad_recycler) as RecyclerView
        // A span count of 2 with horizontal orientation lays the cards out in two rows that scroll
        // sideways.
        layoutManager = GridLayoutManager(this, 2, LinearLayoutManager.HORIZONTAL, false)
        val gson = com.google.gson.Gson()
        // Gson returns null when nothing is saved under the promotion key, and that null picks the
        // branch below.
        val promotionModel = gson.fromJson<PromotionModel>(PrefsHelper.getString(this@MainActivity, PrefsHelper.promotionJsonKey()), PromotionModel::class.java)
        if (promotionModel == null) {
            // With no promotion data the small banner is used and the custom-app strip is hidden;
            // otherwise the strip is shown with the regular banner.
            setupSmallBannerAd(R.id.rootViewGroup)
            (findCachedViewById(R.id.customAppLayout) as LinearLayout).visibility = View.GONE
        } else {
            (findCachedViewById(R.id.customAppLayout) as LinearLayout).visibility = View.VISIBLE
            setupBannerView(R.id.rootViewGroup)
        }
        // Only the first promotion's customApps are listed; with no model the adapter is given
        // null.
        adapter = CustomPromotionAdapter(this@MainActivity, promotionModel?.promotion?.get(0)?.customApps, R.layout.card_view_list)

        recyclerView?.layoutManager = layoutManager
        recyclerView?.adapter = adapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled pickers are ignored; the request code then tells a gallery pick from a camera
        // capture.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == galleryRequestCode) {
                try {
                    val imageUri = if (data != null) data.data else null
                    // If getBitmap throws, the catches below skip navigation, so the user stays on
                    // this screen.
                    BitmapHolder.bitmap = MediaStore.Images.Media.getBitmap(contentResolver, imageUri)

                    if (isInterstitialLoaded()) {
                        val ad = getInterstitialAd()
                        ad?.show()
                    } else {
                        val entryIntent = Intent(this@MainActivity, ImagesActivity::class.java)
                        startActivity(entryIntent)
                    }
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            } else if (requestCode == cameraRequestCode) {

                // The camera's result intent isn't read; the image comes from the Uri set in
                // openCamera. If loading fails, bitmap stays null and navigation still goes ahead
                // with that null.
                var bitmap: Bitmap? = null
                try {
                    Log.e(logTag, "File Uri " + ImageConstants.cameraUri)
                    bitmap = MediaStore.Images.Media.getBitmap(contentResolver, ImageConstants.cameraUri)
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

                BitmapHolder.bitmap = bitmap

                if (isInterstitialLoaded()) {
                    val ad = getInterstitialAd()
                    ad?.show()
                } else {
                    val entryIntent = Intent(this@MainActivity, ImagesActivity::class.java)
                    startActivity(entryIntent)
                }
            }
        }
    }

    /**
     * Builds a content Uri for a fixed IMG.tmp file in a folder named after the app on external
     * storage, so each capture replaces the previous one. Returns null after a toast when the
     * folder is missing and can't be created. The authority string must match a FileProvider the
     * app declares, or getUriForFile throws.
     */
    private fun createImageUri(): Uri? {
        var file: File? = null

        try {
            val folderName = resources.getString(R.string.app_name)
            val mediaStorageDir = File(Environment.getExternalStorageDirectory().toString() + File.separator + folderName)

            if (!mediaStorageDir.exists() && !mediaStorageDir.mkdirs()) {
                Log.d(folderName, "Oops! Failed create " + folderName + " directory")

                ImageConstants.showToast(this, "sd card not present")
            } else {
                file = File(mediaStorageDir.path + File.separator + "IMG.tmp")
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return if (file != null) FileProvider.getUriForFile(this, "com.valremex.naturephotoframeshq.provider", file) else null
    }

    override fun onBackPressed() {
        // Cross-promotion is offered only when online with promotion JSON saved; in every other
        // case the rate dialog is shown.
        val isJSONNULL = PrefsHelper.getString(this@MainActivity, PrefsHelper.promotionJsonKey()) == null
        println("isJSONNULL : $isJSONNULL")
        if (AdManager.isNetworkAvailable(this@MainActivity) && !isJSONNULL) {
            showCrossPromoDialog()
        } else {
            showRateDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Offline, promotions are neither loaded nor shown here, so the recycler gets no adapter
        // and no banner is set up.
        if (AdManager.isNetworkAvailable(this@MainActivity)) {
            val isJsonNull = PrefsHelper.getString(this@MainActivity, PrefsHelper.promotionJsonKey()) == null
            // refetch once the saved timestamp is more than 24 hours old
            val isOlderThanADay = PrefsHelper.getLong(this@MainActivity, PrefsHelper.promotionTimeKey(), 0L) + DateUtils.DAY_IN_MILLIS <= System.currentTimeMillis()
            Log.e(TAG, "loadCrossPromotion: isJsonNull :$isJsonNull")
            Log.e(TAG, "loadCrossPromotion: isOlderThanADay :$isOlderThanADay")
            // With no saved time the default 0L makes isOlderThanADay true, so a first run
            // reloads; a time saved 10 hours ago gives false and the cached JSON is shown at once.
            if (isJsonNull || isOlderThanADay) {
                AdManager.loadPromotions(this)
                AdManager.setListener(this)
            } else {
                Log.e(TAG, "Json Not Null")
                onPromotionsReady()
            }
        }
        loadFrames()

        loadInterstitialAd(true)

        val mainLayout = findViewById(R.id.enterlayout) as RelativeLayout

        recyclerView = findViewById(R.id.ad_recycler) as RecyclerView


        (findCachedViewById(R.id.btnCamera) as ImageView).setOnClickListener(CameraPermissionListener(this))
        (findCachedViewById(R.id.btnGallery) as ImageView).setOnClickListener(StoragePermissionListener(this))
        (findCachedViewById(R.id.btnCollection) as ImageView).setOnClickListener(StorageCheckClickListener(this))
        (findCachedViewById(R.id.btnRateUs) as ImageView).setOnClickListener(RateAppClickListener(this))
    }

    companion object {

        /**
         * Codes 0 and 1 let onActivityResult tell a camera capture from a gallery pick.
         */
        @JvmStatic val cameraRequestCode = 0

        @JvmStatic val galleryRequestCode = 1

        @JvmStatic fun openCamera(mainActivity: MainActivity) {
            // Kept in ImageConstants because onActivityResult reads the captured image from this
            // Uri, not from the camera's reply.
            ImageConstants.cameraUri = mainActivity.createImageUri()
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

            // With no Uri the camera isn't launched and the tap has no further effect.
            if (ImageConstants.cameraUri != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, ImageConstants.cameraUri)
                // The grant flags let the camera app write the photo through this app's
                // FileProvider Uri.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                mainActivity.startActivityForResult(intent, cameraRequestCode)
            }
        }

        @JvmStatic fun openGallery(mainActivity: MainActivity) {

            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            intent.type = "image/*"
            // The pick is handled in onActivityResult under galleryRequestCode.
            mainActivity.startActivityForResult(intent, galleryRequestCode)
        }
    }
}
