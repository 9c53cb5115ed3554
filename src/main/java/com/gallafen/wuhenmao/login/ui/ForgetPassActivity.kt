/*
 * Password-reset screen where the user enters a phone number, a new password and an SMS code, then
 * requests the code and submits the change through ForgetPassViewModel. One TextWatcher keeps the
 * submit button disabled and grey until all three fields are non-empty. Both the code request and
 * the submit check the phone number locally first, and the submit also needs a password of at
 * least six characters that contains a letter and a digit. The get-code button stays locked while
 * a request is pending and during the CountDownManager countdown. A successful change closes the
 * screen.
 */
package com.gallafen.wuhenmao.login.ui

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import com.base.framework.base.BaseMvvmActivity
import com.base.framework.ext.CountDownManager
import com.base.framework.toast.TipsToast
import com.base.framework.utils.StatusBarSettingHelper
import com.gallafen.wuhenmao.login.R
import com.gallafen.wuhenmao.login.databinding.ActivityForgetPassBinding

class ForgetPassActivity : BaseMvvmActivity<ActivityForgetPassBinding, ForgetPassViewModel>() {
    /**
     * One watcher is shared by all three inputs. Only afterTextChanged does any work: it re-checks
     * the fields after each edit.
     */
    private val watcher =
        object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkFieldsForEmptyValues()
            }
        }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.phoneNumEt.addTextChangedListener(watcher)
        mBinding.confirmPassEt.addTextChangedListener(watcher)
        mBinding.codeEt.addTextChangedListener(watcher)
        // The button starts disabled because the watcher only runs after an edit, so the empty
        // starting fields are never checked.
        mBinding.confirmChangeBtn.isEnabled = false
        initListener()
        initObserver()
        StatusBarSettingHelper.setStatusBarTranslucent(this)
        StatusBarSettingHelper.statusBarLightMode(this, false)
    }

    private fun initObserver() {
        mViewModel.changPassLiveData.observe(this) {
            // Only a true result closes the screen. A false result leaves the form open for
            // another try.
            if (!it) return@observe
            finish()
        }
        mViewModel.codeLiveData.observe(this) {
            // A failed request unlocks the button again. After a successful request it stays
            // locked, and the countdown observer controls it.
            if (!it) {
                mBinding.getCodeTv.isClickable = true
            }
        }
        CountDownManager.remainingTime.observe(this) {
                integer ->
            if (integer != null && integer == -1) {
                mBinding.getCodeTv.text = "获取"
                mBinding.getCodeTv.isClickable = true
            } else {
                mBinding.getCodeTv.text = getString(com.base.common.R.string.retry_after_seconds, integer)
                mBinding.getCodeTv.isClickable = false
            }
        }
    }

    private fun initListener() {
        mBinding.getCodeTv.setOnClickListener {
            // 获取验证码 校验手机号码合法性
            val mobileReg = """^1[3-9]\d{9}$""".toRegex()
            // Surrounding spaces are trimmed before matching. A null text turns into the string
            // "null", which fails the pattern.
            val mobileNum = mBinding.phoneNumEt.text?.trim().toString() //输入的手机号码
            if (!mobileReg.matches(mobileNum)) {
                TipsToast.showTips(getString(R.string.phone_num_err))
                return@setOnClickListener
            }
            // Stays locked until codeLiveData reports a failure or the countdown reaches -1.
            mBinding.getCodeTv.isClickable = false
            // 执行接口请求验证码
            mViewModel.getVerificationCode(mobileNum)
        }
        mBinding.confirmChangeBtn.setOnClickListener {
            val mobileReg = """^1[3-9]\d{9}$""".toRegex()
            val mobileNum = mBinding.phoneNumEt.text?.trim().toString() //输入的手机号码
            if (!mobileReg.matches(mobileNum)) {
                TipsToast.showTips(getString(R.string.phone_num_err))
                return@setOnClickListener
            }
            //满足长度是否大于等于6个字符
            if (mBinding.confirmPassEt.text!!.length >= 6) {
                // These whole-string matches have .* on both sides, so each one works as a
                // "contains" test.
                val regexNumber = Regex(".*\\d.*") // 匹配数字
                val regexLetter = Regex(".*[a-zA-Z].*") // 匹配字母
                val containsNumber = regexNumber.matches(mBinding.confirmPassEt.text!!)
                val containsLetter = regexLetter.matches(mBinding.confirmPassEt.text!!)
                if (containsNumber && containsLetter) {
                    mViewModel.changPassWord(
                        mobileNum,
                        mBinding.confirmPassEt.text.toString(),
                        mBinding.codeEt.text.toString(),
                    )
                } else {
                    TipsToast.showTips(getString(R.string.pass_to_simple_text))
                }
            } else {
                TipsToast.showTips(getString(R.string.pass_word_length_too_short))
            }
        }
        mBinding.confirmPassTypeChangeIm.setOnClickListener {
            // An inputType of 129 is treated as the hidden state. Tapping switches it to plain
            // TYPE_CLASS_TEXT with the show icon, and any other type switches back to 129 with the
            // hint icon.
            if (mBinding.confirmPassEt.inputType == 129) {
                mBinding.confirmPassEt.inputType = InputType.TYPE_CLASS_TEXT
                mBinding.confirmPassTypeChangeIm.setImageResource(R.mipmap.ic_pass_show)
            } else {
                mBinding.confirmPassEt.inputType = 129
                mBinding.confirmPassTypeChangeIm.setImageResource(R.mipmap.ic_pass_hint)
            }
        }
    }

    /**
     * Runs after every edit to any of the three fields. The enabled state and the background
     * always change together, so the button looks disabled exactly when it is disabled.
     */
    private fun checkFieldsForEmptyValues() {
        if (mBinding.phoneNumEt.text.toString().isNotEmpty() &&
            mBinding.confirmPassEt.text.toString().isNotEmpty() &&
            mBinding.codeEt.text.toString().isNotEmpty()
        ) {
            mBinding.confirmChangeBtn.isEnabled = true
            mBinding.confirmChangeBtn.setBackgroundResource(R.drawable.shape_capsule_color_ab52b6_5587ff)
        } else {
            mBinding.confirmChangeBtn.isEnabled = false
            mBinding.confirmChangeBtn.setBackgroundResource(R.drawable.shape_capsule_color_4e4e6d)
        }
    }
}
