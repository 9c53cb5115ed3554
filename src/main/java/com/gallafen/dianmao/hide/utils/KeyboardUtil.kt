/*
 * Hides or shows the soft keyboard for a view through the input method service.
 */
package com.gallafen.dianmao.hide.utils

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

object KeyboardUtil {
    private fun imm(view: View) =
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    fun hide(view: View) {
        imm(view).hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun show(dialog: Dialog, view: View) {
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        // Posting delays focus and the show request until the view is on screen, after the dialog
        // window has been told to keep the keyboard visible.
        view.post {
            view.requestFocus()
            imm(view).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
