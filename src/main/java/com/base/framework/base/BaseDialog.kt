package com.base.framework.base

import android.app.Dialog
import android.content.Context

/** Plain android.app.Dialog base (MessageDialog.Builder.create() returns one). */
open class BaseDialog @JvmOverloads constructor(context: Context, themeResId: Int = 0) :
    Dialog(context, themeResId)
