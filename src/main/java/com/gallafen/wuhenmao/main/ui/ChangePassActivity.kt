/*
 * A password change screen that shows the logged-in phone with its middle digits masked. It asks
 * ChangePassViewModel for a verification code, then submits the new password, its confirmation and
 * the code once local checks pass. One shared TextWatcher keeps the confirm button enabled only
 * while all three fields are non-empty. The view model's changePassLiveData and codeLiveData,
 * together with CountDownManager.remainingTime, drive what happens after each request. Success
 * clears user info and closes every activity except MainActivity, while the countdown controls the
 * get-code label and whether it is clickable.
 */
package com.gallafen.wuhenmao.main.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import com.base.common.provider.UserServiceProvider
import com.base.framework.base.BaseMvvmActivity
import com.base.framework.ext.CountDownManager
import com.base.framework.manager.ActivityManager
import com.base.framework.toast.TipsToast
import com.base.framework.utils.StatusBarSettingHelper
import com.gallafen.wuhenmao.main.R
import com.gallafen.wuhenmao.main.databinding.ActivityChangePassBinding
import com.gallafen.wuhenmao.main.ui.viewmodel.ChangePassViewModel
import kotlin.text.Regex

class ChangePassActivity :
    BaseMvvmActivity<ActivityChangePassBinding, ChangePassViewModel>() {

    override fun initView(savedInstanceState: Bundle?) {
        val userInfo = UserServiceProvider.getUserInfo()
        val phone = userInfo?.phone
        // replaceRange(3, 7) replaces the characters at indices 3 to 6, so 12345678901 becomes
        // 123****8901. A missing user or phone passes null into the format string.
        val currentUserPhone = phone?.replaceRange(3, 7, "****")
        mBinding.currentAccountNumberTv.text = getString(R.string.currentAccountNumberText, currentUserPhone)
        // The button starts disabled. Only checkFieldsForEmptyValues enables it, and that runs
        // after a text change.
        mBinding.confirmChangeBtn.isEnabled = false
        initListener()
        initObserver()
        StatusBarSettingHelper.setStatusBarTranslucent(this)
        StatusBarSettingHelper.setRootViewFitsSystemWindows(this,true)
        StatusBarSettingHelper.statusBarLightMode(this, true)
    }

    private fun initObserver() {
        mViewModel.changePassLiveData.observe(this) {
            // Only true triggers this. False or null leave the screen as it is so the user can
            // retry.
            if (it == true) {
                finish()
                UserServiceProvider.clearUserInfo()
                ActivityManager.finishOtherActivity(MainActivity::class.java)
                TipsToast.showTips(getString(R.string.chang_pass_successful))
            }
        }
        mViewModel.codeLiveData.observe(this) {
            // A false result makes the get-code button clickable again. True leaves it to the
            // countdown observer.
            if (it == false) {
                mBinding.getCodeTv.isClickable = true
            }
        }
        CountDownManager.remainingTime.observe(this) { time ->
            if (time == -1) {
                mBinding.getCodeTv.text = getString(R.string.get_verify_code)
                mBinding.getCodeTv.isClickable = true
            } else {
                mBinding.getCodeTv.text = getString(com.base.common.R.string.retry_after_seconds, time)
                mBinding.getCodeTv.isClickable = false
            }
        }
    }

    private fun initListener() {
        mBinding.getCodeTv.setOnClickListener {
            // User info is read at click time, so nothing is sent when no user or phone is stored.
            // Clickability is not changed here, because the observers handle it.
            val userInfo = UserServiceProvider.getUserInfo()
            userInfo?.let { user ->
                user.phone?.let{
                    mViewModel.getVerificationCode(user.phone!!)
                }
            }
        }
        mBinding.newPassEt.addTextChangedListener(watcher)
        mBinding.confirmPassEt.addTextChangedListener(watcher)
        mBinding.codeEt.addTextChangedListener(watcher)
        // 129 = TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD, 1 = plain text
        mBinding.passTypeChangeIm.setOnClickListener {
            // Each tap reads the current type, so it flips between hidden and visible. Any type
            // other than 129 counts as visible and is switched to hidden.
            if (mBinding.newPassEt.inputType == 129) {
                mBinding.newPassEt.inputType = InputType.TYPE_CLASS_TEXT
                mBinding.passTypeChangeIm.setImageResource(R.mipmap.ic_pass_show)
            } else {
                mBinding.newPassEt.inputType = 129
                mBinding.passTypeChangeIm.setImageResource(R.mipmap.ic_pass_hint)
            }
        }
        // This is the same toggle for the confirmation field, and it works independently of the
        // first one.
        mBinding.confirmPassTypeChangeIm.setOnClickListener {
            if (mBinding.confirmPassEt.inputType == 129) {
                mBinding.confirmPassEt.inputType = InputType.TYPE_CLASS_TEXT
                mBinding.confirmPassTypeChangeIm.setImageResource(R.mipmap.ic_pass_show)
            } else {
                mBinding.confirmPassEt.inputType = 129
                mBinding.confirmPassTypeChangeIm.setImageResource(R.mipmap.ic_pass_hint)
            }
        }
        mBinding.confirmChangeBtn.setOnClickListener {
            if (UserServiceProvider.isLogin()) {
                // The checks run in order: logged in, both entries equal, then at least 6
                // characters with at least one digit and one ASCII letter. For example, abc123 is
                // sent, abcdef gets the too-simple tip and ab12 gets the too-short tip.
                if (mBinding.confirmPassEt.text.toString() == mBinding.newPassEt.text.toString()) {
                    if (mBinding.confirmPassEt.text?.length!! >= 6 &&
                        mBinding.confirmPassEt.text.toString()
                            .matches(Regex(".*\\d.*")) && mBinding.confirmPassEt.text.toString()
                            .matches(Regex(".*[a-zA-Z].*"))
                    ) {
                        // Only the code is trimmed of surrounding whitespace. The passwords are
                        // sent exactly as typed.
                        mViewModel.changePassWord(
                            mBinding.newPassEt.text.toString(),
                            mBinding.confirmPassEt.text.toString(),
                            mBinding.codeEt.text?.trim().toString()
                        )
                    } else if (mBinding.confirmPassEt.text.toString().length < 6) {
                        TipsToast.showTips(getString(R.string.pass_word_length_too_short))
                    } else {
                        TipsToast.showTips(getString(R.string.pass_to_simple_text))
                    }
                } else {
                    TipsToast.showTips(getString(R.string.confirm_change_pass_fail))
                }
            } else {
                TipsToast.showTips(getString(R.string.no_token_text))
            }
        }
    }


    /**
     * All three fields share this watcher, so each edit rechecks every field, not just the one
     * that changed.
     */
    private val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            checkFieldsForEmptyValues()
        }
    }


    /**
     * Only emptiness is checked here. Length, match and complexity are checked when the button is
     * tapped. The background drawable is swapped together with the enabled state.
     */
    private fun checkFieldsForEmptyValues() {
        if (mBinding.newPassEt.text.toString().isNotEmpty()
            && mBinding.confirmPassEt.text.toString().isNotEmpty() &&
            mBinding.codeEt.text.toString().isNotEmpty()
        ) {
            mBinding.confirmChangeBtn.isEnabled = true
            mBinding.confirmChangeBtn.setBackgroundResource(R.drawable.shape_capsule_color_ab52b6_5587ff)
        } else {
            mBinding.confirmChangeBtn.isEnabled = false
            mBinding.confirmChangeBtn.setBackgroundResource(R.drawable.shape_capsule_color_4e4e6d)
        }
    }

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, ChangePassActivity::class.java)
            context.startActivity(starter)
        }
    }
}
