/*
 * Handles clicks on the frame editing screen by comparing the clicked view with each of the
 * activity's buttons and running the first equal branch; a view equal to none of them does
 * nothing. State lives on the activity and is set through its setters: the frames dialog, the
 * layout manager, the bitmap, the image path, the text dialog and the animations. Saving captures
 * the main frame to a bitmap, writes a JPEG into a folder named after the app on external storage
 * and passes the file to the media scanner. The cancel, text callback and hide-animation helpers
 * are each given this listener.
 */
package com.valremex.naturephotoframeshq

import android.Manifest
import android.app.AlertDialog
import android.media.MediaScannerConnection
import android.os.Environment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.graphics.Bitmap
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import com.valremex.naturephotoframeshq.adapter.GalleryAdapter2
import com.valremex.naturephotoframeshq.util.ImageConstants
import com.valremex.naturephotoframeshq.textinput.TextInputDialog
import java.io.File
import java.io.FileOutputStream

class FrameEditingClickListener(@JvmField val activity: FrameEditingActivity) : View.OnClickListener {

    override fun onClick(v: View) {

        when (v) {

            activity.getLoadFramesButton() -> {

                // The frames dialog is rebuilt from a fresh layout on each click, as a horizontal
                // list backed by activity.rowList, which must be non-null here or the !! throws.
                val alertView = LayoutInflater.from(activity).inflate(R.layout.activity_images, null)
                activity.setFramesDialogBuilder(AlertDialog.Builder(activity)
                        .setView(alertView)
                        .setTitle("Choose Frame here..."))
                val recyclerView = alertView.findViewById<View>(R.id.recyclerView) as RecyclerView

                val cancel = alertView.findViewById<View>(R.id.btn_cancel) as Button
                cancel.visibility = View.VISIBLE
                recyclerView.setHasFixedSize(true)
                activity.linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)

                recyclerView.layoutManager = activity.linearLayoutManager

                recyclerView.adapter = GalleryAdapter2(activity, activity.rowList!!)
                cancel.setOnClickListener(ScreenDialogCloseListener(this))
                activity.setFramesDialog(activity.getFramesDialogBuilder()?.create())
                // The attributes are copied from the created dialog's window, so only width and
                // height change to MATCH_PARENT, and they are applied after show() has run.
                val windowParams = WindowManager.LayoutParams()
                windowParams.copyFrom(activity.getFramesDialog()?.window?.attributes)
                windowParams.width = WindowManager.LayoutParams.MATCH_PARENT // set dialog full width
                windowParams.height = WindowManager.LayoutParams.MATCH_PARENT // set dialog full height
                activity.getFramesDialog()?.show()
                activity.getFramesDialog()?.window?.attributes = windowParams
            }
            // The camera opens only when both CAMERA and READ_EXTERNAL_STORAGE are granted.
            activity.getCamButton() -> if (ImageConstants.hasPermission(activity, Manifest.permission.CAMERA) && ImageConstants.hasPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                Log.e(FrameEditingActivity.getTag2(), "Permission Granted do Operation")
                activity.openCamera()
            } else {
                Log.e(FrameEditingActivity.getTag2(), "Need to Ask Permission")
                // Only CAMERA is requested, with the code from TopActivity, so the result reaches
                // the activity under that code.
                activity.requestPermission(TopActivity.PERMISSION_REQUEST_CODE, Manifest.permission.CAMERA)
            }
            activity.getSaveButton() -> {

                activity.showProgressDialog("Please wait,Saving Image in to Device...")
                // removeControls runs before the capture below, so whatever it changes in the
                // frame is already in place when the bitmap is taken.
                activity.removeControls()
                activity.setMainFrame(activity.findViewById<View>(R.id.mainframe) as FrameLayout)
                activity.setImageFrame(activity.findViewById<View>(R.id.image_frame) as ImageView)
                Log.v("savebut clicked", "")

                // The drawing cache is switched on before getBitmapFromView reads the main frame,
                // which must be non-null here or the !! throws.
                activity.getMainFrame()?.isDrawingCacheEnabled = true
                activity.setCurrentBitmap(FrameEditingActivity.getBitmapFromView(activity.getMainFrame()!!))
                try {

                    // For an app named X, the root is the external storage path followed by "/X/";
                    // mkdirs creates the folder when it is absent and leaves an existing one as it
                    // is.
                    val root = Environment.getExternalStorageDirectory().toString() + "/" + activity.resources.getString(R.string.app_name) + "/"

                    val myDir = File(root)
                    myDir.mkdirs()

                    activity.setCurrentImagePath("no")

                    // The file name is the millisecond clock plus .jpg, for example
                    // 1234567890123.jpg, and it replaces the earlier value stored on the activity.
                    activity.setCurrentImagePath(java.lang.Long.toString(System.currentTimeMillis()) + ".jpg")
                    Log.d("image", "" + activity.getCurrentImagePath())
                    val fname = activity.getCurrentImagePath()
                    val file = File(myDir, fname)
                    run {
                        // The bitmap is written at JPEG quality 100, the top of the 0 to 100
                        // range, and the stream is flushed and closed before the scan, so the file
                        // is complete.
                        val out = FileOutputStream(file)
                        activity.getCurrentBitmap()!!.compress(Bitmap.CompressFormat.JPEG, 100, out)
                        out.flush()
                        out.close()
                    }
                    // Scanning the saved path lets media apps list the new image; the completion
                    // goes to EmptyScanListener.instance.
                    MediaScannerConnection.scanFile(activity, arrayOf(file.toString()), null,
                            EmptyScanListener.instance)
                    // The toast shows only the parent folder's name, not the full path.
                    Toast.makeText(activity.applicationContext, "Image is Saved in  " + file.parentFile.name, Toast.LENGTH_SHORT).show()

                } catch (e: Exception) {
                    // Any failure here, including I/O errors, is printed and told in a toast.
                    e.printStackTrace()
                    activity.showToast("Unable to Save Image,Try Again...")
                }

            }
            activity.getShareButton() -> {
                Log.v("Textbut clicked", "")
                activity.removeControls()
                activity.shareImage()
            }
            activity.getSetWallButton() -> activity.showWallpaperDialog()
            activity.getGalleryButton() -> activity.openGallery()
            activity.getLeftArrow() -> {

                // The scroll layout is made visible before bottom_in starts, and the animation is
                // kept on the activity in showAnimation.
                activity.getScrollLayout()?.visibility = View.VISIBLE
                activity.showAnimation = AnimationUtils.loadAnimation(activity, R.anim.bottom_in)
                activity.getScrollLayout()?.startAnimation(activity.showAnimation)
            }

            activity.getRightArrow() -> {
                // A new text input dialog is made on each click and replaces any earlier one on
                // the activity.
                activity.setTextInputDialog(TextInputDialog(activity, activity.supportFragmentManager))
                activity.getTextInputDialog()?.setCallback(FrameSaveCallback(this))
                activity.getTextInputDialog()?.show()
            }
            activity.getCloseButton() -> {
                // The listener is attached to hideAnimation after startAnimation is called; this
                // branch does not itself hide the scroll layout.
                activity.hideAnimation = AnimationUtils.loadAnimation(activity, R.anim.bottom_out)
                activity.getScrollLayout()?.startAnimation(activity.hideAnimation)
                activity.hideAnimation?.setAnimationListener(FrameAnimationListener(this))
            }
        }
    }
}
