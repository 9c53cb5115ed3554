/*
 * Account-deletion screen that shows the logged-in phone number with its middle digits masked and
 * asks for an SMS code. Sending a code drives a shared countdown on the code button. A successful
 * send also starts a 6-second timer on the confirm button, which stays disabled until that timer
 * ends. A successful deletion clears stored user info and finishes every activity except
 * MainActivity.
 */
package com.gallafen.wuhenmao.main.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import com.base.common.provider.UserServiceProvider
import com.base.framework.base.BaseMvvmActivity
import com.base.framework.ext.CountDownManager
import com.base.framework.manager.ActivityManager
import com.base.framework.utils.StatusBarSettingHelper
import com.gallafen.wuhenmao.main.R
import com.gallafen.wuhenmao.main.databinding.ActivityLogOffBinding
import com.gallafen.wuhenmao.main.ui.viewmodel.LogOffViewModel

class LogOffActivity : BaseMvvmActivity<ActivityLogOffBinding, LogOffViewModel>() {
    override fun initView(savedInstanceState: Bundle?) {
        var str = UserServiceProvider.getUserInfo()?.phone
        if (str != null) {
            // The range replaces indexes 3 to 6, so "13812345678" becomes "138****5678".
            str = str.replaceRange(3, 7, "****")
        }
        // Enabled only by the codeLiveData timer's onFinish, so the user cannot confirm before a
        // code has been sent.
        mBinding.confirmLogOffBtn.isEnabled = false
        mBinding.currentAccountNumberTv.text =
            getString(R.string.currentAccountNumberText, str)
        initObserve()
        initListener()
        StatusBarSettingHelper.setStatusBarTranslucent(this)
        StatusBarSettingHelper.setRootViewFitsSystemWindows(this, true)
        StatusBarSettingHelper.statusBarLightMode(this, true)
    }

    private fun initListener() {
        mBinding.getCodeTv.setOnClickListener {
            UserServiceProvider.getUserInfo()?.phone?.let {
                mViewModel.getVerificationCode(it)
            }
        }
        mBinding.confirmLogOffBtn.setOnClickListener {
            UserServiceProvider.getUserInfo()?.phone?.let {
                mViewModel.logOffAccount(it, mBinding.codeEt.text?.trim().toString())
            }
        }
    }

    private fun initObserve() {
        CountDownManager.remainingTime.observe(this) {
            // -1 means no countdown is running. Any other value, including null, keeps the button
            // locked and shows it in the retry text.
            if (it != null && it == -1) {
                mBinding.getCodeTv.text = "获取"
                mBinding.getCodeTv.isClickable = true
            } else {
                mBinding.getCodeTv.text = getString(
                    com.base.common.R.string.retry_after_seconds,
                    it
                )
                mBinding.getCodeTv.isClickable = false
            }
        }
        mViewModel.codeLiveData.observe(this) {
            if (it == true) {
                // A 6000 ms timer ticking every 1000 ms counts the confirm label down from about 5
                // seconds.
                object : CountDownTimer(6000L, 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                        mBinding.confirmLogOffBtn.text =
                            getString(R.string.confirm_log_off_with_timer, millisUntilFinished / 1000)
                    }

                    override fun onFinish() {
                        // If the user has logged out during the wait, the button stays disabled.
                        if (UserServiceProvider.isLogin()) {
                            mBinding.confirmLogOffBtn.text = getString(R.string.confirm_log_off)
                            mBinding.confirmLogOffBtn.setBackgroundResource(R.drawable.shape_capsule_color_ab52b6_5587ff)
                            mBinding.confirmLogOffBtn.isEnabled = true
                        }
                    }
                }.start()
            }
        }
        mViewModel.logOffLiveData.observe(this) {
            if (it == true) {
                // Stored user info is cleared before other activities are finished.
                UserServiceProvider.clearUserInfo()
                ActivityManager.finishOtherActivity(MainActivity::class.java)
            }
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, LogOffActivity::class.java))
        }
    }
}
