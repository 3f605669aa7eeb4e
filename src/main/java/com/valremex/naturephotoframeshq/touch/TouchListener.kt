package com.valremex.naturephotoframeshq.touch

import android.content.Context
import android.view.MotionEvent
import android.view.View

/**
 * Moves the touched view with one finger; with two fingers scales it by their distance and rotates
 * it by their angle.
 */
class TouchListener(@Suppress("UNUSED_PARAMETER") context: Context) : View.OnTouchListener {

    private var lastX = 0f
    private var lastY = 0f
    private var startSpacing = 0f
    private var startAngle = 0f
    private var startScale = 1f
    private var startRotation = 0f

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // The fingers in the parent's coordinates, which the view's own scale and rotation do not change.
        val fingers = MotionEvent.obtain(event).apply { transform(view.matrix) }
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.rawX
                lastY = event.rawY
            }
            MotionEvent.ACTION_POINTER_DOWN -> if (event.pointerCount == 2) {
                startSpacing = spacing(fingers)
                startAngle = angle(fingers)
                startScale = view.scaleX
                startRotation = view.rotation
            }
            MotionEvent.ACTION_MOVE -> if (event.pointerCount >= 2) {
                if (startSpacing > 0f) {
                    val scale = startScale * spacing(fingers) / startSpacing
                    view.scaleX = scale
                    view.scaleY = scale
                }
                view.rotation = startRotation + angle(fingers) - startAngle
            } else {
                view.translationX += event.rawX - lastX
                view.translationY += event.rawY - lastY
                lastX = event.rawX
                lastY = event.rawY
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // The finger that stays moves on from where it is now.
                val index = if (event.actionIndex == 0) 1 else 0
                lastX = event.getRawX(index)
                lastY = event.getRawY(index)
            }
        }
        fingers.recycle()
        return true
    }
}

/** Distance between the first two fingers. */
internal fun spacing(event: MotionEvent): Float =
    Math.hypot((event.getX(0) - event.getX(1)).toDouble(), (event.getY(0) - event.getY(1)).toDouble()).toFloat()

/** Angle in degrees of the line from the first finger to the second. */
internal fun angle(event: MotionEvent): Float =
    Math.toDegrees(Math.atan2((event.getY(1) - event.getY(0)).toDouble(), (event.getX(1) - event.getX(0)).toDouble())).toFloat()
