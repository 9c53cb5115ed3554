package com.gallafen.wuhenmao.phone.ui

import android.app.Dialog

/**
 * Confirms a wipe: a reset goes out for the activity's current podId, then the prompt closes.
 */
internal class ResetConfirmListener(
    private val phoneActivity: PhoneActivity
) : (Dialog?) -> Unit {

    override fun invoke(dialog: Dialog?) {
        // Cancels any running timeout first so its onFinish cannot show the timeout view during
        // the reset.
        phoneActivity.countDownTimer?.cancel()
        phoneActivity.mViewModel.phoneReset(phoneActivity.podId)
        dialog?.dismiss()
    }
}
