/*
 * Cancel handler that only dismisses the given dialog and ignores a null one.
 */
package com.gallafen.wuhenmao.phone.ui

import android.app.Dialog

internal object RestartCancelListener : (Dialog?) -> Unit {

    override fun invoke(dialog: Dialog?) {
        dialog?.dismiss()
    }
}
