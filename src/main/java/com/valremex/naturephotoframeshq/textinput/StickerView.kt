/*
 * stickerMatrix maps bitmap pixels to view coordinates and is the single source for drawing, the
 * outline corners and hit tests. setImageBitmap or a size change centres the bitmap through place,
 * once per bitmap. Each gesture copies the matrix into savedMatrix, and every move rebuilds from
 * that copy, so offsets are measured from the gesture's start rather than summed event by event.
 * The listener hears of selection on touch down, of delete and bring-to-front from the control
 * circles, and of each gesture's end.
 */
package com.valremex.naturephotoframeshq.textinput

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import com.valremex.naturephotoframeshq.touch.angle
import com.valremex.naturephotoframeshq.touch.spacing

/**
 * A sticker over the frame: a drawable or bitmap that one finger moves and two fingers scale and
 * rotate. While selected it shows its outline, a delete control (top left) and a bring-to-front
 * control (top right). Touches outside the sticker pass to the views below.
 */
class StickerView(context: Context) : View(context) {

    private var bitmap: Bitmap? = null
    private val stickerMatrix = Matrix()
    private val savedMatrix = Matrix()
    /**
     * Set once the bitmap is centred, so later size changes do not undo the user's moves; cleared
     * for each new bitmap.
     */
    private var placed = false
    private var listener: StickerActionListener? = null
    private var controlsVisible = false
    private var startX = 0f
    private var startY = 0f
    private var startSpacing = 0f
    private var startAngle = 0f
    private val outlinePaint = Paint().apply { color = Color.WHITE; style = Paint.Style.STROKE; strokeWidth = 3f }
    private val deletePaint = Paint().apply { color = Color.RED }
    private val frontPaint = Paint().apply { color = Color.BLUE }
    /**
     * Drawn radius of the control circles in pixels; near accepts touches up to 1.5 times this,
     * which is 36 px.
     */
    private val controlRadius = 24f

    fun setImageResource(resId: Int) {
        setImageBitmap(BitmapFactory.decodeResource(resources, resId))
    }

    fun setImageBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
        placed = false
        // place uses setTranslate, which replaces the whole matrix, so once it runs a new bitmap
        // also drops any earlier scale and rotation.
        place()
        invalidate()
    }

    fun setStickerListener(listener: StickerActionListener) {
        this.listener = listener
    }

    fun setControlsVisible(visible: Boolean) {
        controlsVisible = visible
        invalidate()
    }

    fun isControlsVisible(): Boolean = controlsVisible

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        place()
    }

    /** Centres the sticker once the view has a size. */
    private fun place() {
        val bmp = bitmap ?: return
        if (!placed && width > 0) {
            // For a 400 by 300 view and a 100 by 50 bitmap, the translation is (150, 125).
            stickerMatrix.setTranslate((width - bmp.width) / 2f, (height - bmp.height) / 2f)
            placed = true
        }
    }

    /** Corners top left, top right, bottom right, bottom left, in view coordinates. */
    private fun corners(bmp: Bitmap): FloatArray {
        val points = floatArrayOf(0f, 0f, bmp.width.toFloat(), 0f, bmp.width.toFloat(), bmp.height.toFloat(), 0f, bmp.height.toFloat())
        stickerMatrix.mapPoints(points)
        return points
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bmp = bitmap ?: return
        canvas.drawBitmap(bmp, stickerMatrix, null)
        if (controlsVisible) {
            val c = corners(bmp)
            for (i in 0 until 4) {
                // j wraps 3 to 0, closing the outline from the bottom-left corner back to the
                // top-left.
                val j = (i + 1) % 4
                canvas.drawLine(c[2 * i], c[2 * i + 1], c[2 * j], c[2 * j + 1], outlinePaint)
            }
            canvas.drawCircle(c[0], c[1], controlRadius, deletePaint)
            canvas.drawCircle(c[2], c[3], controlRadius, frontPaint)
        }
    }

    private fun near(x: Float, y: Float, cx: Float, cy: Float): Boolean =
        Math.hypot((x - cx).toDouble(), (y - cy).toDouble()) <= controlRadius * 1.5

    /**
     * Maps the touch back through the inverted matrix into bitmap pixels, so a scaled or rotated
     * sticker is tested against its true outline; points on the edges count as inside.
     */
    private fun contains(bmp: Bitmap, x: Float, y: Float): Boolean {
        val inverse = Matrix()
        stickerMatrix.invert(inverse)
        val point = floatArrayOf(x, y)
        inverse.mapPoints(point)
        return point[0] in 0f..bmp.width.toFloat() && point[1] in 0f..bmp.height.toFloat()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val bmp = bitmap ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val c = corners(bmp)
                // The control circles are tested before the bitmap bounds because they sit on the
                // corners and lie partly outside the bitmap; where both circles overlap, delete
                // wins.
                if (controlsVisible && near(event.x, event.y, c[0], c[1])) {
                    listener?.onStickerDeleted()
                    return true
                }
                if (controlsVisible && near(event.x, event.y, c[2], c[3])) {
                    bringToFront()
                    listener?.onStickerBroughtToFront(this)
                    return true
                }
                if (!contains(bmp, event.x, event.y)) return false
                listener?.onStickerSelected(this)
                savedMatrix.set(stickerMatrix)
                startX = event.x
                startY = event.y
            }
            MotionEvent.ACTION_POINTER_DOWN -> if (event.pointerCount == 2) {
                savedMatrix.set(stickerMatrix)
                startSpacing = spacing(event)
                startAngle = angle(event)
            }
            MotionEvent.ACTION_MOVE -> {
                // Reset to the copy first: a one-finger drag of 30 px to the right puts the
                // sticker 30 px right of where the gesture began, not 30 px further per event.
                stickerMatrix.set(savedMatrix)
                if (event.pointerCount >= 2) {
                    val midX = (event.getX(0) + event.getX(1)) / 2
                    val midY = (event.getY(0) + event.getY(1)) / 2
                    // Skips scaling when the two fingers started at one point, which would divide
                    // by zero.
                    if (startSpacing > 0f) {
                        val scale = spacing(event) / startSpacing
                        stickerMatrix.postScale(scale, scale, midX, midY)
                    }
                    stickerMatrix.postRotate(angle(event) - startAngle, midX, midY)
                } else {
                    stickerMatrix.postTranslate(event.x - startX, event.y - startY)
                }
                invalidate()
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // The finger that stays drags on from where it is now.
                val index = if (event.actionIndex == 0) 1 else 0
                savedMatrix.set(stickerMatrix)
                startX = event.getX(index)
                startY = event.getY(index)
            }
            MotionEvent.ACTION_UP -> listener?.onEditingFinished()
        }
        return true
    }
}
