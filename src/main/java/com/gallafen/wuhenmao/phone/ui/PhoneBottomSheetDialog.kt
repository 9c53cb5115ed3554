package com.gallafen.wuhenmao.phone.ui

import com.base.common.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gyf.immersionbar.ImmersionBar

class PhoneBottomSheetDialog : BottomSheetDialogFragment() {
    override fun onStart() {
        super.onStart()
        // Runs in onStart, once the sheet's dialog and its window exist (in onCreate there is no
        // dialog yet), so the transparent status bar and system-window fitting apply as it shows.
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.transparent).init()
    }
}
