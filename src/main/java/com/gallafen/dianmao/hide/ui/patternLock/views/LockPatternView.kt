/*
 * Turns touch drags over a 3x3 dot grid into an ordered list of cells and draws them. onTouchEvent
 * hit-tests each point with cellAt, appends through addCell, and reports start, each addition,
 * clearing and completion to the listener. It passes the view's own list rather than a copy.
 * onDraw paints the path and dots from that list, the display mode and the last touch point.
 * Callers change what is shown through setDisplayMode, setPattern and clearPattern.
 */
package com.gallafen.dianmao.hide.ui.patternLock.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.os.SystemClock
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.gallafen.dianmao.hide.R
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min

/**
 * A 3x3 grid of dots; dragging a finger across the dots draws a pattern, reported through
 * OnPatternListener.
 */
class LockPatternView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /** One dot of the grid; there is a single shared instance per position. */
    class Cell private constructor(val row: Int, val column: Int) {
        override fun toString() = "(row=$row,clmn=$column)"

        companion object {
            /**
             * Cell does not override equals, so the `in` checks on the pattern compare by
             * identity. They work only because Cell.of hands out these prebuilt objects.
             */
            private val cells = Array(3) { row -> Array(3) { column -> Cell(row, column) } }

            fun of(row: Int, column: Int): Cell = cells[row][column]
        }
    }

    /** Correct draws the pattern normally, Animate replays it cell by cell, Wrong draws it in the error color. */
    enum class DisplayMode { Correct, Animate, Wrong }

    interface OnPatternListener {
        fun onPatternStart()
        fun onPatternCleared()
        fun onPatternCellAdded(pattern: List<Cell>)
        fun onPatternDetected(pattern: List<Cell>)
    }

    private val pattern = ArrayList<Cell>()
    private var displayMode = DisplayMode.Correct
    private var listener: OnPatternListener? = null
    private var inputEnabled = true
    private var inStealthMode = false
    private var tactileFeedback = true
    /**
     * True from the first hit dot until the finger lifts or the gesture is cancelled. While set,
     * onDraw extends the path to the finger and uses pathColor.
     */
    private var inProgress = false
    private var touchX = 0f
    private var touchY = 0f
    private var animStart = 0L

    private val aspect: String?
    private val regularColor: Int
    private val errorColor: Int
    private val successColor: Int
    private val pathColor: Int
    private val dotSize = resources.getDimension(R.dimen.lock_pattern_dot_size)
    private val dotSizeActivated = resources.getDimension(R.dimen.lock_pattern_dot_size_activated)
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val pathPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        strokeWidth = resources.getDimension(R.dimen.lock_pattern_dot_line_width)
    }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.LockPatternView)
        aspect = a.getString(R.styleable.LockPatternView_aspect)
        regularColor = a.getColor(
            R.styleable.LockPatternView_regularColor,
            ContextCompat.getColor(context, R.color.lock_pattern_view_regular_color)
        )
        errorColor = a.getColor(
            R.styleable.LockPatternView_errorColor,
            ContextCompat.getColor(context, R.color.lock_pattern_view_error_color)
        )
        successColor = a.getColor(
            R.styleable.LockPatternView_successColor,
            ContextCompat.getColor(context, R.color.lock_pattern_view_success_color)
        )
        pathColor = a.getColor(R.styleable.LockPatternView_pathColor, successColor)
        a.recycle()
    }

    fun setOnPatternListener(listener: OnPatternListener?) {
        this.listener = listener
    }

    fun setTactileFeedbackEnabled(enabled: Boolean) {
        tactileFeedback = enabled
    }

    /** In stealth mode the drawn path is not shown, except for a wrong pattern. */
    fun setInStealthMode(inStealthMode: Boolean) {
        this.inStealthMode = inStealthMode
    }

    fun enableInput() {
        inputEnabled = true
    }

    fun disableInput() {
        inputEnabled = false
    }

    fun setDisplayMode(mode: DisplayMode) {
        displayMode = mode
        if (mode == DisplayMode.Animate) animStart = SystemClock.uptimeMillis()
        invalidate()
    }

    fun setPattern(mode: DisplayMode, pattern: List<Cell>) {
        this.pattern.clear()
        this.pattern.addAll(pattern)
        setDisplayMode(mode)
    }

    fun clearPattern() {
        pattern.clear()
        inProgress = false
        setDisplayMode(DisplayMode.Correct)
    }

    /**
     * Each cell is a third of the padded width or height, and each center sits in the middle of
     * its cell. For example, 900 px of content gives 300 px cells with centers at 150, 450 and 750
     * plus the left padding.
     */
    private val cellWidth get() = (width - paddingLeft - paddingRight) / 3f
    private val cellHeight get() = (height - paddingTop - paddingBottom) / 3f
    private fun centerX(column: Int) = paddingLeft + column * cellWidth + cellWidth / 2
    private fun centerY(row: Int) = paddingTop + row * cellHeight + cellHeight / 2

    /** The cell whose dot area holds the point; the space between dots hits nothing. */
    private fun cellAt(x: Float, y: Float): Cell? {
        // Points left of or above the padding would round toward zero into row or column 0, so
        // they are rejected first.
        if (x < paddingLeft || y < paddingTop) return null
        val column = ((x - paddingLeft) / cellWidth).toInt()
        val row = ((y - paddingTop) / cellHeight).toInt()
        if (row > 2 || column > 2) return null
        // Only a circle with radius 0.35 of the smaller cell side counts as the dot. With 300 px
        // cells, a touch 106 px from a center misses.
        if (hypot(x - centerX(column), y - centerY(row)) > min(cellWidth, cellHeight) * 0.35f) return null
        return Cell.of(row, column)
    }

    private fun addCell(cell: Cell) {
        val last = pattern.lastOrNull()
        // Passing over the middle dot of a straight line of three selects it too.
        if (last != null && (cell.row - last.row) % 2 == 0 && (cell.column - last.column) % 2 == 0) {
            // For last (0,0) and cell (2,2), both differences are 2 and the middle is (1,1). For
            // (0,0) to (0,2) it is (0,1). A move such as (0,0) to (2,1) adds no middle.
            val middle = Cell.of((cell.row + last.row) / 2, (cell.column + last.column) / 2)
            if (middle !in pattern) {
                pattern.add(middle)
                listener?.onPatternCellAdded(pattern)
            }
        }
        pattern.add(cell)
        if (tactileFeedback) performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        listener?.onPatternCellAdded(pattern)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!inputEnabled || !isEnabled) return false
        touchX = event.x
        touchY = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Keeps a scrolling or dragging parent (e.g. a bottom sheet) from taking the gesture.
                parent?.requestDisallowInterceptTouchEvent(true)
                // A new press always starts from an empty pattern in Correct mode, even if it
                // misses every dot, and the cleared callback fires before any start.
                pattern.clear()
                displayMode = DisplayMode.Correct
                listener?.onPatternCleared()
                cellAt(event.x, event.y)?.let {
                    inProgress = true
                    listener?.onPatternStart()
                    addCell(it)
                }
            }

            MotionEvent.ACTION_MOVE -> {
                val cell = cellAt(event.x, event.y)
                if (cell != null && cell !in pattern) {
                    // A drag that began between dots starts the pattern at the first dot it
                    // reaches.
                    if (!inProgress) {
                        inProgress = true
                        listener?.onPatternStart()
                    }
                    addCell(cell)
                }
            }

            MotionEvent.ACTION_UP -> if (inProgress) {
                inProgress = false
                // The pattern stays in the list and on screen after lifting; only the next press
                // or clearPattern empties it.
                listener?.onPatternDetected(pattern)
            }

            MotionEvent.ACTION_CANCEL -> if (inProgress) {
                clearPattern()
                listener?.onPatternCleared()
            }
        }
        invalidate()
        return true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        val h = getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        // A zero side means one dimension is unconstrained or empty, so the other is used. Both
        // 1080 x 1920 and 1080 x 0 give a 1080 x 1080 square.
        val side = if (w == 0 || h == 0) max(w, h) else min(w, h)
        // lock_width keeps the full width and caps the height at it; lock_height does the reverse.
        // For 1080 wide and 1920 tall, lock_width gives 1080 x 1080 and lock_height gives 1080 x
        // 1920.
        when (aspect) {
            "lock_width" -> setMeasuredDimension(w, min(w, h))
            "lock_height" -> setMeasuredDimension(min(w, h), h)
            else -> setMeasuredDimension(side, side)
        }
    }

    override fun onDraw(canvas: Canvas) {
        var shown = pattern.size
        // With four cells, the replay shows 0, 1, 2, 3 and 4 cells in 700 ms steps and restarts at
        // 3500 ms. An empty pattern always shows none.
        if (displayMode == DisplayMode.Animate) {
            // One more cell every 700 ms, then the replay starts over.
            shown = ((SystemClock.uptimeMillis() - animStart) / 700 % (pattern.size + 1)).toInt()
            // Requesting the next frame from inside onDraw keeps the replay running for as long as
            // the mode stays Animate.
            postInvalidateOnAnimation()
        }
        val drawn = pattern.subList(0, shown)
        // Stealth mode also leaves the joined dots unlit, unless the pattern is wrong.
        val showPath = !inStealthMode || displayMode == DisplayMode.Wrong
        val color = when {
            displayMode == DisplayMode.Wrong -> errorColor
            // A finished pattern in Correct mode takes the success color, while an in-progress
            // drag or an Animate replay takes pathColor.
            displayMode == DisplayMode.Correct && !inProgress -> successColor
            else -> pathColor
        }
        if (showPath && drawn.isNotEmpty()) {
            val path = Path()
            drawn.forEachIndexed { i, cell ->
                if (i == 0) path.moveTo(centerX(cell.column), centerY(cell.row))
                else path.lineTo(centerX(cell.column), centerY(cell.row))
            }
            if (inProgress) path.lineTo(touchX, touchY)
            pathPaint.color = color
            canvas.drawPath(path, pathPaint)
        }
        for (row in 0..2) for (column in 0..2) {
            // Dots shown so far take the path color and the larger activated size; the rest keep
            // the regular color and size.
            val active = showPath && Cell.of(row, column) in drawn
            dotPaint.color = if (active) color else regularColor
            canvas.drawCircle(
                centerX(column), centerY(row), (if (active) dotSizeActivated else dotSize) / 2, dotPaint
            )
        }
    }
}
