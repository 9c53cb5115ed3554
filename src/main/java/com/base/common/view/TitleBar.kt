/*
 * Inflates its layout into itself, caches the three views it changes, then applies the XML
 * attributes. The public setters change the same views later, overriding those attributes.
 */
package com.base.common.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.base.common.R

/**
 * Title bar from layout_title_bar: a back area (ll_back_layer with iv_left_icon) that finishes the
 * activity, and the title tv_middle. Reads the TitleBar attrs middleText, middleTextColor,
 * leftIcon, leftVisible and background.
 */
class TitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val rootLayout: View
    private val leftIcon: ImageView
    private val middleText: TextView

    /**
     * Views are looked up before the TypedArray is read, because each attribute is applied
     * directly to one of them.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_title_bar, this, true)
        rootLayout = findViewById<View>(R.id.ll_root)!!
        leftIcon = findViewById<ImageView>(R.id.iv_left_icon)!!
        middleText = findViewById<TextView>(R.id.tv_middle)!!
        val backLayer = findViewById<View>(R.id.ll_back_layer)!!
        // Finishes only when the context is an Activity; with any other context, such as a
        // wrapper, the click does nothing.
        backLayer.setOnClickListener { (context as? Activity)?.finish() }

        val a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar)
        // An absent middleText yields null, which shows as empty text.
        middleText.text = a.getString(R.styleable.TitleBar_middleText)
        if (a.hasValue(R.styleable.TitleBar_middleTextColor)) {
            middleText.setTextColor(a.getColor(R.styleable.TitleBar_middleTextColor, 0))
        }
        if (a.hasValue(R.styleable.TitleBar_leftIcon)) {
            leftIcon.setImageDrawable(a.getDrawable(R.styleable.TitleBar_leftIcon))
        }
        if (a.hasValue(R.styleable.TitleBar_background)) {
            rootLayout.background = a.getDrawable(R.styleable.TitleBar_background)
        }
        // leftVisible defaults to true, so the back area is hidden only when the attribute is set
        // to false.
        backLayer.visibility = if (a.getBoolean(R.styleable.TitleBar_leftVisible, true)) View.VISIBLE else View.GONE
        a.recycle()
    }

    fun setMiddleText(text: CharSequence?) {
        middleText.text = text
    }

    fun setLeftImageResource(resId: Int) {
        leftIcon.setImageResource(resId)
    }

    /**
     * Replaces any background drawable set by the background attribute with a plain color.
     */
    fun setRootBg(color: Int) {
        rootLayout.setBackgroundColor(color)
    }

    fun setMiddleTextColor(color: Int) {
        middleText.setTextColor(color)
    }
}
