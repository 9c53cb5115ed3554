package com.base.framework.ext

import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat

/** dp to px with the system display density. */
fun dp(value: Float): Int = (value * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

fun Context.drawable(id: Int): Drawable? = ContextCompat.getDrawable(this, id)

fun TextView.strikeThroughText() {
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

/** Sets text with range (range.last is exclusive) in color, clickable to onClick. */
fun TextView.clickSpan(text: CharSequence, range: IntRange, color: Int, onClick: () -> Unit) {
    val spannable = SpannableString(text)
    spannable.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) = onClick()

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
            ds.color = color
        }
    }, range.first, range.last, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    this.text = spannable
    movementMethod = LinkMovementMethod.getInstance()
}

/** Copy of this text with range (range.last is exclusive) in color. */
fun CharSequence.toColorSpan(range: IntRange, color: Int): SpannableString =
    SpannableString(this).apply {
        setSpan(ForegroundColorSpan(color), range.first, range.last, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

/** VISIBLE when visible, else GONE or INVISIBLE as defaultVisibilityIsGone says. */
fun View.updateVisibility(visible: Boolean, defaultVisibilityIsGone: Boolean = false) {
    visibility = if (visible) View.VISIBLE else if (defaultVisibilityIsGone) View.GONE else View.INVISIBLE
}
