package com.valremex.naturephotoframeshq

import android.Manifest
import android.app.AlertDialog
import android.media.MediaScannerConnection
import android.os.Environment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import com.valremex.naturephotoframeshq.adapter.GalleryAdapter2
import com.valremex.naturephotoframeshq.util.ImageConstants
import com.valremex.naturephotoframeshq.textinput.StickerActionListener
import com.valremex.naturephotoframeshq.textinput.StickerView
import com.valremex.naturephotoframeshq.textinput.TextInputCallback
import com.valremex.naturephotoframeshq.textinput.TextInputDialog
import java.io.File
import java.io.FileOutputStream

/**
 * Routes every click by comparing the clicked view with the activity's button fields. A view that
 * matches none of them is ignored.
 */
class FrameEditingClickListener(private val activity: FrameEditingActivity) : View.OnClickListener {

    override fun onClick(v: View) {

        // Branches are checked in order and the first view that matches wins, so each button field
        // must refer to a distinct view.
        when (v) {

            activity.loadFramesButton -> {

                val alertView = LayoutInflater.from(activity).inflate(R.layout.activity_images, null)
                activity.dialogBuilder = AlertDialog.Builder(activity)
                        .setView(alertView)
                        .setTitle("Choose Frame here...")
                val toolbar = alertView.findViewById<View>(R.id.recyclerView) as RecyclerView

                val cancel = alertView.findViewById<View>(R.id.btn_cancel) as Button
                cancel.visibility = View.VISIBLE
                toolbar.setHasFixedSize(true)
                activity.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)

                toolbar.layoutManager = activity.layoutManager

                activity.frameList = activity.imageList
                toolbar.adapter = GalleryAdapter2(activity, activity.frameList!!)
                cancel.setOnClickListener(ScreenDialogCloseListener(this))
                activity.unlockDialog = activity.dialogBuilder?.create()
                val mWindowParams = WindowManager.LayoutParams()
                // Copies the dialog window's current attributes so only width and height change
                // below.
                mWindowParams.copyFrom(activity.unlockDialog?.window?.attributes)
                mWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT // set dialog full width
                mWindowParams.height = WindowManager.LayoutParams.MATCH_PARENT // set dialog full height
                activity.unlockDialog?.show()
                // The enlarged params are assigned after show(), once the dialog window exists
                // with its default attributes.
                activity.unlockDialog?.window?.attributes = mWindowParams
            }
            // The gallery opens only when both CAMERA and READ_EXTERNAL_STORAGE are granted.
            activity.buttonC -> if (ImageConstants.checkPermission(activity, Manifest.permission.CAMERA) && ImageConstants.checkPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                Log.e(FrameEditingActivity.TAG, "Permission Granted do Operation")
                FrameEditingActivity.openGallery(activity)
            } else {
                Log.e(FrameEditingActivity.TAG, "Need to Ask Permission")
                activity.requestPermission(TopActivity.requestCode, Manifest.permission.CAMERA)
            }
            activity.saveButton -> {

                activity.showProgressDialog("Please wait,Saving Image in to Device...")
                // Runs before the frame is captured, so the bitmap reflects the cleared selection
                // state.
                FrameEditingActivity.clearSelection(activity)
                activity.mainFrame = activity.findViewById<View>(R.id.mainframe) as FrameLayout
                activity.imageFrame = activity.findViewById<View>(R.id.image_frame) as ImageView
                Log.v("savebut clicked", "")

                activity.mainFrame?.isDrawingCacheEnabled = true
                activity.currentBitmap = FrameEditingActivity.getBitmapFromView(activity.mainFrame!!)
                try {

                    // Saves into a folder named after app_name under external storage, e.g.
                    // "<external>/<app_name>/".
                    val root = Environment.getExternalStorageDirectory().toString() + "/" + activity.resources.getString(R.string.app_name) + "/"

                    val myDir = File(root)
                    // mkdirs() returns false when the folder already exists; the result is
                    // ignored, so an existing folder is reused.
                    myDir.mkdirs()

                    activity.currentImagePath = "no"

                    // The file name is the current millisecond count plus ".jpg".
                    activity.currentImagePath = java.lang.Long.toString(System.currentTimeMillis()) + ".jpg"
                    Log.d("image", "" + activity.currentImagePath)
                    val fname = activity.currentImagePath
                    val file = File(myDir, fname)
                    run {
                        val out = FileOutputStream(file)
                        // JPEG at quality 100. JPEG has no alpha channel, so transparent pixels
                        // are not preserved.
                        activity.currentBitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, out)
                        out.flush()
                        out.close()
                    }
                    // Registers the new file with the media store so other apps can list it. A
                    // null MIME type lets the scanner infer it from the extension.
                    MediaScannerConnection.scanFile(activity, arrayOf(file.toString()), null,
                            EmptyScanListener.instance)
                    // parentFile is myDir, so this shows the app_name folder.
                    Toast.makeText(activity.applicationContext, "Image is Saved in  " + file.parentFile.name, Toast.LENGTH_SHORT).show()

                } catch (e: Exception) {
                    // Any failure here, including I/O errors, is only printed and no toast is
                    // shown.
                    e.printStackTrace()
                }

            }
            activity.leftButton -> {
                Log.v("Textbut clicked", "")
                FrameEditingActivity.clearSelection(activity)
                activity.shareImage()
            }
            activity.setWallButton -> activity.showWallpaperDialog()
            activity.buttonD -> FrameEditingActivity.openImagePicker(activity)
            activity.buttonE -> {

                // Made visible before the slide-in starts, so the animation is seen.
                activity.scrollLayout?.visibility = View.VISIBLE
                activity.inAnimation = AnimationUtils.loadAnimation(activity, R.anim.bottom_in)
                activity.scrollLayout?.startAnimation(activity.inAnimation)
            }

            activity.buttonG -> {
                activity.textInputDialog = TextInputDialog(activity, activity.supportFragmentManager)
                activity.textInputDialog?.setCallback(object : TextInputCallback {
                    override fun callback(text: String, colorCode: Int, textFont: String) {
                        val textView = StickerTextView(activity)
                        textView.setText(text)
                        textView.setTextColor(Color.BLACK)
                        // Size is 35 raw pixels and is not scaled by screen density.
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 35f)
                        textView.setTypeface(Typeface.createFromAsset(activity.assets, textFont))

                        val stickerParams = FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.WRAP_CONTENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER)

                        // Snapshots imageFrame only to read its size; the cache is switched off
                        // again right after the copy.
                        activity.imageFrame!!.isDrawingCacheEnabled = true
                        activity.imageFrame!!.buildDrawingCache()
                        val mBitmap = Bitmap.createBitmap(activity.imageFrame!!.drawingCache)
                        activity.imageFrame!!.isDrawingCacheEnabled = false

                        val h: Int
                        val w: Int

                        h = mBitmap.height
                        w = mBitmap.width
                        // The sticker box is the image size minus 20 px, e.g. 720x960 gives
                        // 700x940.
                        stickerParams.height = h - 20
                        stickerParams.width = w - 20

                        val layoutParams = StickerLayout.LayoutParams(StickerLayout.LayoutParams.WRAP_CONTENT)
                        layoutParams.gravity = Gravity.CENTER


                        // Only the default placeholder text gets the background image.
                        if (text == "Click here for Text editing") {
                            var scaledbmp = BitmapFactory.decodeResource(activity.resources, R.drawable.empheasis)
                            scaledbmp = Bitmap.createScaledBitmap(scaledbmp, dp(240), dp(60), false)
                            textView.background = BitmapDrawable(activity.resources, scaledbmp)

                        }

                        val stickerView = StickerView(activity, activity.mainFrame!!.width, activity.mainFrame!!.height)

                        val sticker = activity.mainFrame!!.addStickerView(textView, stickerParams, layoutParams,
                                object : StickerActionListener {
                                    override fun onEditingFinished() {
                                    }

                                    override fun onStickerSelected(sticker: StickerView) {
                                        // Detaches the image's touch handler while a sticker is
                                        // selected.
                                        activity.movableImage!!.setOnTouchListener(null)
                                        // Hide the old sticker's controls, then switch, then show
                                        // the new one, so only one sticker shows controls.
                                        activity.currentStickerView?.setControlsVisible(false)
                                        activity.currentStickerView = sticker
                                        activity.currentStickerView?.setControlsVisible(true)
                                    }

                                    override fun onStickerDeleted() {
                                        activity.stickerViews!!.remove(stickerView)
                                        activity.mainFrame!!.removeView(stickerView)
                                    }

                                    override fun onStickerBroughtToFront(sticker: StickerView) {
                                        // Bring-to-front moves the sticker to the end of
                                        // stickerViews, and nothing changes if it is already last.
                                        // Example: [A,B,C] with B gives [A,C,B].
                                        val prevIndex = activity.stickerViews?.indexOf(sticker)
                                        if (prevIndex != activity.stickerViews?.size?.minus(1)) {
                                            val stickerView = activity.stickerViews?.removeAt(prevIndex!!)
                                            activity.stickerViews?.add(activity.stickerViews!!.size, stickerView!!)
                                        }
                                    }
                                })

                        sticker.setLockAngle(false)

                        // The new sticker is registered and becomes the only selected sticker.
                        activity.stickerViews!!.add(sticker)
                        activity.frameTextView = sticker
                        activity.currentStickerView?.setControlsVisible(false)
                        activity.currentStickerView = sticker
                        activity.currentStickerView?.setControlsVisible(true)
                        // The input dialog is closed only after the sticker has been added.
                        activity.dismissDialog(activity, activity.textInputDialog)
                    }

                }
                )
                activity.textInputDialog?.show()
            }
            activity.buttonF -> {
                activity.outAnimation = AnimationUtils.loadAnimation(activity, R.anim.bottom_out)
                // The listener is attached after start but before any frame runs, so
                // onAnimationEnd still fires.
                activity.scrollLayout?.startAnimation(activity.outAnimation)
                activity.outAnimation?.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(arg0: Animation) {

                    }

                    override fun onAnimationRepeat(arg0: Animation) {
                    }

                    override fun onAnimationEnd(arg0: Animation) {
                        // Hidden only when the slide-out ends, so the layout stays visible while
                        // it animates.
                        activity.scrollLayout!!.visibility = View.GONE
                    }
                })
            }
        }
    }
}
