/*
 * Robolectric tests of two file rules. FileHelper.files lists only .jpg files directly inside the
 * app folder, newest modification time first. BitmapDecoder.decodeSampled shrinks a decoded image
 * by a power-of-two sample size and returns null for a missing path.
 */
package com.valremex.naturephotoframeshq

import android.os.Environment
import com.valremex.naturephotoframeshq.adapter.BitmapDecoder
import com.valremex.naturephotoframeshq.helper.FileHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Rules of FileHelper's listing and BitmapDecoder's sampling. */
@RunWith(RobolectricTestRunner::class)
class SavedFilesRulesTest {

    @Test
    fun filesListsOnlyTheAppFoldersJpgsNewestFirst() {
        SavedPictures.write("old.jpg", 1_600_000_001_000L)
        SavedPictures.write("new.jpg", 1_600_000_003_000L)
        SavedPictures.write("mid.jpg", 1_600_000_002_000L)
        SavedPictures.write("IMG.tmp", 1_600_000_004_000L)
        SavedPictures.write("other.png", 1_600_000_005_000L)
        SavedPictures.write("outside.jpg", dir = Environment.getExternalStorageDirectory())
        File(Environment.getExternalStorageDirectory(), "Nature Photo Frames/folder.jpg").mkdirs()

        // IMG.tmp and other.png are left out despite newer times. outside.jpg lies outside the
        // folder, and the folder.jpg directory is not a file.
        assertEquals(listOf("new.jpg", "mid.jpg", "old.jpg"), FileHelper(SavedPictures.app).files.map { it.fileName })
    }

    @Test
    fun decodeSampledHalvesWhileBothSidesStillMeetTheRequest() {
        val path = SavedPictures.write("big.jpg", w = 1600, h = 1200).path
        fun size(w: Int, h: Int) = BitmapDecoder.decodeSampled(path, w, h).let { it.width to it.height }

        // From 1600x1200, halving goes on while both halves still meet the request. For 400x400 it
        // stops at 800x600, since 400x300 is too short. For 100x100 it stops at 200x150. For
        // 100x300 it stops at 400x300. For 2000x10 it never halves, since 1600 is already under
        // 2000.
        assertEquals(800 to 600, size(400, 400))
        assertEquals(200 to 150, size(100, 100))
        assertEquals(400 to 300, size(100, 300))
        assertEquals(1600 to 1200, size(2000, 10))
        assertNull(BitmapDecoder.decodeSampled("$path.missing", 10, 10))
    }
}
