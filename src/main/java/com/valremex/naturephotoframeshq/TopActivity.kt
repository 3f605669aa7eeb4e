/*
 * Serves as an open base activity that subclasses extend for shared ad, permission, sharing,
 * dialog and frame-refresh behavior. Banner ads go into whichever LinearLayout is found as
 * rootViewGroup, in the activity or in a passed dialog, so that lookup must happen before
 * setupBannerAd runs. The interstitial is created by loadInterstitialAd and kept in one field that
 * showInterstitialAd, isInterstitialLoaded and showProgressDialog read; onPause and onBackPressed
 * drop it unless interstitialRequested is set. A permission request stores its permission string
 * so the later result callback can pass it to onPermissionGranted, and subclasses react through
 * open hooks such as onPromotionsReady and onPermissionGranted.
 */
package com.valremex.naturephotoframeshq

import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import android.support.v4.view.MenuItemCompat
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.ShareActionProvider
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import com.bumptech.glide.Glide
import com.bumptech.glide.MemoryCategory
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.gson.Gson
import com.valremex.naturephotoframeshq.adapter.SectionAdapter
import com.valremex.naturephotoframeshq.util.AdEventListener
import com.valremex.naturephotoframeshq.util.AdManager
import com.valremex.naturephotoframeshq.util.ImageConstants
import com.valremex.naturephotoframeshq.util.PrefsHelper
import com.valremex.naturephotoframeshq.model.Promotion
import com.valremex.naturephotoframeshq.model.PromotionModel
import com.valremex.naturephotoframeshq.model.SectionDataModel
import kotlin.jvm.internal.Ref
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * Of the AdEventListener methods, only onPromotionsLoaded is overridden here;
 * onInterstitialLoaded, onExitConfirmed and onAdDismissed are plain open hooks with empty bodies
 * for subclasses.
 */
open class TopActivity : AppCompatActivity(), AdEventListener {

    /**
     * Holds the permission from the latest requestPermission call, because
     * onRequestPermissionsResult gets only the fixed request code and reads the permission back
     * from here.
     */
    private var permission: String = ""
    private var requestCode: Int = 0
    /**
     * Created by showProgressDialog and closed by dismissProgressDialog, which onDestroy also
     * calls.
     */
    private var progressDialog: ProgressDialog? = null
    private var bannerAd: AdView? = null
    /**
     * Must be assigned before setupBannerAd runs, or its first line throws. setupBannerView,
     * initBannerView and setupSmallBannerAd assign it from a rootViewGroup lookup.
     */
    var bannerContainer: LinearLayout? = null
    private var interstitialAd: InterstitialAd? = null
    private var dialog: Dialog? = null
    private var shareActionProvider: ShareActionProvider? = null
    /**
     * Created lazily on the first findCachedViewById call and keyed by view id.
     */
    private var viewCache: HashMap<Int, View?>? = null
    /**
     * Set to true by loadInterstitialAd and not reset in this class. While it is true, onPause and
     * onBackPressed keep the interstitial reference.
     */
    var interstitialRequested = false

    companion object Companion {
        /**
         * Every requestPermissions call uses this fixed code, whatever requestCode was passed, and
         * onRequestPermissionsResult handles only this code.
         */
        const val PERMISSION_REQUEST_CODE: Int = 100
        @JvmStatic val TAG: String = TopActivity::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Glide.get returns the app-wide instance, so the HIGH memory category affects image
        // loading in every screen, not just this one.
        Glide.get(this).setMemoryCategory(MemoryCategory.HIGH)

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Any failure here is swallowed, for example a failed cast of the action provider. The
        // method still returns true, so the menu is shown even without a working share intent.
        try {
            menuInflater.inflate(R.menu.top, menu)
            shareActionProvider = MenuItemCompat.getActionProvider(menu.findItem(R.id.menu_share)) as ShareActionProvider
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            val shareSub: String = resources.getString(R.string.app_name)
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub)
            // The store link is built from the running package name, so the shared text always
            // points to this app's own listing.
            val shareBody =
                "Best HD Photo Frames : https://play.google.com/store/apps/details?id=" + applicationContext.packageName
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
            shareActionProvider!!.setShareIntent(shareIntent)
        } catch (ignored: Exception) {
        }

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The result of super is ignored. Only the home/up item is handled, by finishing the
        // activity; any other item returns false so other handlers can still take it.
        super.onOptionsItemSelected(item)
        when (item.itemId) {
            android.R.id.home -> {
                try {
                    finish()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return true
            }
            else -> return false
        }
    }

    public override fun onResume() {
        super.onResume()
        bannerAd?.resume()
    }

    public override fun onPause() {
        bannerAd?.pause()
        // Drops the interstitial on pause unless loadInterstitialAd has set the flag. Afterward
        // the show methods see null and do nothing.
        if (!interstitialRequested)
            interstitialAd = null
        super.onPause()
    }

    public override fun onDestroy() {
        bannerAd?.destroy()
        // The progress dialog is dismissed before super.onDestroy so no dialog window stays
        // attached to a destroyed activity.
        dismissProgressDialog()
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        if (!interstitialRequested)
            interstitialAd = null
    }

    private fun setupBannerAd() {
        // Leaves the container hidden. Nothing in this method makes it visible again;
        // BannerAdLoadListener gets this activity.
        bannerContainer!!.visibility = View.GONE
        bannerAd = AdView(this)
        bannerAd!!.setAdSize(AdSize.SMART_BANNER)
        bannerAd!!.setAdUnitId(resources.getString(R.string.ad_banner))
        bannerAd!!.setAdListener(BannerAdLoadListener(this@TopActivity))
        val adRequest = ImageConstants
            .getAdRequest()
        bannerAd!!.loadAd(adRequest)
        bannerContainer!!.addView(bannerAd)
    }

    /**
     * Works like setupBannerAd but looks up the container itself, uses the fixed BANNER size and
     * attaches BannerAdListener. bannerViewId is not read.
     */
    fun setupSmallBannerAd(bannerViewId: Int) {
        bannerContainer = findViewById<View>(R.id.rootViewGroup) as LinearLayout
        bannerContainer!!.visibility = View.GONE
        bannerAd = AdView(this)

        bannerAd!!.setAdSize(AdSize.BANNER)
        bannerAd!!.setAdUnitId(resources.getString(R.string.ad_banner))
        bannerAd!!.setAdListener(BannerAdListener(this@TopActivity))
        val adRequest = ImageConstants
            .getAdRequest()
        bannerAd!!.loadAd(adRequest)
        bannerContainer!!.addView(bannerAd)
    }

    /**
     * Looks for rootViewGroup inside the given dialog, not the activity layout, so the banner is
     * placed in that dialog.
     */
    fun initBannerView(@Suppress("UNUSED_PARAMETER") bannerId: Int, dialog: Dialog) {
        bannerContainer = dialog.findViewById<View>(R.id.rootViewGroup) as LinearLayout
        setupBannerAd()
    }

    fun setupBannerView(@Suppress("UNUSED_PARAMETER") bannerId: Int) {
        bannerContainer = findViewById<View>(R.id.rootViewGroup) as LinearLayout
        setupBannerAd()
    }

    fun loadInterstitialAd(@Suppress("UNUSED_PARAMETER") showProgress: Boolean) {
        // The flag is set before the ad exists, so a pause during loading no longer discards it.
        interstitialRequested = true
        interstitialAd = InterstitialAd(this)
        interstitialAd?.setAdUnitId(resources.getString(R.string.ad_interstitial))
        val adRequest = ImageConstants.getAdRequest()
        interstitialAd?.loadAd(adRequest)
        interstitialAd?.setAdListener(InterstitialAdListener(this@TopActivity))
    }

    /**
     * Shows the ad only when it exists and has finished loading; otherwise nothing happens. Any
     * exception from show is printed and not rethrown.
     */
    fun showInterstitialAd() {
        try {
            if (interstitialAd != null) {
                if (interstitialAd!!.isLoaded)
                    interstitialAd!!.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    open fun onPromotionsReady() {}

    open fun onAdDismissed() {}

    /**
     * This is final so subclasses react through onPromotionsReady rather than the listener callback.
     */
    final override fun onPromotionsLoaded() {
        onPromotionsReady()
    }

    fun getInterstitialAd(): InterstitialAd? {
        return interstitialAd
    }

    /**
     * Returns false when no interstitial was ever created or it was dropped in onPause or
     * onBackPressed.
     */
    fun isInterstitialLoaded(): Boolean {
        return if (interstitialAd != null) {
            interstitialAd!!.isLoaded
        } else false
    }

    fun getDialog(): Dialog? {
        return dialog
    }

    /**
     * The preference key is the permission string itself and records that the system dialog was
     * shown once. First call: flag false, so it requests and stores true. After one denial the
     * rationale check is true, so it asks again. Once the rationale check returns false and the
     * flag is true, it shows the settings alert instead. If the permission is already granted,
     * onPermissionGranted runs at once, in this same call.
     */
    fun requestPermission(requestCode: Int, permission: String) {
        this.permission = permission
        this.requestCode = requestCode
        if (ContextCompat.checkSelfPermission(
                this,
                permission
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission) || !PrefsHelper.getBoolean(
                    this,
                    permission,
                    false
                )
            ) {
                PrefsHelper.setBoolean(
                    this,
                    permission,
                    true
                )
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(permission),
                    PERMISSION_REQUEST_CODE
                )
            } else {
                ImageConstants.showAlertDialog(
                    this,
                    "Permission Required",
                    "Please grant required permissions in Application Settings under Permissions",
                    RateDialogListener(this)
                )
            }
        } else {
            onPermissionGranted(this.permission)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked because each request asks for a single permission. A
        // denial triggers no callback.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            //Check if the only required permission has been granted
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                onPermissionGranted(this.permission)
        }
    }

    open fun onPermissionGranted(permission: String) {}

    fun getStoreLink(): String {
        return "https://play.google.com/store/apps/details?id=$packageName"
    }

    fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * The dialog is indeterminate and not cancelable, so the user can't close it;
     * InterstitialShowTask is posted 2000 ms later. Handler() binds to the calling thread's
     * looper, so this must run on a thread that has one. Without one the constructor throws, the
     * exception is caught and the dialog stays open.
     */
    fun showProgressDialog(message: String) {
        try {
            // The progress dialog appears only when an interstitial exists and is loaded.
            // Otherwise nothing is shown and no task is posted.
            if (interstitialAd != null) {
                if (interstitialAd!!.isLoaded) {
                    this.progressDialog = ProgressDialog.show(
                        this,
                        "",
                        message,
                        true,
                        false
                    )
                    Handler().postDelayed(InterstitialShowTask(this), 2000)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Does nothing when no dialog was created or it is no longer showing; exceptions are printed.
     */
    fun dismissProgressDialog() {
        try {
            if (progressDialog != null) {
                if (progressDialog!!.isShowing) {
                    progressDialog!!.dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun loadFrames() {
        // Frames are fetched again when no frames JSON is stored or the saved fetch time is at
        // least 60 days old. A missing time reads as 0, so 0 + 60 days is at or before now and a
        // fetch starts. A time saved 30 days ago gives false, so the cached JSON is kept if
        // present.
        val isJsonNull = PrefsHelper.getString(
            this,
            PrefsHelper.getFramesKey()
        ) == null
        val isItTwoMonths =
            PrefsHelper.getLong(
                this,
                PrefsHelper.getFramesTimeKey(),
                0
            ) + TimeUnit.DAYS.toMillis(60) <= System.currentTimeMillis()
        Log.e(TAG, "loadFrames : isJsonNull :$isJsonNull")
        Log.e(TAG, "loadFrames: isItTwoMonths :$isItTwoMonths")
        if (isJsonNull || isItTwoMonths) {
            AdManager.fetchFrames(this)
        }
    }

    /**
     * A lookup that finds nothing is stored as null, which get cannot tell apart from a missing
     * entry, so ids with no view are searched again on every call.
     */
    fun findCachedViewById(id: Int): View? {
        if (viewCache == null)
            viewCache = HashMap()
        var view = viewCache?.get(id)
        if (view == null) {
            view = findViewById(id)
            viewCache?.put(id, view)
        }
        return view
    }

    /**
     * If no app handles the market scheme, startActivity throws and the catch opens the https
     * store page instead.
     */
    fun rateApp(packageName: String) {
        try {
            val uri = "market://details?id=$packageName"
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
        } catch (ignored: Exception) {
            val uri = "https://play.google.com/store/apps/details?id=$packageName"
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
        }

    }

    /**
     * Parses the saved promotion JSON with Gson; with no saved JSON, fromJson returns null and the
     * plain rate dialog is shown instead. Each Promotion becomes one section whose header is its
     * categeoryname and whose items are its customApps, in list order. The fullscreen flag is
     * cleared on the activity window, not the dialog.
     */
    fun showCrossPromoDialog() {
        Log.e(TAG, "showDialog: Called")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog =
                Dialog(this, R.style.AppTheme_NoActionBar)

        } else {
            dialog =
                Dialog(this, R.style.AppTheme_NoActionBar)
        }
        dialog?.setContentView(R.layout.cross_promo)
        dialog?.setTitle("Rate us before exit!")
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        val promotionJson = PrefsHelper.getString(
            this,
            PrefsHelper.promotionJsonKey()
        )
        val gson = Gson()
        val promotionModel: PromotionModel? =
            gson.fromJson(promotionJson, PromotionModel::class.java)
        val sections: ArrayList<SectionDataModel> = ArrayList()
        if (promotionModel != null) {
            val promotionSize: Int = promotionModel.promotion.size
            for (i in 0 until promotionSize) {

                val promotion: Promotion = promotionModel.promotion[i]
                val sectionDataModel = SectionDataModel()
                sectionDataModel.headerTitle = promotion.categeoryname
                sectionDataModel.allItemsInSection = promotion?.customApps
                sections.add(sectionDataModel)
            }

            // These casts need cross_promo to contain views with these ids and types. A missing
            // view gives null, and the cast to a non-null type throws.
            val recyclerView = dialog?.findViewById<View>(R.id.ad_back_recycler) as RecyclerView
            recyclerView.setHasFixedSize(true)
            val adapter: SectionAdapter =
                SectionAdapter(this, sections)
            recyclerView.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            recyclerView.adapter = adapter
            val exitBtn = dialog?.findViewById<View>(R.id.exitBtn) as Button
            exitBtn.setOnClickListener(ExitDialogListener(this))
            val cancelBtn = dialog?.findViewById<View>(R.id.cancelBtn) as Button
            cancelBtn.setOnClickListener(DismissDialogListener2(this))
            val rateBtn = dialog?.findViewById<View>(R.id.rateme) as Button
            rateBtn.setOnClickListener(RateAndDismissListener(this))
            val icBack = dialog?.findViewById<View>(R.id.iv_back) as ImageView
            icBack.setOnClickListener(CloseDialogListener(this))
            // The four click listeners each receive this activity and are created before the
            // dialog is shown.
            dialog?.show()
        } else {
            showRateDialog()
        }
    }

    open fun onInterstitialLoaded() {}

    open fun onExitConfirmed() {}

    fun showRateDialog() {
        // Shared holder so the button listeners see the dialog once it is created
        val alertDialog = Ref.ObjectRef<AlertDialog?>()
        alertDialog.element = null
        var alertDialogBuilder = AlertDialog.Builder(this)
        // Not cancelable, so back presses and outside taps do not close it; the user must choose
        // Exit, Rate Us or No Thanks.
        alertDialogBuilder.setCancelable(false)
        alertDialogBuilder.setMessage("If you love our app,please take a moment to rate it.")
        alertDialogBuilder.setTitle("Rate Our App!")
        alertDialogBuilder.setPositiveButton(
            "Exit",
            DialogExitListener(this, alertDialog)
        )

        alertDialogBuilder.setNegativeButton(
            "Rate Us",
            RateUsListener(this, alertDialog)
        )

        alertDialogBuilder.setNeutralButton("No Thanks", AlertDismissListener(alertDialog))
        alertDialog.element = alertDialogBuilder.create()
        alertDialog.element!!.show()
    }

    fun showErrorDialog() {
        // Uses the same holder pattern as showRateDialog, with one Cancel button as the only way
        // to close the dialog.
        val alertDialog = Ref.ObjectRef<AlertDialog?>()
        alertDialog.element = null
        var alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setCancelable(false)
        alertDialogBuilder.setMessage("Content is not Loaded,Please try again")
        alertDialogBuilder.setTitle("Something Went Wrong!")
        alertDialogBuilder.setPositiveButton("Cancel", AlertCancelListener(alertDialog))
        alertDialog.element = alertDialogBuilder.create()
        alertDialog.element?.show()
    }


}
