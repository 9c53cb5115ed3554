/*
 * Shows the login screen, which switches between SMS-code and password entry, checks the inputs
 * and passes them to LoginViewModel. The result moves in two steps: loginLiveData saves the user
 * and asks for the profile, then userLiveData picks the next screen and finishes. The code
 * button's label and clickability follow CountDownManager's remaining time, and codeLiveData
 * unlocks the button when a send fails. The policy sentence gets two clickable spans that open the
 * agreements in WebActivity.
 */
package com.gallafen.wuhenmao.login.ui.login

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import com.base.common.provider.MainServiceProvider
import com.base.common.provider.UserServiceProvider
import com.base.common.ui.WebActivity
import com.base.framework.base.BaseMvvmActivity
import com.base.framework.ext.CountDownManager
import com.base.framework.toast.TipsToast
import com.base.framework.utils.StatusBarSettingHelper
import com.gallafen.wuhenmao.login.R
import com.gallafen.wuhenmao.login.databinding.ActivityLoginBinding
import com.gallafen.wuhenmao.login.ui.ForgetPassActivity
import com.tencent.mmkv.MMKV

class LoginActivity : BaseMvvmActivity<ActivityLoginBinding, LoginViewModel>() {
    /**
     * Starts as SMS_LOGIN; loginChangeBtn flips it between the two constants, and the login button
     * reads it to choose which field to send.
     */
    private var loginType: Int = SMS_LOGIN

    companion object {
        const val NORMAL_LOGIN = 1
        const val SMS_LOGIN = 5

        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    LoginActivity::class.java
                )
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initListener()
        StatusBarSettingHelper.setStatusBarTranslucent(this)
        StatusBarSettingHelper.statusBarLightMode(this, false)
        val policyText =
            "我已阅读并同意《用户协议》和《隐私政策》"
        val policySpannableString = SpannableString(policyText)
        val userAgreementSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebActivity.start(
                    this@LoginActivity,
                    "https://www.appvendor.example/agreement/user.html?channel=appvendor"
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#B0A2F7")
                ds.setUnderlineText(false)
            }
        }
        val privacySpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebActivity.start(
                    this@LoginActivity,
                    "https://www.appvendor.example/agreement/privacy.html"
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#B0A2F7")
                ds.setUnderlineText(false)
            }
        }

        // The span runs from the opening 《 to one past the matching 》, since the end is exclusive,
        // so both brackets are clickable. In this text 《用户协议》 covers 7 to 13. The searched titles
        // must appear in policyText exactly as written.
        policySpannableString.setSpan(
            userAgreementSpan,
            policyText.indexOf("《用户协议》", 0, false),
            1 + policyText.indexOf(
                "》",
                policyText.indexOf("《用户协议》", 0, false),
                false
            ),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The same search from 《隐私政策》 gives 14 to 20, which is the end of the 20-character text.
        policySpannableString.setSpan(
            privacySpan,
            policyText.indexOf("《隐私政策》", 0, false),
            1 + policyText.indexOf(
                "》",
                policyText.indexOf("《隐私政策》", 0, false),
                false
            ),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding.policyCheck.text = policySpannableString
        // LinkMovementMethod is what sends taps to the ClickableSpans; without it the spans would
        // only be drawn.
        mBinding.policyCheck.movementMethod = LinkMovementMethod.getInstance()
        // 设置链接被点击后的背景色，设置为透明色即为去除背景
        mBinding.policyCheck.highlightColor = Color.TRANSPARENT
    }

    override fun initData() {
        mViewModel.loginLiveData?.observe(this) {
            dismissLoading()
            // True only for a non-null result with get_free_pod equal to 1; a null result still
            // stores false under user_trial_state.
            val isVip = it != null && it.get_free_pod == 1
            val mmkv = MMKV.defaultMMKV()
            mmkv.encode("user_trial_state", isVip)
            Log.d("登录成功回调方法", "get_free_pod:${it?.get_free_pod}")   // the user holds the token and keys
            it?.let { l ->
                UserServiceProvider.saveUserInfo(l)
                // The profile result arrives on userLiveData, and the navigation below waits for
                // it.
                mViewModel.getUserInfoFormNet()
            }
        }
        mViewModel.codeLiveData.observe(this) {
            // Only failure unlocks the button here; after a successful send it stays locked until
            // the countdown emits -1.
            if (!it) {
                mBinding.getCodeTv.isClickable = true
            }
        }
        //登录成功
        mViewModel.userLiveData.observe(this) {
            // A get_free_pod of 1 opens the free screen and any other value opens the main screen.
            // The activity finishes in both cases, so going back does not return to login.
            it?.let {
                //TODO  需要判断没登录成功 就跳转错误页面
                if (it.get_free_pod == 1) {
                    MainServiceProvider.toFree(this, true)
                } else {
                    MainServiceProvider.toMain(this)
                }
                finish()
            }
        }

        CountDownManager.getRemainingTime().observe(this) {
            // -1 marks the end of the countdown, so the label is reset and a new request is
            // allowed. Every other value, null included, shows the retry text and keeps the button
            // locked.
            if (it != null && it == -1) {
                mBinding.getCodeTv.text = "获取"
                mBinding.getCodeTv.isClickable = true
            } else {
                mBinding.getCodeTv.text = getString(com.base.common.R.string.retry_after_seconds, it)
                mBinding.getCodeTv.isClickable = false
            }
        }
    }

    private fun initListener() {
        mBinding.forgetPassTv.setOnClickListener {
            startActivity(Intent(this, ForgetPassActivity::class.java))
        }

        mBinding.getCodeTv.setOnClickListener {
            val phone = mBinding.phoneEt.text?.trim()?.toString()
            Log.d("=======>", phone.toString())
            Log.d("=======>", checkPhoneNumber(phone, phoneOnly = true).toString())
            // phoneOnly skips the code and policy checks, so a code can be requested before the
            // policy box is ticked.
            if (!checkPhoneNumber(phone, phoneOnly = true)) return@setOnClickListener
            // Locked before the request so repeat taps do nothing; a false codeLiveData or the
            // countdown's -1 unlocks it.
            mBinding.getCodeTv.isClickable = false
            mViewModel.getVerificationCode(phone!!)
        }

        mBinding.loginBtn.setOnClickListener {

            val phone = mBinding.phoneEt.text?.trim()?.toString()
            val code = mBinding.codeEt.text?.trim()?.toString()
            // In SMS mode pass holds the code, so checkPhoneNumber tests whichever field the
            // current mode shows.
            val pass = if (loginType != SMS_LOGIN) {
                mBinding.passEt.text?.trim()?.toString()
            } else {
                code
            }
            if (!checkPhoneNumber(phone, pass)) return@setOnClickListener
            showLoading()
            when (loginType) {
                // Both modes call loginSMS; only the secret differs. The earlier check has already
                // ruled out null or empty phone and pass, so the !! calls hold.
                NORMAL_LOGIN -> mViewModel.loginSMS(phone!!, pass!!, this)
                SMS_LOGIN -> mViewModel.loginSMS(phone!!, code!!, this)
            }
        }
        mBinding.loginChangeBtn.setOnClickListener {
            // Both branches set the same views to opposite states and update loginType, so each
            // tap swaps the whole layout between the two modes.
            if (loginType != NORMAL_LOGIN) {
                mBinding.loginTipTv1.visibility = View.GONE
                mBinding.loginTitleTv.text = getString(R.string.login_normal_title)
                // The button is disabled as well as hidden here, and the SMS branch enables it
                // again.
                mBinding.getCodeTv.isEnabled = false
                mBinding.getCodeTv.visibility = View.GONE
                mBinding.codeEt.visibility = View.GONE
                mBinding.passEt.visibility = View.VISIBLE
                mBinding.passTypeChangeIm.visibility = View.VISIBLE
                mBinding.passTypeChangeIm.setImageResource(R.mipmap.ic_pass_hint)
                loginType = NORMAL_LOGIN
                mBinding.loginChangeBtn.text = getString(R.string.verify_code_login)
                mBinding.forgetPassTv.visibility = View.VISIBLE
                mBinding.loginIconIm.visibility = View.GONE
            } else {
                mBinding.loginTipTv1.visibility = View.VISIBLE
                mBinding.loginTitleTv.text = getString(R.string.login_sms_title)
                mBinding.getCodeTv.isEnabled = true
                mBinding.getCodeTv.visibility = View.VISIBLE
                mBinding.codeEt.visibility = View.VISIBLE
                mBinding.passEt.visibility = View.GONE
                mBinding.passTypeChangeIm.visibility = View.GONE
                loginType = SMS_LOGIN
                mBinding.loginChangeBtn.text = getString(R.string.login_change_text)
                mBinding.loginIconIm.visibility = View.VISIBLE
                mBinding.forgetPassTv.visibility = View.GONE
            }

        }

        mBinding.passTypeChangeIm.setOnClickListener {
            // Toggles between inputType 129 and plain TYPE_CLASS_TEXT and swaps the icon to match;
            // any type other than 129 is switched to 129.
            if (mBinding.passEt.inputType == 129) {
                mBinding.passEt.inputType = InputType.TYPE_CLASS_TEXT
                mBinding.passTypeChangeIm.setImageResource(R.mipmap.ic_pass_show)
            } else {
                mBinding.passEt.inputType = 129
                mBinding.passTypeChangeIm.setImageResource(R.mipmap.ic_pass_hint)
            }
        }
    }

    private fun checkPhoneNumber(
        phone: String? = "",
        code: String? = "",
        phoneOnly: Boolean = false
    ): Boolean {
        // Only the length is checked, so any text of 11 or more characters passes.
        if (phone.isNullOrEmpty() || phone.length < 11) {
            TipsToast.showTips(getString(R.string.phone_num_err))
            return false
        }
        // The checks run in order and stop at the first failure, each with its own toast;
        // phoneOnly skips the last two.
        if (code.isNullOrEmpty() && !phoneOnly) {
            TipsToast.showTips(getString(R.string.code_null))
            return false
        }
        if (!mBinding.policyCheck.isChecked && !phoneOnly) {
            TipsToast.showTips(getString(R.string.plz_agree_protocol))
            return false
        }

        return true
    }
}
