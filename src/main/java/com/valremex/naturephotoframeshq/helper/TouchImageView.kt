/*
 * Pinch zoom goes through the ScaleGestureDetector, which scales touchMatrix about the fingers'
 * focus point, while onTouchEvent itself handles one-finger drags; zoom mirrors the matrix's total
 * scale so the 1x to 4x clamp can be applied.
 */
package com.valremex.naturephotoframeshq.helper

import android.content.Context
import android.graphics.Matrix
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.ImageView

/**
 * An image that pinches to zoom (1x to 4x) and drags while zoomed.
 */
class TouchImageView(context: Context, attrs: AttributeSet? = null) : ImageView(context, attrs) {

    private val touchMatrix = Matrix()
    private var zoom = 1f
    private val last = PointF()

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Clamps the resulting zoom, not the step: at zoom 3.5 with scaleFactor 1.5, 5.25
            // becomes 4, so factor is 4 / 3.5, about 1.14.
            val factor = (zoom * detector.scaleFactor).coerceIn(1f, 4f) / zoom
            zoom *= factor
            touchMatrix.postScale(factor, factor, detector.focusX, detector.focusY)
            imageMatrix = touchMatrix
            return true
        }
    })

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // On the first touch, copies the matrix that the current scale type produced before
        // switching to MATRIX, so the picture does not jump.
        if (scaleType != ScaleType.MATRIX) {
            touchMatrix.set(imageMatrix)
            scaleType = ScaleType.MATRIX
        }
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> last.set(event.x, event.y)
            MotionEvent.ACTION_MOVE -> if (zoom > 1f && !scaleDetector.isInProgress) {
                touchMatrix.postTranslate(event.x - last.x, event.y - last.y)
                imageMatrix = touchMatrix
                last.set(event.x, event.y)
            }
        }
        return true
    }
}
