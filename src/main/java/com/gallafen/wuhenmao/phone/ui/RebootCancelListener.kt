package com.gallafen.wuhenmao.phone.ui

import android.app.Dialog

/**
 * Dismiss handler for the reboot prompt; a null dialog is ignored.
 */
internal object RebootCancelListener : (Dialog?) -> Unit {

    override fun invoke(dialog: Dialog?) {
        dialog?.dismiss()
    }
}
