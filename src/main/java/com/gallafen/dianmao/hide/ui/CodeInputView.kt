package com.gallafen.dianmao.hide.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import androidx.appcompat.widget.AppCompatEditText
import com.gallafen.dianmao.hide.R

/**
 * An EditText drawn as ciItemCount boxes, one typed character per box. Password input types show
 * a dot in place of the character.
 */
class CodeInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private val codePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val itemCount: Int
    private val itemWidth: Int
    private val gapWidth: Int
    private val itemBackground: Drawable?
    private var listener: ((text: String, isComplete: Boolean, isValid: Boolean) -> Unit)? = null
    private var notify = true

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CodeInputView)
        itemCount = a.getInt(R.styleable.CodeInputView_ciItemCount, 4)
        itemWidth = a.getDimensionPixelSize(
            R.styleable.CodeInputView_ciItemWidth, (48 * resources.displayMetrics.density).toInt()
        )
        gapWidth = a.getDimensionPixelSize(
            R.styleable.CodeInputView_ciGapWidth, (12 * resources.displayMetrics.density).toInt()
        )
        itemBackground = a.getDrawable(R.styleable.CodeInputView_ciItemBackground)
        codePaint.color = a.getColor(R.styleable.CodeInputView_ciTextColor, Color.BLACK)
        codePaint.textSize = a.getDimension(R.styleable.CodeInputView_ciTextSize, textSize)
        // ciInputType enum: number, numberPassword, text, password, textCapCharacters.
        inputType = intArrayOf(
            InputType.TYPE_CLASS_NUMBER,
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD,
            InputType.TYPE_CLASS_TEXT,
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD,
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
        )[a.getInt(R.styleable.CodeInputView_ciInputType, 0)]
        showSoftInputOnFocus = a.getBoolean(R.styleable.CodeInputView_ciSoftInputEnable, true)
        a.recycle()
        background = null
        isCursorVisible = false
        filters = arrayOf(InputFilter.LengthFilter(itemCount))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                val text = s.toString()
                val isNumber = inputType and InputType.TYPE_MASK_CLASS == InputType.TYPE_CLASS_NUMBER
                if (notify) listener?.invoke(
                    text, text.length == itemCount, !isNumber || text.all { it in '0'..'9' }
                )
            }
        })
    }

    /** Called after each change with the text, whether all boxes are filled and whether it fits the input type. */
    fun setAfterTextChanged(listener: (text: String, isComplete: Boolean, isValid: Boolean) -> Unit) {
        this.listener = listener
    }

    /** Replaces the code; with notify false the listener is not called for this change. */
    fun setCodeText(text: String, notify: Boolean) {
        this.notify = notify
        setText(text)
        setSelection(length())
        this.notify = true
    }

    fun shakeAnimation() {
        startAnimation(TranslateAnimation(0f, 10 * resources.displayMetrics.density, 0f, 0f).apply {
            duration = 500
            interpolator = CycleInterpolator(4f)
        })
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = paddingLeft + paddingRight + itemCount * itemWidth + (itemCount - 1) * gapWidth
        setMeasuredDimension(
            resolveSize(width, widthMeasureSpec),
            resolveSize(paddingTop + paddingBottom + itemWidth, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val text = text?.toString() ?: ""
        val variation = inputType and InputType.TYPE_MASK_VARIATION
        val isPassword = variation == InputType.TYPE_NUMBER_VARIATION_PASSWORD ||
                variation == InputType.TYPE_TEXT_VARIATION_PASSWORD
        val top = paddingTop
        for (i in 0 until itemCount) {
            val left = paddingLeft + i * (itemWidth + gapWidth)
            itemBackground?.apply {
                // The box for the next character (the last one when full) shows as selected.
                val current = isFocused && i == minOf(text.length, itemCount - 1)
                state = if (current) intArrayOf(android.R.attr.state_selected, android.R.attr.state_focused)
                else intArrayOf()
                setBounds(left, top, left + itemWidth, top + itemWidth)
                draw(canvas)
            }
            if (i >= text.length) continue
            val cx = left + itemWidth / 2f
            val cy = top + itemWidth / 2f
            if (isPassword) {
                canvas.drawCircle(cx, cy, codePaint.textSize / 4, codePaint)
            } else {
                canvas.drawText(text, i, i + 1, cx, cy - (codePaint.ascent() + codePaint.descent()) / 2, codePaint)
            }
        }
    }
}
