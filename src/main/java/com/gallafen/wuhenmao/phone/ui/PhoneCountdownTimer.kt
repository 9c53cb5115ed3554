package com.gallafen.wuhenmao.phone.ui

import android.os.CountDownTimer
import com.base.framework.ext.updateVisibility

/**
 * onTick is a no-op, so the 6000 ms interval only matters for tick callbacks; only onFinish acts,
 * after millisInFuture.
 */
class PhoneCountdownTimer(
    millisInFuture: Long,
    private val activity: PhoneActivity
) : CountDownTimer(millisInFuture, 6000) {

    override fun onTick(millisUntilFinished: Long) {
    }

    // On timeout, hide the loading view and show the timeout container
    override fun onFinish() {
        activity.mBinding.loadingView.updateVisibility(false, true)
        activity.mBinding.timeOutContainer.updateVisibility(true, true)
    }
}
