/*
 * Shows a one-time privacy consent dialog whose message has two tappable links built from
 * MyUrlSpan, and stores consent in the default MMKV store under "PrivacyAgree". Once that flag is
 * set, showDialog returns false and shows nothing. Otherwise it shows the dialog and returns true.
 * Confirming saves the flag, runs onAgree and dismisses the dialog. Declining finishes the
 * activity.
 */
package com.gallafen.privacy

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import androidx.fragment.app.FragmentActivity
import com.base.common.dialog.MessageDialog
import com.tencent.mmkv.MMKV

object Privacy {

    fun showDialog(activity: FragmentActivity, onAgree: () -> Unit): Boolean {
        val mmkv = MMKV.defaultMMKV()
        val isAgree = mmkv.decodeBool("PrivacyAgree", false)
        if (isAgree) return false
        val ssb = SpannableStringBuilder()
        ssb.append("您好，初次使用${activity.getString(com.base.common.R.string.app_name)}，请务必阅读")
        val userAgreementSpan =
            MyUrlSpan(
                activity.theme,
                "https://www.sample-app.example/agreement/user.html?channel=sample"
            )
        // Records where the link text begins, so the span covers exactly the bracketed title
        // appended next.
        var index = ssb.length
        ssb.append("《用户协议》")
        ssb.setSpan(userAgreementSpan, index, ssb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        ssb.append("和")
        val privacyPolicySpan =
            MyUrlSpan(
                activity.theme,
                "https://www.sample-app.example/agreement/privacy.html"
            )
        index = ssb.length
        ssb.append("《隐私政策》")
        ssb.setSpan(privacyPolicySpan, index, ssb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        ssb.append("条款，如需要继续使用，请点击下方同意并继续。")
        val ss = SpannedString(ssb)
        val dialog = MessageDialog.Builder(activity)
            .setTitle("用户协议和隐私政策")
            .setMessageTextMovement()
            .setMessage(ss)
            .setonCancelListener {
                activity.finish()
            }
            .setCancel(R.string.un_agree).setConfirm(R.string.agree)
            .setonConfirmListener {
                // The flag is saved before onAgree runs, so any later showDialog call returns
                // false straight away.
                MMKV.defaultMMKV().encode("PrivacyAgree", true)
                onAgree()
                it?.dismiss()
            }
            .create()
        // The dialog cannot be cancelled, so the user has to pick one of the two buttons.
        dialog.setCancelable(false)
        dialog.show()
        return true
    }
}
