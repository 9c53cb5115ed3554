/*
 * An about screen whose rows copy the displayed QQ number or mail address to the system clipboard,
 * or open the user agreement and privacy pages in WebActivity. Click listeners are attached in
 * initView before the status bar is styled.
 */
package com.gallafen.wuhenmao.main.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.base.common.ui.WebActivity
import com.base.framework.base.BaseDataBindActivity
import com.base.framework.utils.StatusBarSettingHelper
import com.gallafen.wuhenmao.main.databinding.ActivityAboutBinding

class AboutActivity : BaseDataBindActivity<ActivityAboutBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        initListener()
        // The status bar is made translucent with light mode off, and the root view is set to fit
        // system windows.
        StatusBarSettingHelper.setStatusBarTranslucent(this)
        StatusBarSettingHelper.statusBarLightMode(this,false)
        StatusBarSettingHelper.setRootViewFitsSystemWindows(this,true)
    }

    private fun initListener() {
        mBinding.aboutCustomContainer.setOnClickListener {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The label only describes the clip. What gets pasted is the current text of qqTv, so
            // changing that view's text changes what is copied.
            val clip: ClipData = ClipData.newPlainText("qq", mBinding.qqTv.text)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(this, "已复制到剪贴板", Toast.LENGTH_SHORT).show()
        }
        mBinding.aboutMailContainer.setOnClickListener {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // This follows the same flow as the QQ row, copying whatever mailTv currently shows.
            val clip: ClipData = ClipData.newPlainText("mail", mBinding.mailTv.text)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(this, "已复制到剪贴板", Toast.LENGTH_SHORT).show()
        }
        mBinding.aboutProtocolContainer.setOnClickListener {
            // Both agreement pages open in the shared WebActivity rather than an external browser.
            WebActivity.start(this, "https://www.app-vendor.example/agreement/user.html?channel=app")
        }
        mBinding.aboutPrivacyContainer.setOnClickListener {
            WebActivity.start(this, "https://www.app-vendor.example/agreement/privacy.html")
        }
    }


    companion object {
        /**
         * The screen launches with no extras or flags, and it reads nothing from the intent.
         */
        fun start(context: Context) {
            val starter = Intent(context, AboutActivity::class.java)
            context.startActivity(starter)
        }
    }
}
