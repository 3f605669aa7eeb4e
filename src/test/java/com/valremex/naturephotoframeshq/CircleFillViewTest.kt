/*
 * Builds the view from an attribute set alone, lays it out at 100 by 100 and draws it onto a
 * bitmap canvas. It then inspects the recorded draw calls: the first circle for the stroke and the
 * first path for the fill.
 */
package com.valremex.naturephotoframeshq

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.View.MeasureSpec
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** CircleFillView reads its four attributes and draws the circle filled to progress. */
@RunWith(RobolectricTestRunner::class)
class CircleFillViewTest {

    @Test
    fun readsItsAttributesAndFillsTheCircleToProgress() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.circleFillColor, "#ff00ff00")
            .addAttribute(R.attr.circleStrokeColor, "#ffff0000")
            .addAttribute(R.attr.circleStrokeWidth, "6")
            .addAttribute(R.attr.circleProgress, "25")
            .build()
        val view = CircleFillView(RuntimeEnvironment.getApplication(), attrs)
        view.measure(MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY))
        view.layout(0, 0, 100, 100)
        val canvas = Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888))
        view.draw(canvas)

        val drawn = shadowOf(canvas)
        val circle = drawn.getDrawnCircle(0)
        // 44 is half the 100 px side, 50, less the 6 px stroke width.
        assertEquals(44f, circle.radius, 0f)
        // #ffff0000 equals Color.RED and #ff00ff00 equals Color.GREEN, so the stroke takes
        // circleStrokeColor and the fill takes circleFillColor.
        assertEquals(Color.RED, circle.paint.color)
        assertEquals(6f, circle.paint.strokeWidth, 0f)
        assertEquals(Paint.Style.STROKE, circle.paint.style)
        assertEquals(Color.GREEN, drawn.getDrawnPathPaint(0).color)
        val fill = RectF().also { drawn.getDrawnPath(0).computeBounds(it, true) }
        assertEquals(73f, fill.top, 0.01f)
        // The bottom, 94, is the centre 50 plus the radius 44, so the fill rises from the circle's
        // lowest point.
        assertEquals(94f, fill.bottom, 0.01f)
    }
}
