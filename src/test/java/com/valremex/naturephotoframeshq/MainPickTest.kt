/*
 * Robolectric tests of how a photo reaches ImagesActivity from MainActivity. The camera and
 * gallery buttons request runtime permissions one at a time under
 * TopActivity.PERMISSION_REQUEST_CODE. Once those are held, the buttons start a capture or pick
 * intent. The result is decoded into BitmapHolder.bitmap before ImagesActivity opens. answer()
 * takes the place of the system permission dialog: it grants through the shadow application and
 * calls onRequestPermissionsResult directly.
 */
package com.valremex.naturephotoframeshq

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File

/** A photo from the camera or the gallery into ImagesActivity, and the permission flow they share. */
@RunWith(RobolectricTestRunner::class)
class MainPickTest {

    /**
     * JUnit builds a new instance for every test, so each test gets its own MainActivity, launched
     * with promotion and frames data already stored.
     */
    private val main = SavedPictures.launchMain()
    private val shadow = shadowOf(main)

    @Before
    fun clearHolderAndProviderRoots() {
        // BitmapHolder is static, so a bitmap left by an earlier test would pass
        // assertOpenedImages or fail the null check after a cancelled pick.
        BitmapHolder.bitmap = null
        // Each test gets new external storage, while FileProvider's cached roots would still point
        // at the previous one.
        TestSupport.clearFileProviderRoots()
    }

    private fun click(id: Int) = main.findViewById<View>(id).performClick()

    private fun answer(permission: String, result: Int) {
        if (result == PackageManager.PERMISSION_GRANTED) shadowOf(SavedPictures.app).grantPermissions(permission)
        // Only a grant is recorded in the shadow application. A denial just reports the result, so
        // the permission stays missing for later clicks.
        main.onRequestPermissionsResult(TopActivity.PERMISSION_REQUEST_CODE, arrayOf(permission), intArrayOf(result))
    }

    /**
     * Every request must name exactly one permission, the expected one.
     */
    private fun assertAsked(permission: String) = assertArrayEquals(arrayOf(permission), shadow.lastRequestedPermission.requestedPermissions)

    private fun assertOpenedImages() {
        assertNotNull(BitmapHolder.bitmap)
        assertEquals(ImagesActivity::class.java.name, shadow.nextStartedActivity.component!!.className)
    }

    @Test
    fun cameraAsksBothPermissionsThenCaptureOpensImagesThroughTheInterstitial() {
        // The camera button asks for CAMERA first and, once granted, for READ_EXTERNAL_STORAGE.
        // Only a click with both held starts the capture.
        click(R.id.btnCamera)
        assertAsked(CAMERA)
        answer(CAMERA, PackageManager.PERMISSION_GRANTED)
        assertAsked(READ_EXTERNAL_STORAGE)
        answer(READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED)

        click(R.id.btnCamera)
        val capture = shadow.nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        // The output location must be a content URI from the app's FileProvider authority.
        assertEquals("com.valremex.naturephotoframeshq.provider", capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.authority)
        // Creates the IMG.tmp picture the result handler is expected to read, because no camera
        // app runs to write it.
        SavedPictures.write("IMG.tmp")
        val interstitial = main.getInterstitialAd()
        shadow.receiveResult(capture, Activity.RESULT_OK, null)

        assertOpenedImages()
        // A different interstitial object after the result shows that the capture result went
        // through the ad before ImagesActivity opened.
        assertNotSame(interstitial, main.getInterstitialAd())
    }

    @Test
    fun galleryAsksStoragePermissionThenPickOpensImagesAndCancelChangesNothing() {
        click(R.id.btnGallery)
        assertAsked(READ_EXTERNAL_STORAGE)
        answer(READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED)

        click(R.id.btnGallery)
        val pick = shadow.nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        // Empties the queue so the null check after the cancel sees only what the cancel itself
        // started.
        shadow.clearNextStartedActivities()
        shadow.receiveResult(pick, Activity.RESULT_CANCELED, null)
        assertNull(BitmapHolder.bitmap)
        assertNull(shadow.nextStartedActivity)

        // A picture outside the app folder, returned as a file URI, as a gallery pick would be.
        val photo = SavedPictures.write("photo.jpg", dir = Environment.getExternalStorageDirectory())
        shadow.receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        assertOpenedImages()
    }

    @Test
    fun grantedPermissionActsUnaskedIsRequestedAndRefusedForGoodSendsToSettings() {
        // With CAMERA already held, the camera click goes straight to the storage request.
        shadowOf(SavedPictures.app).grantPermissions(CAMERA)
        click(R.id.btnCamera)
        assertAsked(READ_EXTERNAL_STORAGE)
        val firstRequest = shadow.lastRequestedPermission
        answer(READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_DENIED)

        // With a rationale due after the first denial, the gallery click must simply ask again,
        // producing a new request object, and show no alert.
        shadowOf(main.packageManager).setShouldShowRequestPermissionRationale(READ_EXTERNAL_STORAGE, true)
        click(R.id.btnGallery)
        assertNotSame(firstRequest, shadow.lastRequestedPermission)
        assertNull(ShadowAlertDialog.getLatestAlertDialog())

        shadowOf(main.packageManager).setShouldShowRequestPermissionRationale(READ_EXTERNAL_STORAGE, false)
        // With no rationale after a denial, the collection click shows the Permission Required
        // alert. Its positive button must open this app's details page in Settings.
        click(R.id.btnCollection)
        val alert = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Permission Required", shadowOf(alert).title.toString())
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val settings = shadow.nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals(Uri.fromParts("package", main.packageName, null), settings.data)
    }
}
