/*
 * Lets the user pick a lock delay from five fixed options. The choice is stored in
 * Hide.lockScreenTime as the matching entry of lockValueArray. initView reads the current value
 * first, and initRadioGroup builds the buttons from it, highlights the match and writes back each
 * new choice.
 */
package com.gallafen.dianmao.hide.ui.setHide

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.RadioButton
import com.base.framework.base.BaseDataBindActivity
import com.base.framework.utils.StatusBarSettingHelper
import com.gallafen.dianmao.hide.Hide
import com.gallafen.dianmao.hide.R
import com.gallafen.dianmao.hide.databinding.ActivityHideLocktimeBinding

class HideLockTimeActivity : BaseDataBindActivity<ActivityHideLocktimeBinding>() {
    private val lockTxtArray = arrayOf("每次都需要输入密码", "1分钟", "5分钟", "10分钟", "30分钟")
    private var lockTime = 0
    /**
     * Index-aligned with lockTxtArray: entry i is saved when label i is checked, so checking the
     * third button stores 5.
     */
    private val lockValueArray = intArrayOf(0, 1, 5, 10, 30)


    override fun initView(savedInstanceState: Bundle?) {
        StatusBarSettingHelper.setStatusBarTranslucent(this)
        StatusBarSettingHelper.statusBarLightMode(this, false)

        // The stored Long is narrowed to Int so it can be matched against lockValueArray. A value
        // that is missing from the array falls back to the first option through getIndex.
        lockTime = Hide.lockScreenTime.toInt()
        initRadioGroup()
    }

    private fun initRadioGroup() {
        val inflater = LayoutInflater.from(this)
        val length = lockTxtArray.size
        for (i in 0 until length) {
            val radio: RadioButton = inflater.inflate(
                R.layout.locktime_radio_button, mBinding.hideLockRg, false
            ) as RadioButton
            radio.text = lockTxtArray[i]
            mBinding.hideLockRg.addView(radio)
        }

        if (length > 0) {
            (mBinding.hideLockRg.getChildAt(getIndex(lockTime, lockValueArray)) as RadioButton).isChecked =
                true
            (mBinding.hideLockRg.getChildAt(getIndex(lockTime, lockValueArray)) as RadioButton).setTextColor(
                getColor(R.color.white)
            )

        }
        mBinding.hideLockRg.setOnCheckedChangeListener { group, checkedId ->
            val childCount = group.childCount
            for (i in 0 until childCount) {
                val btn = group.getChildAt(i) as RadioButton
                btn.setTextColor(
                    getColor(
                        R.color.module_primary_color
                    )
                )
                // Every button is first reset to the primary colour, so only the checked one ends
                // up white and only its value is saved.
                if (btn.isChecked) {
                    btn.setTextColor(getColor(R.color.white))
                    Hide.lockScreenTime = lockValueArray[i].toLong()
                }
            }
        }
    }

    /**
     * Linear search that returns the first matching index. It returns 0 when the array is null,
     * empty or lacks the value, which makes the first button the default.
     */
    private fun getIndex(time: Int, arr: IntArray?): Int {
        if (arr == null || arr.isEmpty()) {
            return 0
        }

        val length = arr.size
        for (i in 0 until length) {
            if (arr[i] == time) {
                return i
            }
        }
        return 0
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, HideLockTimeActivity::class.java))
        }
    }
}
