/*
 * Runs when a floating window is created: if a view comes with it, the icon inside gets a click
 * handler that drives the activity's bottom sheet, and the activity keeps a reference to that
 * icon.
 */
package com.gallafen.wuhenmao.phone.ui

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.lzf.easyfloat.interfaces.FloatCallbacks
import com.gallafen.wuhenmao.phone.R

class PhoneFloatCallback(
    private val builder: FloatCallbacks.Builder,
    private val phoneActivity: PhoneActivity
) : (Boolean, String?, View?) -> Unit {
    // Toggles the bottom sheet when the float icon is clicked
    override fun invoke(isCreated: Boolean, msg: String?, view: View?) {
        if (view != null) {
            val iv = view.findViewById<AppCompatImageView>(R.id.floatIm)
            iv.setOnClickListener {
                if (!phoneActivity.isSliding) {
                    phoneActivity.showMyBottomSheet()
                } else {
                    phoneActivity.hideMyBottomSheet()
                }
                // Flipped after each click, so while it is false a click shows the sheet and the
                // next click hides it.
                phoneActivity.isSliding = !phoneActivity.isSliding
            }
            phoneActivity.easyFloatView = iv
        }
    }
}
