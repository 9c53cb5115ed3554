/*
 * A clickable text span that opens its URL in WebActivity when tapped and paints the link text in
 * the theme's colorPrimary, which is resolved again on every draw-state update.
 */
package com.gallafen.privacy

import android.content.res.Resources
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.View
import com.base.common.ui.WebActivity

class MyUrlSpan(private val theme: Resources.Theme, private val url: String) :
    ClickableSpan() {
    override fun onClick(widget: View) {
        WebActivity.start(widget.context, url)
    }

    override fun updateDrawState(ds: TextPaint) {
        val colorTv = TypedValue()
        theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimary, colorTv, true)
        ds.color = colorTv.data
    }
}
