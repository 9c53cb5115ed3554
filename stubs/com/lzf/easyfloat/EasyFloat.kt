// Stand-in for EasyFloat (com.lzf.easyfloat, not served by any registry): only the members the app calls.
package com.lzf.easyfloat

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lzf.easyfloat.anim.DefaultAnimator
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.FloatCallbacks

/** Shows a floating view over the activity, added to its content frame; keyed by tag. */
class EasyFloat {

    class Builder(private val activity: Activity) {
        private var gravity = Gravity.START or Gravity.TOP
        private var offsetX = 0
        private var offsetY = 0
        private var layoutId = 0
        private var tag: String? = null
        private val callbacks = FloatCallbacks.Builder()

        fun setGravity(gravity: Int, offsetX: Int = 0, offsetY: Int = 0) = apply {
            this.gravity = gravity
            this.offsetX = offsetX
            this.offsetY = offsetY
        }

        fun setAnimator(animator: DefaultAnimator?) = this

        /**
         * The pattern is ignored, and the view shown here takes no drag gestures, whereas
         * EasyFloat lets the user drag the float and, with RESULT_HORIZONTAL, settles it against
         * the nearer side on release.
         */
        fun setSidePattern(sidePattern: SidePattern) = this

        fun setLayout(layoutId: Int) = apply { this.layoutId = layoutId }

        fun setTag(floatTag: String?) = apply { tag = floatTag }

        fun registerCallback(builder: FloatCallbacks.Builder.() -> Unit) = apply { callbacks.builder() }

        fun show() {
            val content = activity.findViewById<FrameLayout>(android.R.id.content)!!
            val view = LayoutInflater.from(activity).inflate(layoutId, content, false)
            (view.layoutParams as FrameLayout.LayoutParams).gravity = gravity
            view.translationX = offsetX.toFloat()
            view.translationY = offsetY.toFloat()
            dismiss(tag, true)
            content.addView(view)
            floats[tag] = view
            callbacks.createdResult?.invoke(true, null, view)
        }
    }

    companion object {
        private val floats = HashMap<String?, View>()

        @JvmStatic
        fun with(activity: Activity) = Builder(activity)

        @JvmStatic
        @JvmOverloads
        fun dismiss(tag: String? = null, force: Boolean = false) {
            floats.remove(tag)?.let { (it.parent as? ViewGroup)?.removeView(it) }
        }

        @JvmStatic
        @JvmOverloads
        fun isShow(tag: String? = null) = floats.containsKey(tag)

        @JvmStatic
        @JvmOverloads
        fun getFloatView(tag: String? = null): View? = floats[tag]

        @JvmStatic
        @JvmOverloads
        fun updateFloat(tag: String? = null) {
            floats[tag]?.requestLayout()
        }
    }
}
