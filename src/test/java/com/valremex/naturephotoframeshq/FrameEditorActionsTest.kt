/*
 * Exercises the actions of FrameEditingActivity on a 360 x 640 dp screen: the text-sticker dialog
 * and its styling tools, replacing the photo from the camera or the gallery, saving and sharing
 * the frame as a JPEG, and setting it as wallpaper. launch() stores the frames list and a 120 x 80
 * bitmap before it builds the activity, then idles the main looper so posted work has run. Output
 * files are checked for the JPEG start bytes and for the frame layout's size. Rendered bitmaps are
 * checked through their Robolectric shadow descriptions, which list what was drawn into them.
 */
package com.valremex.naturephotoframeshq

import android.Manifest
import android.app.Activity
import android.app.WallpaperManager
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.support.v4.app.DialogFragment
import android.support.v4.content.ContextCompat
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.valremex.naturephotoframeshq.textinput.StickerView
import com.valremex.naturephotoframeshq.util.PrefsHelper
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaScannerConnection
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.File
import javax.imageio.ImageIO

/** The editor's text, photo replacement, save, share and wallpaper. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class FrameEditorActionsTest {

    /**
     * The main looper's shadow. Tests idle it after clicks whose effects are posted rather than
     * run inline.
     */
    private val looper = shadowOf(Looper.getMainLooper())

    private fun launch(): FrameEditingActivity {
        PrefsHelper.setString(RuntimeEnvironment.getApplication(), PrefsHelper.getFramesKey(), File("stubs/server/frames.json").readText())
        // The editor shows this bitmap as the movable photo, so it must be set before the activity
        // is built.
        BitmapHolder.bitmap = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888)
        val activity = Robolectric.buildActivity(FrameEditingActivity::class.java).setup().get()
        looper.idle()
        return activity
    }

    private fun textDialog(a: FrameEditingActivity): android.app.Dialog {
        // The right-hand button opens the text dialog, and the newest dialog is returned as that
        // dialog.
        a.findViewById<View>(R.id.img_RightR).performClick()
        looper.idle()
        return ShadowDialog.getLatestDialog()
    }

    private fun frame(a: Activity) = a.findViewById<FrameLayout>(R.id.mainframe)

    private fun assertFrameJpeg(a: Activity, file: File) {
        // Every JPEG starts with 0xFF 0xD8, which are -1 and -40 as signed bytes.
        assertEquals(listOf<Byte>(-1, -40), file.readBytes().take(2))
        val image = BitmapFactory.decodeFile(file.path)
        // The image's size matches the mainframe layout, so the frame is rendered at its on-screen
        // size.
        assertEquals(frame(a).width, image.width)
        assertEquals(frame(a).height, image.height)
    }

    @Test
    fun textDialogAddsTheStyledTextAsASticker() {
        val a = launch()
        val before = frame(a).childCount
        var d = textDialog(a)
        // tv_back closes the dialog without adding a sticker.
        d.findViewById<View>(R.id.tv_back).performClick()
        assertFalse(d.isShowing)
        assertEquals(before, frame(a).childCount)

        d = textDialog(a)
        val preview = d.findViewById<TextView>(R.id.tv_string)
        // The second pass enters empty text, and the preview still reads "Hello", so empty input
        // leaves the last text in place.
        for (text in listOf("Hello", "")) {
            d.findViewById<View>(R.id.img_dlg_text).performClick()
            val popup = ShadowDialog.getLatestDialog()
            popup.findViewById<EditText>(R.id.edit_text).setText(text)
            popup.findViewById<View>(R.id.add_btn).performClick()
            assertFalse(popup.isShowing)
            assertEquals("Hello", preview.text.toString())
        }
        val strip = d.findViewById<ViewGroup>(R.id.hr_scrollView)
        // The font tool fills the first child of hr_scrollView. Item 1 there is DejaVuSans-Bold.
        d.findViewById<View>(R.id.img_dlg_font).performClick()
        (strip.getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        assertEquals(Typeface.createFromAsset(a.assets, "font/DejaVuSans-Bold.ttf"), preview.typeface)
        // Choosing a texture sets a shader on the preview's text paint.
        d.findViewById<View>(R.id.img_dlg_texture).performClick()
        (strip.getChildAt(0) as ViewGroup).getChildAt(2).performClick()
        assertNotNull(preview.paint.shader)
        d.findViewById<View>(R.id.img_dlg_color).performClick()
        looper.idle()
        val picker = a.supportFragmentManager.findFragmentByTag("COLOR_DIALOG") as DialogFragment
        // Each colour swatch is tagged with its ARGB int. Picking a colour also removes the
        // texture shader, so a colour and a texture never apply together.
        picker.dialog.window!!.decorView.findViewWithTag<View>(0xFFF44336.toInt()).performClick()
        assertEquals(0xFFF44336.toInt(), preview.currentTextColor)
        assertNull(preview.paint.shader)
        d.findViewById<View>(R.id.img_dlg_seekbar).performClick()
        (d.findViewById<ViewGroup>(R.id.seekbar_linear).getChildAt(0) as SeekBar).progress = 60
        assertEquals(60f, preview.textSize, 0f)
        looper.idle()
        // Done adds the sticker as the frame's next child, selects it with its controls shown, and
        // raises the stored count to 1.
        d.findViewById<View>(R.id.tv_action_done).performClick()

        assertFalse(d.isShowing)
        val sticker = frame(a).getChildAt(before) as StickerView
        assertTrue(sticker.isControlsVisible())
        assertSame(sticker, a.currentStickerView)
        assertEquals(1, PrefsHelper.getInt(a, PrefsHelper.getCountKey(), 0))

        d = textDialog(a)
        // The keyboard's Done action on the input works like the Done button and adds a second
        // sticker with the text kept from before. The count becomes 2.
        d.findViewById<EditText>(R.id.et_bubble_input).onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertFalse(d.isShowing)
        assertEquals(before + 2, frame(a).childCount)
        assertEquals(2, PrefsHelper.getInt(a, PrefsHelper.getCountKey(), 0))
    }

    @Test
    fun textCountAndSizeRules() {
        val a = launch()
        val d = textDialog(a)
        val input = d.findViewById<EditText>(R.id.et_bubble_input)
        val count = d.findViewById<TextView>(R.id.tv_show_count)
        // The counter shows 100 minus the length. 100 characters show "0" in the primary colour,
        // and 104 show "-4" in the accent colour.
        for ((length, shown, colour) in listOf(Triple(100, "0", R.color.colorPrimary), Triple(104, "-4", R.color.colorAccent))) {
            input.setText("a".repeat(length))
            assertEquals(shown, count.text.toString())
            assertEquals(ContextCompat.getColor(a, colour), count.currentTextColor)
        }
        d.findViewById<View>(R.id.img_dlg_seekbar).performClick()
        val seek = d.findViewById<ViewGroup>(R.id.seekbar_linear).getChildAt(0) as SeekBar
        val preview = d.findViewById<TextView>(R.id.tv_string)
        // Settings of 90 or more read back as 120, and settings under 30 as 30, while 31 and 89
        // stay as set. The preview's size always equals the read-back progress.
        for ((set, size) in listOf(95 to 120, 89 to 89, 31 to 31, 10 to 30, 90 to 120, 30 to 30)) {
            seek.progress = set
            assertEquals(size, seek.progress)
            assertEquals(size.toFloat(), preview.textSize, 0f)
        }
    }

    @Test
    fun cameraAndGalleryReplaceThePhotoUpright() {
        TestSupport.clearFileProviderRoots()
        val a = launch()
        // With both permissions granted, the buttons start their intents directly instead of first
        // asking for permission.
        shadowOf(a.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        val photo = a.findViewById<ImageView>(R.id.img_movable)
        for (button in listOf(R.id.img_camera, R.id.img_gallery)) {
            val old = (photo.drawable as BitmapDrawable).bitmap
            // The rotation set here must be back to 0 after the photo is replaced.
            photo.rotation = 30f
            a.findViewById<View>(button).performClick()
            val request = shadowOf(a).nextStartedActivityForResult
            val data = if (button == R.id.img_camera) {
                assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.action)
                // The camera writes to IMG.tmp in the app's folder on external storage. Its result
                // carries no data, so the activity loads the photo from that file.
                assertEquals("/external/Nature%20Photo%20Frames/IMG.tmp", request.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.encodedPath)
                null
            } else {
                assertEquals(Intent.ACTION_PICK, request.intent.action)
                // The gallery result carries the URI of the picked image.
                Intent().setData(Uri.parse("content://media/external/images/media/7"))
            }
            shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, data)
            val now = (photo.drawable as BitmapDrawable).bitmap
            assertTrue(now !== old)
            // The new photo is a fresh bitmap, and it also replaces BitmapHolder.bitmap.
            assertSame(BitmapHolder.bitmap, now)
            assertEquals(0f, photo.rotation, 0f)
        }
    }

    @Test
    fun saveWritesTheFrameAsJpegWithControlsHidden() {
        val a = launch()
        a.addStickerView(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888))
        looper.idle()
        a.findViewById<View>(R.id.save).performClick()

        // Saving hides the current sticker's controls so they are not drawn into the image.
        assertFalse(a.currentStickerView!!.isControlsVisible())
        val folder = File(Environment.getExternalStorageDirectory(), a.getString(R.string.app_name))
        // Exactly one file is written, named by digits followed by .jpg.
        val saved = folder.listFiles()!!.single()
        assertTrue(saved.name.matches(Regex("\\d+\\.jpg")))
        assertFrameJpeg(a, saved)
        // Where neither the photo nor the frame paints, the JPEG shows the screen's light background
        // (Robolectric's legacy graphics draws the 300 x 400 frame unscaled from the top left).
        val pixel = ImageIO.read(saved).getRGB(frame(a).width - 1, frame(a).height - 1)
        // Shifting by 16, 8 and 0 picks red, green and blue. Each channel above 0xe0 counts as
        // light.
        assertTrue(listOf(16, 8, 0).all { (pixel shr it and 0xff) > 0xe0 })
        // The description names the frame drawable and the 40 x 40 sticker, so both were drawn
        // into the saved render.
        val drawn = shadowOf(a.getCurrentBitmap()).description
        assertTrue("drawable/frame_1" in drawn && "Bitmap (40 x 40)" in drawn)
        // The saved path is passed to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.path))
        assertEquals("Image is Saved in  " + folder.name, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun shareRendersTempJpegIntoAChooser() {
        TestSupport.clearFileProviderRoots()
        val a = launch()
        a.findViewById<View>(R.id.sharebut).performClick()

        // Share writes temp.jpg at the root of external storage.
        assertFrameJpeg(a, File(Environment.getExternalStorageDirectory(), "temp.jpg"))
        val chooser = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Share Image", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/jpeg", send.type)
        val shared = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The URI comes from the app's FileProvider authority and carries a read grant. Reading it
        // through the content resolver gives exactly the bytes of temp.jpg.
        assertEquals("com.valremex.naturephotoframeshq.provider", shared.authority)
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        val stream = a.contentResolver.openInputStream(shared)!!
        assertArrayEquals(File(Environment.getExternalStorageDirectory(), "temp.jpg").readBytes(), stream.readBytes())
        // The store link goes along as the shared text.
        assertEquals(a.getStoreLink(), send.getStringExtra(Intent.EXTRA_TEXT))
    }

    /** Circles (a selected sticker's controls) drawn so far by the frame's renders into a bitmap. */
    private fun controlsDrawn(a: Activity): Int {
        // Reads framework fields by reflection. The count only grows across renders, so comparing
        // it before and after a render shows whether that render drew controls.
        val attachInfo = ReflectionHelpers.getField<Any>(frame(a), "mAttachInfo")
        return shadowOf(ReflectionHelpers.getField<Canvas>(attachInfo, "mCanvas")).circlePaintHistoryCount
    }

    @Test
    fun wallpaperYesSetsTheScaledFrameAndNoOnlyCloses() {
        val a = launch()
        a.addStickerView(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888))
        looper.idle()
        // A plain render while the new sticker is selected gives a baseline count that includes
        // its controls.
        FrameEditingActivity.getBitmapFromView(frame(a))
        val shown = controlsDrawn(a)
        assertTrue(shown > 0)
        val wallpaper = shadowOf(WallpaperManager.getInstance(a))
        // No comes first and must leave the wallpaper unset. Yes then sets it.
        for (button in listOf(DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE)) {
            a.findViewById<View>(R.id.setwall).performClick()
            val dialog = ShadowAlertDialog.getLatestAlertDialog()
            assertEquals("Do you want to Set this photo frame as Wallpaper?", shadowOf(dialog).message)
            dialog.getButton(button).performClick()
            looper.idle()
            assertFalse(dialog.isShowing)
            assertEquals(button == DialogInterface.BUTTON_POSITIVE, wallpaper.getBitmap(WallpaperManager.FLAG_SYSTEM) != null)
        }
        val set = wallpaper.getBitmap(WallpaperManager.FLAG_SYSTEM)!!
        assertTrue("drawable/frame_1" in shadowOf(set).description)
        val screen = a.resources.displayMetrics
        // The wallpaper is scaled to the display's pixel size.
        assertEquals(screen.widthPixels, set.width)
        assertEquals(screen.heightPixels, set.height)
        assertEquals("WallPaper Applied Successfully...", ShadowToast.getTextOfLatestToast())
        // No new circles were drawn, so the wallpaper render hid the sticker's controls.
        assertEquals(shown, controlsDrawn(a))
    }
}
