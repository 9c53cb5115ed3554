/*
 * Confirm handler that asks the view model to restart the pod with podId, then dismisses the
 * dialog.
 */
package com.gallafen.wuhenmao.phone.ui

import android.app.Dialog

internal class RestartConfirmListener(
    private val phoneActivity: PhoneActivity
) : (Dialog?) -> Unit {

    override fun invoke(dialog: Dialog?) {
        phoneActivity.mViewModel.phoneReStart(phoneActivity.podId)
        dialog?.dismiss()
    }
}
