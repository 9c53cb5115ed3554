package com.gallafen.wuhenmao.phone.ui

import android.app.Dialog

/**
 * Dismiss handler for the wipe (reset) prompt; a null dialog is ignored.
 */
internal object ResetCancelListener : (Dialog?) -> Unit {

    /**
     * Only closes the prompt; no reset request is sent.
     */
    override fun invoke(dialog: Dialog?) {
        dialog?.dismiss()
    }
}
