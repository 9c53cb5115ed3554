/*
 * Draws a translucent dark mask over its whole area with a circular hole around one target view,
 * plus a bitmap placed just above that hole. The caller passes the target to setHighlightView.
 * That method waits for the target's layout, stores its window position in highlightRect and
 * invalidates, so onDraw can cut the circle out of the mask. Any touch-down removes this view from
 * its parent, and every touch event is consumed.
 */
package com.gallafen.wuhenmao.main.ui.view

import android.annotation.SuppressLint
import android.app.ActionBar
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Region
import android.os.Build
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.gallafen.wuhenmao.main.R

@SuppressLint("ViewConstructor")
class HighlightView(context: Context) : View(context) {

    /**
     * Target bounds in this view's coordinates; until the posted block runs it is all zero, so the
     * first draw puts a zero-radius hole at the top-left.
     */
    private val highlightRect = RectF()
    private val maskPaint = Paint()
    private val path = Path()
    private var fitsSystemWindows: Boolean = true
    private val imageView = ImageView(context)
    private var imageBitmap: Bitmap? = null

    init {
        maskPaint.color =
            Color.parseColor("#B3000000") // 设置遮罩的颜色和透明度
        // 你可以直接获取一个 Bitmap
        imageBitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_mask_item)
    }

    /**
     * 设置某个控件的聚焦
     */
    fun setHighlightView(view: View, fitsSystemWindows: Boolean) {
        this.fitsSystemWindows = fitsSystemWindows
        // Deferring to the target's message queue lets its layout finish first, so width and
        // location are real values rather than zero.
        view.post {
            val location = IntArray(2)
            view.getLocationInWindow(location)
            // Window coordinates include the status bar, so its height is subtracted when
            // requested; e.g. window y 300 with a 72px bar gives y 228.
            val y = if (fitsSystemWindows) {
                location[1] - getStatusBarHeight()
            } else {
                location[1]
            }
            val x = location[0]
            // The bottom uses the width, not the height, so the stored rectangle is always a
            // width-by-width square.
            highlightRect.set(
                x.toFloat(),
                y.toFloat(),
                x.toFloat() + view.width,
                view.width.toFloat() + y
            )
            val params = ActionBar.LayoutParams(view.width, view.width)
            params.leftMargin = x
            params.topMargin = y
            imageView.layoutParams = params
            invalidate()
        }
    }

    /**
     * Looks up the platform dimension by name; returns 0 when the identifier is not found.
     */
    private fun getStatusBarHeight(): Int {
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            context.resources.getDimensionPixelSize(resourceId)
        } else 0
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        path.reset()
        // The radius is width/1.2, e.g. a 120px target gives 100px, which exceeds the square's
        // half-diagonal of about 85px, so the whole square shows through.
        path.addCircle(
            highlightRect.centerX(),
            highlightRect.centerY(),
            highlightRect.width() / 1.2f,
            Path.Direction.CW
        )

        canvas.save()

        // clipOutPath needs API 26; older versions use DIFFERENCE, and either way the circle is
        // excluded from later drawing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            canvas.clipOutPath(path)
        } else {
            canvas.clipPath(path, Region.Op.DIFFERENCE)
        }

        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), maskPaint)

        // 绘制你的 Bitmap
        imageBitmap?.apply {
            // Inside apply, width and height are the bitmap's; y puts the bitmap's bottom edge at
            // the circle's top, and x shifts it left by half the radius, then right by 0.2 of the
            // target width.
            val x = highlightRect.centerX() - width / 2 - (highlightRect.width() / 1.2f / 2) + (highlightRect.width() * 0.2f)
            val y = highlightRect.centerY() - height - (highlightRect.height() / 1.2f)
            canvas.drawBitmap(this, x, y, null)
        }

        // Restoring drops the clip so it does not leak into later drawing on this canvas.
        canvas.restore()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            (parent as? ViewGroup)?.removeView(this)
        }
        // Returning true for every action keeps touches from reaching the views beneath the mask.
        return true
    }


}
