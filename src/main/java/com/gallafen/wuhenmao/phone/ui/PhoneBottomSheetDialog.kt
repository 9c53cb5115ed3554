package com.gallafen.wuhenmao.phone.ui

import android.os.Bundle
import com.base.common.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gyf.immersionbar.ImmersionBar

class PhoneBottomSheetDialog : BottomSheetDialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate so the transparent status bar and system-window fitting apply before
        // the sheet is shown.
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.transparent).init()
    }
}
