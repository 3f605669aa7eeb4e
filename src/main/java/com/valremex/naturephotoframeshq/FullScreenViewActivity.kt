/*
 * Pages through the files from FileHelper in a ViewPager, starting at the "position" extra, with
 * previous/next arrows, a share button and a wallpaper button. Each of these listener objects
 * receives this activity. The wallpaper path runs from showWallpaperDialog, whose Yes listener
 * also gets the dialog holder, to setWallpaper, which uses position to index images. viewPager,
 * position and images are not private, so other classes can read and change them. setWallpaper
 * only acts on the shown page while position tracks the pager.
 */
package com.valremex.naturephotoframeshq

import android.app.AlertDialog
import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.support.v4.view.ViewPager
import android.widget.Button
import android.widget.ImageView
import com.valremex.naturephotoframeshq.adapter.FullscreenPagerAdapter
import com.valremex.naturephotoframeshq.helper.FileHelper
import com.valremex.naturephotoframeshq.model.FileModel
import java.io.IOException
import kotlin.jvm.internal.Ref

class FullScreenViewActivity : TopActivity() {

    companion object {
        @JvmStatic val TAG = FullScreenViewActivity::class.java.simpleName
    }

    private lateinit var fileHelper: FileHelper

    private lateinit var pagerAdapter: FullscreenPagerAdapter
    lateinit var viewPager: ViewPager
    private lateinit var shareButton: Button
    var position: Int = 0
    private lateinit var leftArrow: ImageView
    private lateinit var rightArrow: ImageView
    var images = ArrayList<FileModel>()

    /**
     * The dialog cannot be cancelled by tapping outside it, so the user must choose Yes or No.
     */
    fun showWallpaperDialog() {
        // A holder lets the listeners be built before the dialog exists; they read the dialog once
        // it is stored in it.
        val wallpaperDialog = Ref.ObjectRef<AlertDialog?>()
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        builder.setMessage("Do you want to apply this image as Wallpaper?")
        builder.setTitle("Choose an operation")
        builder.setPositiveButton("Yes", DeleteConfirmListener(this, wallpaperDialog))
        builder.setNegativeButton("No", DismissDialogListener(wallpaperDialog))
        wallpaperDialog.element = builder.create()
        wallpaperDialog.element?.show()
    }

    /**
     * Decodes the image at the current position and stretches it to fileHelper.screenSize. For
     * example, a 4000x3000 photo on a 1080x1920 screen becomes exactly 1080x1920, and the aspect
     * ratio is not kept. A bad position or an undecodable file ends in the outer catch, and an
     * IOException from setBitmap ends in the inner one. Both catches show the same failure toast.
     */
    fun setWallpaper() {
        var image: Bitmap
        try {
            image = BitmapFactory.decodeFile(images[position].filePath)
            val screenSize = fileHelper.screenSize
            image = Bitmap.createScaledBitmap(image, screenSize.x, screenSize.y, true)
            val wallpaperManager = WallpaperManager.getInstance(this)
            wallpaperManager.setWallpaperOffsetSteps(1f, 1f)
            wallpaperManager.suggestDesiredDimensions(screenSize.x, screenSize.y)
            // A second manager, obtained from the application context, applies the bitmap. The
            // dimension hint is repeated on it after the bitmap is set.
            val appWallpaperManager = WallpaperManager.getInstance(applicationContext)
            try {
                appWallpaperManager.setBitmap(image)
                appWallpaperManager.suggestDesiredDimensions(screenSize.x, screenSize.y)
                showToast("WallPaper Applied Successfully")
            } catch (ex: IOException) {
                ex.printStackTrace()
                showToast("Unable to Change Wallpaper")
            }

        } catch (ex: Exception) {
            showToast("Unable to Change Wallpaper")
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fullscreen_view)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        setupSmallBannerAd(R.id.rootViewGroup)

        viewPager = findViewById(R.id.pager)
        shareButton = findViewById(R.id.sharesaveimg)
        leftArrow = findViewById(R.id.btn_swipe_left)
        rightArrow = findViewById(R.id.btn_swipe_right)
        fileHelper = FileHelper(applicationContext)
        // Falls back to 0 when the extra is absent, which shows the first file.
        position = intent.getIntExtra("position", 0)
        // fileHelper.files is read twice. images feeds setWallpaper and files feeds the pager, so
        // the page index matches the wallpaper source only if both reads return the same order.
        images = fileHelper.files

        val files = fileHelper.files
        pagerAdapter = FullscreenPagerAdapter(this, files)

        viewPager.adapter = pagerAdapter
        // This is set after the adapter is attached, so the pager can jump straight to the tapped
        // file.
        viewPager.currentItem = position
        viewPager.addOnPageChangeListener(FullScreenPageListener(this))

        shareButton.setOnClickListener(ShareImageListener(this))

        // The wallpaper button is wired to CloseClickListener, which receives this activity.
        findViewById<Button>(R.id.setWallBtn).setOnClickListener(CloseClickListener(this))
        leftArrow.setOnClickListener(PreviousClickListener(this))
        rightArrow.setOnClickListener(NextClickListener(this))
    }
}
